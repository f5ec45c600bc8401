/*
 * Drives the coupon-plan screen the way a user reaches it, through the home tab's coupon picture,
 * against the server that TestHost.server() sets up. open() builds MainActivity, taps the entry,
 * then builds CouponCentrActivity from the intent that tap recorded, because Robolectric records
 * started activities instead of launching them. It then waits for the three plans. buy() submits
 * and picks a payment in the pay dialog. The tests then check which screen was started and which
 * order rows the server store holds, and the logged-in purchase ends with the test marking the
 * order paid and posting the Alipay success event itself.
 */
package com.lorrabex.bbpig.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.home.activity.CouponCentrActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;

/** Buying a coupon plan, started from the home page's coupon entry. */
@RunWith(RobolectricTestRunner.class)
public class CouponPlanTest {

    /**
     * Kept as a field so the purchase test can pause and resume the screen around the payment
     * event.
     */
    private ActivityController<CouponCentrActivity> screen;
    private CouponCentrActivity centre;

    @Before
    public void setUp() throws Exception {
        TestHost.server();
    }

    private void open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.tap(HomePageTest.home(main).findViewById(R.id.coupon_SimpleDraweeView));
        screen = Robolectric.buildActivity(CouponCentrActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        centre = screen.get();
        AdapterView<?> plans = centre.findViewById(R.id.m_GridView);
        // Plans arrive from the server after setup, so the grid starts empty, and later taps by
        // position need all three children present.
        TestHost.waitFor(() -> plans.getAdapter().getCount() == 3);
    }

    private String text(int id) {
        return ((TextView) centre.findViewById(id)).getText().toString();
    }

    /**
     * Uses performItemClick with the child at that position, so the adapter view's item listener
     * runs as on a real tap. The child must already exist, which is why open() waits for the
     * plans.
     */
    private static void tap(AdapterView<?> view, int position) {
        view.performItemClick(view.getChildAt(position), position, position);
    }

    /** Submit and pick a payment (0 WeChat, 1 Alipay) in the pay dialog. */
    private void buy(int payment) {
        TestHost.tap(centre.findViewById(R.id.submit_RelativeLayout));
        Dialog pay = TestHost.dialog(R.id.pay_parice_TextView);
        // The expected price is the third plan's, and both tests pick plan 2 before calling buy().
        assertEquals("￥96.00", ((TextView) pay.findViewById(R.id.pay_parice_TextView)).getText().toString());
        tap(pay.findViewById(R.id.m_ListView), payment);
    }

    @Test
    public void plansFromTheServerAndAnAlipayPurchaseTheTestPaysRenewsLater() throws Exception {
        TestHost.login(TestHost.USER1);
        open();
        AdapterView<?> plans = centre.findViewById(R.id.m_GridView);
        // Before any tap the first plan is shown as the chosen one.
        assertEquals("￥27.00", text(R.id.sumit_price_TextView));
        assertEquals("省3.00元", text(R.id.earn_price_TextView));
        assertEquals("立即购买", text(R.id.sumit_title_TextView));
        AdapterView<?> coupons = centre.findViewById(R.id.show_GridView);
        assertEquals(3, coupons.getAdapter().getCount());

        // Choosing the third plan shows 6 of its coupons, and the more row expands the list to 12,
        // the same count the purchase later adds to the user's coupons.
        tap(plans, 2);
        assertEquals("￥96.00", text(R.id.sumit_price_TextView));
        assertEquals(6, coupons.getAdapter().getCount());
        TestHost.tap(centre.findViewById(R.id.more_LinearLayout));
        assertEquals(12, coupons.getAdapter().getCount());

        // The buyers' broadcast: another user's paid plan, shown 10 to 15 s after the page opens.
        TestHost.waitFor(() -> {
            // Under Robolectric's paused looper the clock only moves when the test advances it, so
            // each poll idles the main looper for one second until the delayed broadcast appears.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return text(R.id.toast_content_TextView).equals("139****0002 购买了季卡");
        });

        buy(1);
        TestHost.waitFor(() -> shadowOf(centre).peekNextStartedActivity() != null);
        Intent alipay = shadowOf(centre).getNextStartedActivity();
        assertEquals("com.lorrabex.bbpig.module.user.activity.alixpay.AlixPayActivity", alipay.getComponent().getClassName());
        // The newest row is the order this purchase made, and status "0" is how the store holds it
        // before payment.
        JsonArray orders = TestHost.server().store().userList(TestHost.USER1, "_coupon_orders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("603", order.get("coupon_id").getAsString());
        assertEquals("0", order.get("status").getAsString());

        int couponsBefore = TestHost.server().store().userList(TestHost.USER1, "_coupons").size();
        // Pausing, marking the order paid, posting the event and then resuming mirrors leaving for
        // Alipay and coming back. The store is paid first so that any check the screen makes
        // afterwards finds the order paid.
        screen.pause();
        TestHost.server().store().setPaid(order.get("order_id").getAsString());
        MyEventUntil.post(MyEventConfig.ALIPAY_PAY_SUCCEED);
        screen.resume();
        // The next plan starts after this one: the page now offers a renewal.
        TestHost.waitFor(() -> text(R.id.sumit_title_TextView).equals("续购"));
        assertEquals("支付成功！", ((TextView) centre.findViewById(R.id.m_SueccessView).findViewById(R.id.title_TextView)).getText().toString());
        // Paying for the third plan must add exactly 12 coupons to the user's list.
        assertEquals(couponsBefore + 12, TestHost.server().store().userList(TestHost.USER1, "_coupons").size());
    }

    @Test
    public void aLoggedOutBuyerIsSentToLoginAndNothingIsOrdered() throws Exception {
        // Nothing logs in here, so the buyer is logged out when the pay choice is made.
        open();
        tap(centre.findViewById(R.id.m_GridView), 2);
        buy(0);
        TestHost.waitFor(() -> shadowOf(centre).peekNextStartedActivity() != null);
        assertEquals("com.lorrabex.bbpig.module.user.activity.UserLoginActivity",
                shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        // An empty order list for USER1 shows the purchase stopped before any order was written.
        assertEquals(0, TestHost.server().store().userList(TestHost.USER1, "_coupon_orders").size());
    }
}
