/*
 * Checks the welfare tab of logged-in USER1 against the server's Store: sign-in, task rows with
 * their go and claim buttons, the reward view and the balances. setUp waits until the sign button,
 * the 36.50 balance and the 邀请好友 task row have all loaded, so each test starts from the same
 * state. Tasks are found by their name text with Screens.row, which climbs to the list row.
 * Several steps check both the page and the user's Store record. The video test seeds the Store,
 * then builds a second MainActivity so the seeded data is loaded.
 */
package com.lorrabex.bbpig.welfare;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.user.activity.UserBindInviterCodeActivity;
import com.lorrabex.bbpig.module.user.activity.UserIdCardActivity;
import com.lorrabex.bbpig.module.welfare.fragment.WelfareFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The welfare tab (tab 2) of a logged-in user: sign in, tasks and their rewards, balance. */
@RunWith(RobolectricTestRunner.class)
public class WelfarePageTest {

    /**
     * The server's data, kept so tests can seed it before a screen loads or read it after an
     * action.
     */
    private Store store;
    private MainActivity main;
    private View page;

    @Before
    public void setUp() throws Exception {
        store = TestHost.server().store();
        TestHost.login(TestHost.USER1);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        TestHost.waitFor(() -> Screens.fragment(main, WelfareFragment.class).getView() != null);
        page = Screens.fragment(main, WelfareFragment.class).getView();
        // These values arrive from separate loads, so the wait needs all three before a test reads
        // the page.
        TestHost.waitFor(() -> TestHost.text(page, R.id.sgin_submit_TextView).equals("点击随机领红包")
                && TestHost.text(page, R.id.money_advance_TextView).equals("36.50")
                && Screens.textView(page, R.id.name_TextView, "邀请好友") != null);
    }

    @Test
    public void signsInClaimsATaskRewardAndShowsTheRewardAndTheNewBalance() {
        assertEquals("36.50", TestHost.text(page, R.id.all_income_TextView));
        assertEquals("1280", TestHost.text(page, R.id.all_adincome_TextView));
        assertEquals("6.50", TestHost.text(page, R.id.all_shareincome_TextView));
        assertEquals(3, ((ListView) page.findViewById(R.id.newpeople_task_ListView)).getAdapter().getCount());
        TestHost.tap(page.findViewById(R.id.exchange_question_TextView));
        // The help text is in a dialog, so it is read from the dialog window's decor view, not
        // from the page.
        View exchange = TestHost.dialog(R.id.mMarqueeTextView).getWindow().getDecorView();
        assertEquals("每天 0 点按 100 积分 = 1 元自动兑换到余额", TestHost.text(exchange, R.id.mMarqueeTextView));

        TestHost.tap(page.findViewById(R.id.sgin_submit_TextView));
        // Signing adds 0.10, so 36.50 + 0.10 = 36.60, and the Store's advance must match the page.
        TestHost.waitFor(() -> TestHost.text(page, R.id.sgin_submit_TextView).equals("已签到")
                && TestHost.text(page, R.id.money_advance_TextView).equals("36.60"));
        View reward = main.findViewById(R.id.m_RewardView);
        assertEquals(1, reward.getTag());
        assertEquals("获得现金奖励", TestHost.text(reward, R.id.title_TextView));
        assertEquals("+0.10", TestHost.text(reward, R.id.value_TextView));
        assertEquals("0.10", TestHost.text(page, R.id.all_sginincome_TextView));
        assertEquals("36.60", store.userByMobile(TestHost.USER1).get("advance").getAsString());

        // A second tap on the same day only shows a toast, and the Store still holds one sign-in.
        TestHost.tap(page.findViewById(R.id.sgin_submit_TextView));
        assertEquals("今日已签", ShadowToast.getTextOfLatestToast());
        assertEquals(1, store.userList(TestHost.USER1, "_signins").size());

        // 首单返利 is done (the user has an order): claim its red packet
        TestHost.tap(Screens.row(page, R.id.name_TextView, "首单返利").findViewById(R.id.goto_TextView));
        // Claiming adds 1.00, so 36.60 + 1.00 = 37.60, and the row shows its finished tag.
        TestHost.waitFor(() -> Screens.row(page, R.id.name_TextView, "首单返利")
                .findViewById(R.id.finished_tag_ImageView).getVisibility() == View.VISIBLE
                && TestHost.text(page, R.id.money_advance_TextView).equals("37.60"));
        assertEquals("获得金币奖励", TestHost.text(reward, R.id.title_TextView));
        assertEquals("37.60", store.userByMobile(TestHost.USER1).get("advance").getAsString());
    }

    @Test
    public void theNoviceTasksOpenTheBindAndRealNameScreens() {
        // Each novice task's go button starts its own screen, which started() checks by activity
        // class.
        TestHost.tap(Screens.row(page, R.id.name_TextView, "绑定邀请人").findViewById(R.id.goto_TextView));
        TestHost.started(main, UserBindInviterCodeActivity.class);
        TestHost.tap(Screens.row(page, R.id.name_TextView, "完成实名认证").findViewById(R.id.goto_TextView));
        TestHost.started(main, UserIdCardActivity.class);
    }

    @Test
    public void afterAllOfTodaysVideosTheVideoButtonSaysComeBackTomorrowAndStaysSo() {
        // Four entries dated today, in yyyy-MM-dd, are added to the Store before any screen loads
        // them.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (int i = 0; i < 4; i++) {
            store.userList(TestHost.USER1, "_videos").add(today);
        }
        // A new MainActivity is built because the one from setUp loaded before the seeded entries
        // existed.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) again.findViewById(R.id.tab_layout)).getTabAt(2).select();
        TestHost.waitFor(() -> Screens.fragment(again, WelfareFragment.class).getView() != null);
        View watched = Screens.fragment(again, WelfareFragment.class).getView();
        TestHost.waitFor(() -> ((GridView) watched.findViewById(R.id.video_task_GridView)).getAdapter().getCount() == 4);
        // The test lets 2500 ms of delayed work run, then checks that the label still reads 明日再来
        // and the timer row is still gone.
        TestHost.settle(2500);
        assertEquals("明日再来", TestHost.text(watched, R.id.task_submit_TextView));
        assertEquals(View.GONE, watched.findViewById(R.id.time_LinearLayout).getVisibility());
    }

    @Test
    public void theSignTaskSignsThroughThePageThenItsRewardIsClaimed() {
        // 每日签到's "去签到" signs on this page; then its reward can be claimed
        TestHost.tap(Screens.row(page, R.id.name_TextView, "每日签到").findViewById(R.id.goto_TextView));
        // On this page the go button of 每日签到 signs in. The wait needs both the sign button and
        // this row's button, which turns to 领取.
        TestHost.waitFor(() -> TestHost.text(page, R.id.sgin_submit_TextView).equals("已签到")
                && TestHost.text(Screens.row(page, R.id.name_TextView, "每日签到"), R.id.goto_TextView).equals("领取"));
        // A second tap on the same button now claims the reward and marks the row finished.
        TestHost.tap(Screens.row(page, R.id.name_TextView, "每日签到").findViewById(R.id.goto_TextView));
        TestHost.waitFor(() -> Screens.row(page, R.id.name_TextView, "每日签到")
                .findViewById(R.id.finished_tag_ImageView).getVisibility() == View.VISIBLE);
    }
}
