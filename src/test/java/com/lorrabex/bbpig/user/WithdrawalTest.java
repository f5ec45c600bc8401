/*
 * Exercises cash withdrawal for seed users through MoneyHost. It covers a successful Alipay
 * withdrawal and the records it leaves, the local and server refusals, a choice the screen drops
 * after returning from the records, and the dialogs for an unbound WeChat and an unverified user.
 * The server's store is read directly for the balance and the withdrawal count. The expected
 * numbers follow from SAVER's seed data: a 12.80 balance and two earlier withdrawals.
 */
package com.lorrabex.bbpig.user;

import static com.lorrabex.bbpig.user.MoneyHost.SAVER;
import static com.lorrabex.bbpig.TestHost.next;
import static com.lorrabex.bbpig.user.MoneyHost.rowText;
import static com.lorrabex.bbpig.TestHost.tap;
import static com.lorrabex.bbpig.user.MoneyHost.tapItem;
import static com.lorrabex.bbpig.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.databean.userinfobean.WithdrawalConfigMoneyBean;
import com.lorrabex.bbpig.module.user.activity.MyWithdrawalCordActivity;
import com.lorrabex.bbpig.module.user.activity.MyWithdrawalDetailActivity;
import com.lorrabex.bbpig.module.user.activity.UserIdCardActivity;
import com.lorrabex.bbpig.module.user.activity.WithdrawalActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import mylibrary.myview.MyGridView;

/** Withdraw cash against the balance, then the withdrawal records and a record's detail. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest {

    @Before
    public void setUp() throws Exception {
        TestHost.server();
    }

    /**
     * Opens the screen from the "my" tab and waits until both withdrawal types and a balance are
     * shown.
     */
    private static WithdrawalActivity openWithdrawal(MoneyHost app) {
        WithdrawalActivity screen = app.tapOnMyTab(R.id.withdrwal_TextView, WithdrawalActivity.class);
        MyGridView types = screen.findViewById(R.id.withdraw_GridView);
        TestHost.waitFor(() -> types.getAdapter().getCount() == 2
                && !text(screen, R.id.advance_TextView).isEmpty());
        return screen;
    }

    /**
     * amount and type are grid positions; a negative value leaves that grid untouched, so a test
     * can make one choice without the other.
     */
    private static void choose(WithdrawalActivity screen, int amount, int type) {
        if (amount >= 0) tapItem(screen.findViewById(R.id.m_GridView), amount);
        if (type >= 0) tapItem(screen.findViewById(R.id.withdraw_GridView), type);
    }

    /**
     * SAVER's withdrawals as the server stored them, whatever the screens show.
     */
    private static JsonArray withdrawals() throws Exception {
        return TestHost.server().store().userList(SAVER, "_withdrawals");
    }

    private static String balance() throws Exception {
        return TestHost.server().store().userByMobile(SAVER).get("advance").getAsString();
    }

    @Test
    public void withdrawsToAlipayThenSeesTheRecordAndItsDetail() throws Exception {
        MoneyHost app = MoneyHost.openMyTab(SAVER);
        WithdrawalActivity screen = openWithdrawal(app);
        // the balance arrives with the income MainActivity asks for (REFRESH_get_UserMoney)
        TestHost.waitFor(() -> "12.80".equals(text(screen, R.id.advance_TextView)));
        MyGridView amounts = screen.findViewById(R.id.m_GridView);
        // Amount position 1 is 10.00 and type position 0 is Alipay, the pair chosen below.
        assertEquals("10.00元", rowText(amounts, 1, R.id.name_TextView));
        assertEquals("支付宝", rowText(screen.findViewById(R.id.withdraw_GridView), 0, R.id.name_TextView));

        choose(screen, 1, 0);
        tap(screen.findViewById(R.id.confrim_Button));
        View done = screen.findViewById(R.id.m_SueccessView);
        TestHost.waitFor(() -> "恭喜您，提现成功！".equals(text(done, R.id.title_TextView)));
        assertEquals("￥10.00", text(done, R.id.value_TextView));
        // 12.80 minus 10.00 leaves 2.80 on the server.
        assertEquals("2.80", balance());
        // The two seeded withdrawals plus this one.
        assertEquals(3, withdrawals().size());
        // The new balance reaches the withdrawal screen and the "my" tab.
        TestHost.waitFor(() -> text(screen, R.id.advance_TextView).equals("2.80")
                && text(app.myTab, R.id.advance_TextView).equals("2.80"));

        tap(screen.findViewById(R.id.withdraw_cord_TextView));
        MyWithdrawalCordActivity records = next(screen, MyWithdrawalCordActivity.class);
        ListView list = records.findViewById(R.id.m_ListView);
        // Three rows with the new one first; row 1 is a seeded record.
        TestHost.waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals("审核中", rowText(list, 0, R.id.status_TextView));
        assertEquals("10.00", rowText(list, 0, R.id.money_TextView));
        assertEquals("2024-03-20 09:00:00", rowText(list, 1, R.id.date_TextView));

        tap(list.getAdapter().getView(0, null, list).findViewById(R.id.main_Layout));
        MyWithdrawalDetailActivity detail = next(records, MyWithdrawalDetailActivity.class);
        // The detail fills in after its own request, so the status is waited on before the other
        // fields are read.
        TestHost.waitFor(() -> text(detail, R.id.order_status_TextView).equals("审核中"));
        assertEquals("10.00", text(detail, R.id.money_TextView));
        assertEquals("支付宝", text(detail, R.id.pay_type_TextView));
        assertEquals(View.GONE, detail.findViewById(R.id.refund_LinearLayout).getVisibility());

        // A paid record shows when and under which number it was paid.
        tap(list.getAdapter().getView(1, null, list).findViewById(R.id.main_Layout));
        MyWithdrawalDetailActivity paid = next(records, MyWithdrawalDetailActivity.class);
        TestHost.waitFor(() -> text(paid, R.id.order_status_TextView).equals("已到账"));
        // Unlike the pending record, a paid one shows the payment block.
        assertEquals(View.VISIBLE, paid.findViewById(R.id.refund_LinearLayout).getVisibility());
        assertEquals("P20240321100000", text(paid, R.id.refund_id_TextView));
        assertEquals("2024-03-21 10:00:00", text(paid, R.id.refund_time_TextView));
    }

    @Test
    public void refusesAMissingChoiceAndShowsWhyTheServerRefusedAWithdrawal() throws Exception {
        MoneyHost h = MoneyHost.openMyTab(SAVER);
        WithdrawalActivity screen = openWithdrawal(h);
        TestHost.waitFor(() -> "12.80".equals(text(screen, R.id.advance_TextView)));
        View confirm = screen.findViewById(R.id.confrim_Button);

        // With nothing chosen, the screen refuses locally and asks for an amount first.
        tap(confirm);
        assertEquals("请选择金额", ShadowToast.getTextOfLatestToast());
        // An amount alone still lacks the type.
        choose(screen, 1, -1);
        tap(confirm);
        assertEquals("请选择提现方式", ShadowToast.getTextOfLatestToast());

        // 30.00 is more than the 12.80 balance: the server's reason shows and the screen stays.
        choose(screen, 2, 0);
        tap(confirm);
        TestHost.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // The success title stays empty and the balance unchanged, so the refusal left the screen
        // as it was.
        assertEquals("", text(screen.findViewById(R.id.m_SueccessView), R.id.title_TextView));
        assertEquals("12.80", text(screen, R.id.advance_TextView));
    }

    @Test
    public void aChoiceNotShownAfterComingBackFromTheRecordsIsNotSent() throws Exception {
        MoneyHost app = MoneyHost.openMyTab(SAVER);
        tap(app.myTab.findViewById(R.id.withdrwal_TextView));
        // The screen is built by hand from the started intent, so its controller can drive the
        // pause, stop and restart of leaving and coming back.
        ActivityController<WithdrawalActivity> controller =
                Robolectric.buildActivity(WithdrawalActivity.class, shadowOf(app.main).getNextStartedActivity()).setup();
        WithdrawalActivity screen = controller.get();
        MyGridView amounts = screen.findViewById(R.id.m_GridView);
        // Four amounts are listed once the options arrive.
        TestHost.waitFor(() -> amounts.getAdapter().getCount() == 4);
        choose(screen, 0, 0);

        // To the records and back: the screen reloads its options, and none shows as chosen.
        tap(screen.findViewById(R.id.withdraw_cord_TextView));
        // Leaving for the records pauses and stops this screen; finishing the records screen and
        // restarting this one replays the return.
        controller.pause().stop();
        next(screen, MyWithdrawalCordActivity.class).finish();
        controller.restart().start().resume();
        // The reload replaces the options, so the first amount, chosen earlier, must now show
        // unchecked.
        TestHost.waitFor(() -> !((WithdrawalConfigMoneyBean) amounts.getAdapter().getItem(0)).isChecked());

        tap(screen.findViewById(R.id.confrim_Button));
        // Gives any request the tap might have sent time to reach the server before its store is
        // read.
        TestHost.settle(500);
        assertEquals("请选择金额", ShadowToast.getTextOfLatestToast());
        // Still the two seeded withdrawals and the 12.80 balance, so nothing was sent.
        assertEquals(2, withdrawals().size());
        assertEquals("12.80", balance());
    }

    @Test
    public void anUnboundWeChatAsksToBindAndAnUnverifiedUserIsSentToRealNameVerification() throws Exception {
        WithdrawalActivity screen = openWithdrawal(MoneyHost.openMyTab(TestHost.USER1));
        // Only the WeChat type at position 1 is chosen; USER1 has no WeChat bound, so a dialog
        // opens at once.
        choose(screen, -1, 1);
        Dialog unbound = TestHost.dialog(R.id.name_TextView);
        assertEquals("微信未绑定", text(unbound.getWindow().getDecorView(), R.id.name_TextView));
        // Its bottom view is tapped to leave the dialog before the next choice.
        tap(unbound.findViewById(R.id.bottom_view));

        choose(screen, 0, 0);
        tap(screen.findViewById(R.id.confrim_Button));
        // With Alipay chosen, the confirm tap meets USER1's missing real-name verification, and
        // the dialog's own confirm leads to UserIdCardActivity.
        Dialog verify = TestHost.dialog(R.id.confrim_Button);
        tap(verify.findViewById(R.id.confrim_Button));
        next(screen, UserIdCardActivity.class);
        // No withdrawal was recorded for USER1.
        assertEquals(0, TestHost.server().store().userList(TestHost.USER1, "_withdrawals").size());
    }
}
