/*
 * Robolectric tests for the login flows: SMS-code login reached from the my tab, the other-phone
 * login's field checks, registration that leads on to binding an inviter, the image code that must
 * pass before an SMS is sent, and WeChat social login and cancel. The tests read SMS codes and
 * user records straight from the server's Store, so a test can type the code that was issued and
 * then check what the server saved. toast waits for the latest toast text, so each toast check
 * must come after the action that raises it.
 */
package com.lorrabex.bbpig.user;

import static com.lorrabex.bbpig.TestHost.dialog;
import static com.lorrabex.bbpig.TestHost.main;
import static com.lorrabex.bbpig.TestHost.next;
import static com.lorrabex.bbpig.TestHost.open;
import static com.lorrabex.bbpig.TestHost.text;
import static com.lorrabex.bbpig.user.AccountScreens.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.user.activity.UserBindInviterCodeActivity;
import com.lorrabex.bbpig.module.user.activity.UserBindPhoneActivity;
import com.lorrabex.bbpig.module.user.activity.UserLoginActivity;
import com.lorrabex.bbpig.module.user.activity.UserOtherPhoneLoginActivity;
import com.lorrabex.bbpig.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;
import mylibrary.dataSave.UserDataSave;
import mylibrary.myview.mydialogview.ImageCodeVerfrimDialog;

/** Log in with phone and SMS code; bind a phone after a social login and bind an inviter. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    /**
     * The server's Store, taken in setUp; sendCode and the assertions read issued SMS codes and
     * user records from it.
     */
    private Store store;

    @Before
    public void setUp() throws Exception {
        // setUp logs nobody in, so every test here starts logged out.
        store = TestHost.server().store();
    }

    /**
     * Types the phone and taps get-code, then polls the store until it holds a code for that
     * phone, then waits for the sent toast; callers read the code afterwards with
     * store.smsCode(phone).
     */
    private void sendCode(android.app.Activity screen, String phone) {
        type(screen, R.id.phone_ClearEditText, phone);
        click(screen, R.id.getcode_TextView);
        TestHost.waitFor(() -> store.smsCode(phone) != null);
        toast("验证码已发送");
    }

    @Test
    public void aLoggedOutTapOnMyOpensLoginAndTheSmsCodeLogsIn() {
        MainActivity main = main();
        myTab(main);
        UserLoginActivity login = next(main, UserLoginActivity.class);

        sendCode(login, TestHost.USER1);
        // Straight after a send, the get-code button is disabled.
        assertFalse(login.findViewById(R.id.getcode_TextView).isEnabled());
        type(login, R.id.code_ClearEditText, store.smsCode(TestHost.USER1));
        click(login, R.id.submit_TextView);

        // Login ends with the screen finishing; the nickname arrives later from a profile fetch,
        // so it is polled separately.
        TestHost.waitFor(login::isFinishing);
        assertTrue(new UserDataSave().isLogin());
        assertEquals("1", str(store.userByMobile(TestHost.USER1), "id"));
        TestHost.waitFor(() -> "小猪会员".equals(new UserDataSave().getNickName()));
        // A successful login uses up the code, so the store holds none for USER1 afterwards.
        assertNull(store.smsCode(TestHost.USER1));
    }

    @Test
    public void theOtherPhoneLoginChecksItsFieldsAndRefusesAWrongCode() {
        MainActivity main = main();
        UserOtherPhoneLoginActivity login = open(main, "/user/UserOtherPhoneLoginActivity", null, UserOtherPhoneLoginActivity.class);

        // An empty phone is refused with the phone prompt before any request is made.
        type(login, R.id.phone_ClearEditText, "");
        click(login, R.id.getcode_TextView);
        toast("请输入手机号");
        sendCode(login, TestHost.USER2);
        type(login, R.id.code_ClearEditText, "  ");
        // A code of only spaces leaves submit enabled; it is refused only on tap, with the code
        // prompt.
        assertTrue(login.findViewById(R.id.submit_TextView).isEnabled());
        click(login, R.id.submit_TextView);
        toast("请输入验证码");

        String right = store.smsCode(TestHost.USER2);
        // Picks a six-digit code certain to differ from the issued one: if the issued code is
        // 000000 the test types 111111, otherwise it types 000000.
        type(login, R.id.code_ClearEditText, right.equals("000000") ? "111111" : "000000");
        click(login, R.id.submit_TextView);
        toast("验证码错误");
        // A wrong code keeps the screen open and leaves the app logged out.
        assertFalse(login.isFinishing());
        assertFalse(new UserDataSave().isLogin());
    }

    @Test
    public void aNewPhoneRegistersAndGoesOnToBindItsInviter() {
        MainActivity main = main();
        UserOtherPhoneLoginActivity login = open(main, "/user/UserOtherPhoneLoginActivity", null, UserOtherPhoneLoginActivity.class);
        sendCode(login, "13700000077");
        type(login, R.id.code_ClearEditText, store.smsCode("13700000077"));
        click(login, R.id.submit_TextView);
        // An unknown number is registered on its first code login and goes on to
        // UserBindInviterCodeActivity instead of finishing.
        UserBindInviterCodeActivity bind = next(login, UserBindInviterCodeActivity.class);
        JsonObject user = store.userByMobile("13700000077");
        assertNotNull(user);
        assertEquals("", text(bind, R.id.m_ClearEditText)); // no inviter yet: nothing to pre-fill

        // An inviter code the server does not know is refused with a toast.
        type(bind, R.id.m_ClearEditText, "NOSUCH");
        click(bind, R.id.submit_TextView);
        toast("邀请码不存在");
        // "bb 1001", with a space and lower-case letters, still binds user 1 as inviter, as the
        // last assertion shows.
        type(bind, R.id.m_ClearEditText, "bb 1001");
        click(bind, R.id.submit_TextView);
        // Binding first shows a confirm dialog that names the inviter's nickname; only its confirm
        // button completes the binding.
        Dialog confirm = dialog(R.id.content_TextView);
        assertTrue(((android.widget.TextView) confirm.findViewById(R.id.content_TextView)).getText().toString().contains("小猪会员"));
        confirm.findViewById(R.id.confirm_TextView).performClick();
        TestHost.waitFor(bind::isFinishing);
        toast("绑定成功");
        assertEquals("1", str(user, "inviter"));
    }

    @Test
    public void withTheImageCodeOnTheSmsIsSentOnlyForTheCodeInThePicture() throws Exception {
        // the server's config turns the image code on
        store.seedObject("config").getAsJsonObject("config").getAsJsonObject("dingxiang_captcha").addProperty("status", "1");
        MainActivity main = main();
        UserLoginActivity login = open(main, "/user/UserLoginActivity", null, UserLoginActivity.class);
        type(login, R.id.phone_ClearEditText, TestHost.USER1);
        click(login, R.id.getcode_TextView);
        // With the image code on, get-code opens an ImageCodeVerfrimDialog instead of sending an
        // SMS.
        Dialog dialog = dialog(R.id.code_EditText);
        assertTrue(dialog instanceof ImageCodeVerfrimDialog);

        ((EditText) dialog.findViewById(R.id.code_EditText)).setText("1111");
        dialog.findViewById(R.id.confirm_TextView).performClick();
        toast("图形验证码错误");
        // A wrong picture code raises the error toast, and the server issues no SMS code.
        assertNull(store.smsCode(TestHost.USER1));

        // Reads the dialog's private "code" field by reflection to get the drawn text; typing it
        // lower-cased still passes the check.
        java.lang.reflect.Field drawn = ImageCodeVerfrimDialog.class.getDeclaredField("code");
        drawn.setAccessible(true);
        ((EditText) dialog.findViewById(R.id.code_EditText)).setText(((String) drawn.get(dialog)).toLowerCase());
        dialog.findViewById(R.id.confirm_TextView).performClick();
        // A right picture code closes the dialog, the SMS is sent and the get-code button is
        // disabled.
        TestHost.waitFor(() -> !dialog.isShowing());
        assertNotNull(store.smsCode(TestHost.USER1));
        assertFalse(login.findViewById(R.id.getcode_TextView).isEnabled());
    }

    @Test
    public void weChatLoginWithoutWeChatEndsCleanlyAndASocialLoginBindsAPhone() {
        MainActivity main = main();
        UserLoginActivity login = open(main, "/user/UserLoginActivity", null, UserLoginActivity.class);
        // The Robolectric runtime has no WeChat installed, so the tap only raises the install
        // toast and the screen stays open.
        click(login, R.id.wx_login_TextView);
        toast("请先安装微信");
        assertFalse(login.isFinishing());

        // What the WeChat code exchange hands on: an unbound WeChat account must bind a phone
        login.authSocial("1", "wx-access-token", "wx-open-id-1");
        UserBindPhoneActivity bind = next(login, UserBindPhoneActivity.class);
        // Submitting with no phone gives the phone prompt.
        click(bind, R.id.submit_TextView);
        toast("请输入手机号");
        sendCode(bind, TestHost.USER1);
        type(bind, R.id.code_ClearEditText, store.smsCode(TestHost.USER1));
        click(bind, R.id.submit_TextView);
        TestHost.waitFor(bind::isFinishing);
        assertTrue(new UserDataSave().isLogin());
        // The phone is now bound to the WeChat login: USER1's record has wx_oauth "1".
        assertEquals("1", str(store.userByMobile(TestHost.USER1), "wx_oauth"));

        // the bound account now logs in directly
        new UserDataSave().setToken("");
        UserLoginActivity again = open(main, "/user/UserLoginActivity", null, UserLoginActivity.class);
        again.authSocial("1", "wx-access-token", "wx-open-id-1");
        TestHost.waitFor(again::isFinishing);
        assertTrue(new UserDataSave().isLogin());
    }

    @Test
    public void aCancelledWeChatLoginSaysTheLoginWasCancelled() {
        // WXEntryActivity is built on its own and handed a SendAuth.Resp carrying ERR_USER_CANCEL,
        // the same path the SDK callback takes, so no WeChat is needed.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp cancelled = new SendAuth.Resp();   // WeChat's answer when the user backs out
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(cancelled);
        toast("登录已取消");
        // After the cancel toast the entry screen finishes.
        assertTrue(entry.isFinishing());
    }
}
