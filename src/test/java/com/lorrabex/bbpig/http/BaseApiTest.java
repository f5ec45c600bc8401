/*
 * Exercises BaseApi through UserApi calls made from a TestActivity: a profile update, a profile
 * read, an SMS login and a request with an unknown token. Each call reports through a Result
 * callback. The test waits until one of its three methods has set a code, then checks what the
 * callback got and what the server store or UserDataSave now holds. The first test sends a
 * nickname full of characters that form encoding treats specially. Matching it on the server and
 * in the read-back reply shows it survived the trip both ways.
 */
package com.lorrabex.bbpig.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.module.base.activity.TestActivity;
import com.lorrabex.bbpig.module.user.activity.UserLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mylibrary.dataSave.UserDataSave;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;

/** The app's signed, encrypted protocol (BaseApi) against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class BaseApiTest {

    private TestActivity activity;
    /**
     * Used by each test's first call. Later calls need a new Result, because await() returns at
     * once when code is already set.
     */
    private final Result result = new Result();

    @Before
    public void setUp() throws Exception {
        TestHost.server();
        activity = Robolectric.buildActivity(TestActivity.class).setup().get();
    }

    @Test
    public void aFormReachesTheServerSignedAndEncryptedAndTheCallbackGetsTheDecryptedData() throws Exception {
        TestHost.login(TestHost.USER1);
        // Spaces, the reserved signs and Chinese each need escaping in a form body, and a slip in
        // any would change the stored name.
        String nickname = "a b*~+&=%小猪";
        UserApi.getInstance().resetUserInfo(activity, "", nickname, "", "", "", "", result);
        result.await();
        assertEquals("0", result.code);
        assertEquals(nickname, TestHost.server().store().userByMobile(TestHost.USER1).get("nickname").getAsString());

        Result profile = new Result();
        UserApi.getInstance().getUserInfo(activity, profile);
        profile.await();
        JsonObject user = JsonParser.parseString(profile.data).getAsJsonObject().getAsJsonObject("user");
        assertEquals(nickname, user.get("nickname").getAsString());
    }

    @Test
    public void aLoginStoresTheNewTokenAndAWrongCodeReachesOnError() throws Exception {
        Result send = new Result();
        UserApi.getInstance().getPhoneCode(activity, TestHost.USER2, "", send);
        send.await();
        String code = TestHost.server().store().smsCode(TestHost.USER2);

        // Picks a code sure to differ from the one the store issued: 111111 if that was 000000,
        // else 000000.
        UserApi.getInstance().login(activity, TestHost.USER2, code.equals("000000") ? "111111" : "000000", result);
        result.await();
        // Success sets code to "0", so any other value, an error code or "failure", shows the code
        // was refused. desc is set only by onError, so the next check also requires onError to
        // have run.
        assertFalse("0".equals(result.code));
        assertFalse(result.desc.isEmpty());
        assertFalse(new UserDataSave().isLogin());

        Result login = new Result();
        UserApi.getInstance().login(activity, TestHost.USER2, code, login);
        login.await();
        assertEquals("0", login.code);
        String token = new UserDataSave().getToken();
        // The saved token must equal the one in this login's reply data.
        assertEquals(JsonParser.parseString(login.data).getAsJsonObject().get("token").getAsString(), token);
    }

    @Test
    public void anUnknownTokenClearsTheUserAndOpensTheLogin() throws Exception {
        new UserDataSave().setToken("no-such-token");
        UserApi.getInstance().getUserInfo(activity, result);
        result.await();
        // An unknown token is expected to reach onError with 10001, log the user out, start the
        // login screen from the application context, and finish the calling activity.
        assertEquals("10001", result.code);
        assertFalse(new UserDataSave().isLogin());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** What the callback was given. */
    private static class Result implements BaseApi.ApiCallback<Object> {
        String code;
        String desc;
        String data;

        @Override
        public void onSuccess(String json) {
            code = "0";
            data = json;
        }

        @Override
        public void onError(String code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        @Override
        public void onFailure() {
            code = "failure";
        }

        /**
         * Polls until any callback has set code, so onFailure also ends the wait, with code
         * "failure".
         */
        void await() {
            TestHost.waitFor(() -> code != null);
        }
    }
}
