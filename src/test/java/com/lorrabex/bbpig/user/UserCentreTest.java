/*
 * Checks the user centre tab against the server's seed users. For USER1 it covers the profile,
 * earnings and tool grid, and the screens the money entries open. It then checks how the inviter
 * and real-name entries differ between an uninvited, unverified user and an invited, verified one.
 * Each test opens the tab through MoneyHost.openMyTab, which logs in and waits for the name and
 * balance.
 */
package com.lorrabex.bbpig.user;

import static com.lorrabex.bbpig.user.MoneyHost.rowText;
import static com.lorrabex.bbpig.TestHost.tap;
import static com.lorrabex.bbpig.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.module.shop.activity.FindTBKOrderActivity;
import com.lorrabex.bbpig.module.shop.activity.GoodsOrderActivity;
import com.lorrabex.bbpig.module.user.activity.IncomeDetailActivity;
import com.lorrabex.bbpig.module.user.activity.MyMoneyCordActivity;
import com.lorrabex.bbpig.module.user.activity.UserIdCardActivity;
import com.lorrabex.bbpig.module.user.activity.UserIdCardShowActivity;
import com.lorrabex.bbpig.module.user.activity.WithdrawalActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user centre, the fifth tab of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {

    /**
     * Only the server starts here; each test picks its own user when it opens the tab.
     */
    @Before
    public void setUp() throws Exception {
        TestHost.server();
    }

    /**
     * Taps a view of the tab and returns the intent MainActivity was asked to start, or null if
     * none was; the started screen itself is not built.
     */
    private static Intent tapped(MoneyHost app, int id) {
        tap(app.myTab.findViewById(id));
        return shadowOf(app.main).getNextStartedActivity();
    }

    @Test
    public void showsProfileEarningsAndToolsFromTheServerAndOpensTheMoneyScreens() throws Exception {
        MoneyHost app = MoneyHost.openMyTab(TestHost.USER1);
        View tab = app.myTab;
        assertEquals("小猪会员", text(tab, R.id.user_name_TextView));
        assertEquals("VIP会员", text(tab, R.id.role_type_TextView));
        assertEquals("36.50", text(tab, R.id.advance_TextView));
        // Total income arrives after the name and balance that openMyTab waited for, so it needs
        // its own wait.
        TestHost.waitFor(() -> text(tab, R.id.total_income_TextView).equals("4.40"));
        assertEquals("0.00", text(tab, R.id.income_currentmonth_TextView));
        GridView tools = tab.findViewById(R.id.m_Service_GridView);
        assertEquals(4, tools.getAdapter().getCount());
        assertEquals("找回订单", rowText(tools, 1, R.id.name_TextView));

        Intent lastMonth = tapped(app, R.id.income_aftermonth_LinearLayout);
        assertEquals(IncomeDetailActivity.class.getName(), lastMonth.getComponent().getClassName());
        // The last-month entry passes type "3" in a bundle keyed by its route path.
        assertEquals("3", lastMonth.getBundleExtra("/user/IncomeDetailActivity").getString(IncomeDetailActivity.TYPE));
        assertEquals(MyMoneyCordActivity.class.getName(), tapped(app, R.id.total_income_LinearLayout).getComponent().getClassName());
        assertEquals(WithdrawalActivity.class.getName(), tapped(app, R.id.withdrwal_TextView).getComponent().getClassName());
        // Tool rows are tapped through the grid's item click, not through a click on the row view.
        MoneyHost.tapItem(tools, 0);
        TestHost.started(app.main, GoodsOrderActivity.class);
        MoneyHost.tapItem(tools, 1);
        TestHost.started(app.main, FindTBKOrderActivity.class);
    }

    @Test
    public void theInviterAndRealNameEntriesFollowTheUser() throws Exception {
        MoneyHost uninvited = MoneyHost.openMyTab(TestHost.USER1);
        assertEquals(View.VISIBLE, uninvited.myTab.findViewById(R.id.bind_inviter_TextView).getVisibility());
        assertEquals(View.VISIBLE, uninvited.myTab.findViewById(R.id.useridcard_confirm_TextView).getVisibility());
        assertEquals(UserIdCardActivity.class.getName(),
                tapped(uninvited, R.id.useridcard_confirm_TextView).getComponent().getClassName());

        // The second seed user was invited by the first and is verified.
        MoneyHost invited = MoneyHost.openMyTab(TestHost.USER2);
        // USER2 already has an inviter, so the binding entry is gone; being verified, USER2 gets
        // the entry that shows the stored identity.
        assertEquals(View.GONE, invited.myTab.findViewById(R.id.bind_inviter_TextView).getVisibility());
        assertEquals(View.VISIBLE, invited.myTab.findViewById(R.id.useridcard_show_TextView).getVisibility());
        assertEquals(UserIdCardShowActivity.class.getName(),
                tapped(invited, R.id.useridcard_show_TextView).getComponent().getClassName());
    }
}
