/*
 * Exercises the daily sign-in page as USER1 against the test server. openSignIn routes to the page
 * and waits until its button shows the not-yet-signed label. signIn taps the button and waits for
 * the signed label. The first test then compares the page with the server's user record that setUp
 * keeps. The second test checks that recreating the activity leaves a single sign-in block.
 */
package com.lorrabex.bbpig.user;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.user.activity.SginActivity;

import mylibrary.arouteruntil.MyArouterUntil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DailySignInTest {

    /**
     * The server's record for USER1, fetched before any sign-in; the first test reads advance and
     * _signins from this same object after signing in.
     */
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        TestHost.server();
        TestHost.login(TestHost.USER1);
        user = TestHost.server().store().userByMobile(TestHost.USER1);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The sign-in page as the app opens it, once it shows the server's sign-in state. */
    private SginActivity openSignIn() {
        SginActivity page = TestHost.open(TestHost.main(), "/user/SginActivity", null, SginActivity.class);
        // The button label lives inside the m_fragment block, and the test waits for it before any
        // tap.
        TestHost.waitFor(() -> text(page.findViewById(R.id.m_fragment), R.id.sgin_submit_TextView).equals("点击随机领红包"));
        return page;
    }

    private void signIn(SginActivity page) {
        page.findViewById(R.id.sgin_submit_TextView).performClick();
        // 已签到 on the button marks that the sign-in has gone through.
        TestHost.waitFor(() -> text(page.findViewById(R.id.m_fragment), R.id.sgin_submit_TextView).equals("已签到"));
    }

    @Test
    public void signingInPaysTheFirstDaysRewardOnceAndASecondTapIsRefused() {
        SginActivity page = openSignIn();
        signIn(page);
        View reward = page.findViewById(R.id.m_RewardView);
        assertEquals("获得现金奖励", text(reward, R.id.title_TextView));
        assertEquals("+0.10", text(reward, R.id.value_TextView));
        // The first day's reward of 0.10 shows in the stored advance of 36.60, and one sign-in
        // entry is recorded.
        assertEquals("36.60", user.get("advance").getAsString());
        assertEquals(1, user.getAsJsonArray("_signins").size());
        assertEquals("已签", text(page.findViewById(R.id.m_fragment), R.id.sgin_status_TextView));

        page.findViewById(R.id.sgin_submit_TextView).performClick();
        // A second tap is refused with a toast and adds no sign-in entry.
        assertEquals("今日已签", ShadowToast.getTextOfLatestToast());
        assertEquals(1, user.getAsJsonArray("_signins").size());

        // Back first hides the reward, then leaves.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first back press only hides the reward view, so the activity must not be finishing
        // yet.
        assertEquals(false, page.isFinishing());
    }

    @Test
    public void turningThePhoneKeepsOneSignInBlock() {
        MainActivity main = TestHost.main();
        // The route is started first so that TestHost.started can supply the intent the page is
        // then built with.
        MyArouterUntil.start(main, "/user/SginActivity");
        ActivityController<SginActivity> page = Robolectric.buildActivity(SginActivity.class,
                TestHost.started(main, SginActivity.class)).setup();
        // Recreating the activity, as on a rotation, must not add a second child to m_fragment.
        page.recreate();
        ViewGroup block = page.get().findViewById(R.id.m_fragment);
        TestHost.waitFor(() -> text(block, R.id.sgin_submit_TextView).equals("点击随机领红包"));
        assertEquals(1, block.getChildCount());
    }
}
