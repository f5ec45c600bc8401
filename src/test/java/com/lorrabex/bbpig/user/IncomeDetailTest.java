/*
 * Checks the income detail screen, which opens from today's income on the user centre tab. order
 * seeds settled orders for user id 5, dated a given number of months back. The test also adds a
 * coin log dated today before opening the app. The screen's today and last-month figures, its
 * per-platform rows and its balance are then checked against those seeds. At the end, the
 * withdrawal link must lead to the withdrawal screen.
 */
package com.lorrabex.bbpig.user;

import static com.lorrabex.bbpig.user.MoneyHost.SAVER;
import static com.lorrabex.bbpig.TestHost.next;
import static com.lorrabex.bbpig.user.MoneyHost.rowText;
import static com.lorrabex.bbpig.TestHost.tap;
import static com.lorrabex.bbpig.TestHost.text;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.module.user.activity.IncomeDetailActivity;
import com.lorrabex.bbpig.module.user.activity.WithdrawalActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Income detail by period, opened from the user centre's earnings. */
@RunWith(RobolectricTestRunner.class)
public class IncomeDetailTest {

    @Before
    public void setUp() throws Exception {
        TestHost.server();
    }

    /** An order the platform reports for the user, placed `monthsAgo` months back. */
    private static void order(String sn, String platform, String commission, int monthsAgo) throws Exception {
        Calendar when = Calendar.getInstance();
        // Calendar.add keeps the day of month where it can, so an order placed on the 31st lands
        // on the last day of a shorter month instead of spilling into the next.
        when.add(Calendar.MONTH, -monthsAgo);
        JsonObject o = new JsonObject();
        o.addProperty("order_sn", sn);
        o.addProperty("user_id", "5");
        o.addProperty("platform", platform);
        o.addProperty("promotion_user_amount", commission);
        o.addProperty("settle_status", "1");
        // The creation time uses the same yyyy-MM-dd HH:mm:ss form that the ledgers display, in
        // the JVM's default time zone.
        o.addProperty("order_create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(when.getTime()));
        TestHost.server().store().seedList("orders").add(o);
    }

    @Test
    public void showsTodayThenLastMonthByPlatformWithTheBalance() throws Exception {
        order("TB-NOW-1", "tbk", "3.30", 0);
        order("JD-LAST-1", "jd", "2.00", 1);
        JsonObject coins = new JsonObject();
        // 250 coins earned today show on the screen as ￥2.50, the same 100-to-one rate seen in the
        // coin exchange records.
        coins.addProperty("equity_val", "+250");
        coins.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        TestHost.server().store().userList(SAVER, "_point_logs").add(coins);

        MoneyHost app = MoneyHost.openMyTab(SAVER);
        // The user centre must show today's 3.30 from the tbk order before the detail screen is
        // opened.
        TestHost.waitFor(() -> text(app.myTab, R.id.income_today_TextView).equals("3.30"));
        IncomeDetailActivity screen = app.tapOnMyTab(R.id.income_today_LinearLayout, IncomeDetailActivity.class);
        ListView platforms = screen.findViewById(R.id.m_ListView);
        // There are four platform rows, and 12.80 is the balance, the same figure the balance
        // ledger shows.
        TestHost.waitFor(() -> platforms.getAdapter().getCount() == 4 && text(screen, R.id.money_TextView).equals("12.80"));
        assertEquals("￥3.30", text(screen, R.id.today_income_TextView));
        assertEquals("￥2.00", text(screen, R.id.last_month_income_TextView));
        assertEquals("￥2.50", text(screen, R.id.today_point_income_TextView));
        // The today view puts 淘宝 first with its one order and 3.30, and the second row counts no
        // orders today.
        assertEquals("淘宝", rowText(platforms, 0, R.id.name_TextView));
        assertEquals("1", rowText(platforms, 0, R.id.order_num_TextView));
        assertEquals("￥3.30", rowText(platforms, 0, R.id.commission_TextView));
        assertEquals("0", rowText(platforms, 1, R.id.order_num_TextView));

        tap(screen.findViewById(R.id.last_month_LinearLayout));
        // After switching to last month, the jd order shows as one order on row 1, 京东, and 淘宝
        // drops to zero.
        TestHost.waitFor(() -> rowText(platforms, 1, R.id.order_num_TextView).equals("1"));
        assertEquals("京东", rowText(platforms, 1, R.id.name_TextView));
        assertEquals("￥2.00", rowText(platforms, 1, R.id.commission_TextView));
        assertEquals("0", rowText(platforms, 0, R.id.order_num_TextView));

        tap(screen.findViewById(R.id.withdrwal_TextView));
        next(screen, WithdrawalActivity.class);
    }
}
