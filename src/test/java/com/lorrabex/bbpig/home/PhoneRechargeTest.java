/*
 * Runs phone top-up from the home grid, with a logged-in user whose phone is saved, against the
 * store's prices, coupons and recharge orders. setUp walks the whole path to a ready screen: it
 * closes the first-start red bag, opens the top-up screen from grid tile 4, claims the first
 * offered coupon, closes the second offer and waits for four fast tiles. order() picks a tile and
 * a payment. The tests then compare the newest row of the user's recharge list with the screen's
 * price less its chosen coupon. The test drives payment results: WeChat is absent, and an Alipay
 * order counts as paid only after the store is told so.
 */
package com.lorrabex.bbpig.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.home.activity.PhoneFeeRechargeActivity;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import mylibrary.dataSave.UserDataSave;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.myview.mydialogview.SelectedPayDialog;

/** Phone top-up from the home grid: server prices, a claimed coupon, an order and its payment. */
@RunWith(RobolectricTestRunner.class)
public class PhoneRechargeTest {

    /**
     * Kept so tests can pause and resume the screen, bringing it back to the foreground after a
     * payment step.
     */
    private ActivityController<PhoneFeeRechargeActivity> screen;
    private PhoneFeeRechargeActivity recharge;

    @Before
    public void setUp() throws Exception {
        TestHost.server();
        TestHost.login(TestHost.USER1);
        // Gives the logged-in user a saved phone before the top-up screen opens.
        new UserDataSave().setphone(TestHost.USER1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdapterView<?> grid = HomePageTest.home(main).findViewById(R.id.mswitch_GridView);
        // A new user closes the first-start red bag before going on.
        TestHost.tap(TestHost.dialog(R.id.image_ImageView).findViewById(R.id.close_ImageView));
        grid.performItemClick(grid.getChildAt(4), 4, 4);
        Intent next = shadowOf(main).getNextStartedActivity();
        screen = Robolectric.buildActivity(PhoneFeeRechargeActivity.class, next).setup();
        recharge = screen.get();
        // The config offers two coupons to claim: the user takes the first and closes the offer.
        Dialog first = TestHost.dialog(R.id.close_TextView);
        AdapterView<?> offer = first.findViewById(R.id.m_GridView);
        offer.performItemClick(offer.getChildAt(0), 0, 0);
        TestHost.waitFor(() -> !first.isShowing());
        TestHost.tap(TestHost.dialog(R.id.close_TextView).findViewById(R.id.close_TextView));
        AdapterView<?> fast = recharge.findViewById(R.id.m_GridView);
        // Fast tiles come from the server, so taps by position must wait for all four.
        TestHost.waitFor(() -> fast.getAdapter().getCount() == 4);
    }

    /** The price less the coupon the screen shows as chosen. */
    private String less(String price) {
        // BigDecimal keeps cents exact: for instance, 49.80 with a coupon showing 5.00 gives
        // 44.80. The coupon text must be a plain number, or the constructor throws
        // NumberFormatException.
        return new BigDecimal(price).subtract(new BigDecimal(text(R.id.sub_price_TextView))).toPlainString();
    }

    /** The amount of the user's coupon with this id on the server. */
    private String couponAmount(String id) throws Exception {
        // Linear search over the user's coupons. It returns null when no id matches, which then
        // fails the caller's assertEquals.
        for (JsonElement e : TestHost.server().store().userList(TestHost.USER1, "_coupons")) {
            if (e.getAsJsonObject().get("member_coupon_id").getAsString().equals(id)) {
                return e.getAsJsonObject().get("amount").getAsString();
            }
        }
        return null;
    }

    private String text(int id) {
        return ((TextView) recharge.findViewById(id)).getText().toString();
    }

    private JsonArray orders() throws Exception {
        return TestHost.server().store().userList(TestHost.USER1, "_recharges");
    }

    private JsonObject lastOrder() throws Exception {
        JsonArray all = orders();
        // Throws IndexOutOfBoundsException on an empty list, so it is only called after an order
        // was expected.
        return all.get(all.size() - 1).getAsJsonObject();
    }

    /** Taps a tile of the fast or slow grid and a payment in the pay dialog. */
    private SelectedPayDialog order(int grid, int tile, int payment) {
        // Both taps always run, even for a wrong number: that test still gets the pay dialog, and
        // the number is refused only after a payment is picked. Payment 0 is WeChat and 1 is
        // Alipay.
        AdapterView<?> tiles = recharge.findViewById(grid);
        tiles.performItemClick(tiles.getChildAt(tile), tile, tile);
        SelectedPayDialog pay = (SelectedPayDialog) TestHost.dialog(R.id.pay_parice_TextView);
        AdapterView<?> ways = pay.findViewById(R.id.m_ListView);
        ways.performItemClick(ways.getChildAt(payment), payment, payment);
        return pay;
    }

    @Test
    public void wechatOrderWithTheChosenCouponStaysUnpaidAndIsCancelledOnReturn() throws Exception {
        android.widget.ListView banners = recharge.findViewById(R.id.banner_listview);
        TestHost.waitFor(() -> banners.getAdapter().getCount() == 1);
        // A banner row is built fresh from the adapter and its picture clicked, which is expected
        // to start the coupon centre.
        banners.getAdapter().getView(0, null, banners).findViewById(R.id.m_SimpleDraweeView).performClick();
        TestHost.started(recharge, com.lorrabex.bbpig.module.home.activity.CouponCentrActivity.class);
        assertEquals(2, ((AdapterView<?>) recharge.findViewById(R.id.slow_GridView)).getAdapter().getCount());
        assertEquals("中国移动", text(R.id.phone_company_TextView));
        assertEquals(View.VISIBLE, recharge.findViewById(R.id.user_coupon_RelativeLayout).getVisibility());
        assertTrue(TestHost.server().store().userList(TestHost.USER1, "_ofpay_received").toString().contains("501"));

        int before = orders().size();
        SelectedPayDialog pay = order(R.id.m_GridView, 1, 0);
        // Fast tile 1 is priced 49.80 for 50 of credit before any coupon.
        assertEquals("￥49.80", ((TextView) pay.findViewById(R.id.pay_parice_TextView)).getText().toString());
        assertEquals("（50元话费）", ((TextView) pay.findViewById(R.id.face_parice_TextView)).getText().toString());
        // Robolectric has no WeChat app, so the screen shows its install-first toast instead of
        // paying. By then the order has already been written.
        TestHost.waitFor(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = lastOrder();
        assertEquals(before + 1, orders().size());
        // compareTo ignores scale, so 44.8 from the store matches 44.80 from less(), which equals
        // would not.
        assertEquals(0, new BigDecimal(less("49.80")).compareTo(new BigDecimal(order.get("pay_money").getAsString())));
        // The order's coupon id must point at a coupon whose amount is the one the screen shows,
        // tying the discount to that coupon.
        assertEquals(text(R.id.sub_price_TextView), couponAmount(order.get("member_coupon_id").getAsString()));
        assertEquals("0", order.get("status").getAsString());
        assertEquals("1", order.get("speed").getAsString());

        // Back from the (absent) WeChat app without a success: the code cancels the order.
        screen.pause().resume();
        // status is read again from the JsonObject fetched earlier, so the check relies on the
        // store changing that object in place.
        TestHost.waitFor(() -> "1".equals(order.get("status").getAsString()));
    }

    @Test
    public void alipayOrderForASlowTileIsKeptWhenTheTestMarksItPaid() throws Exception {
        int before = orders().size();
        order(R.id.slow_GridView, 0, 1);
        TestHost.waitFor(() -> shadowOf(recharge).peekNextStartedActivity() != null);
        Intent alipay = shadowOf(recharge).getNextStartedActivity();
        assertEquals("com.lorrabex.bbpig.module.user.activity.alixpay.AlixPayActivity", alipay.getComponent().getClassName());
        JsonObject order = lastOrder();
        assertEquals(before + 1, orders().size());
        // Slow tile 0 costs 48.50 before the coupon, and speed "2" marks the slow grid as "1"
        // marked the fast one.
        assertEquals(0, new BigDecimal(less("48.50")).compareTo(new BigDecimal(order.get("pay_money").getAsString())));
        assertEquals("2", order.get("speed").getAsString());
        String orderString = alipay.getBundleExtra("/user/AlixPayActivity").getString("data");
        // The Alipay screen's order string must carry this order's id as out_trade_no, which links
        // the payment to the stored row.
        assertTrue(orderString.contains("out_trade_no=" + order.get("order_id").getAsString()));

        // Billing answers unpaid unless the test pays: here it does, and Alipay reports success.
        screen.pause();
        assertTrue(TestHost.server().store().setPaid(order.get("order_id").getAsString()));
        MyEventUntil.post(MyEventConfig.ALIPAY_PAY_SUCCEED);
        screen.resume();
        // Lets 500 ms of looper time pass, then expects the paid status "2" on the same stored
        // object.
        TestHost.settle(500);
        assertEquals("2", order.get("status").getAsString());
        assertEquals("支付成功！", ((TextView) recharge.findViewById(R.id.m_SueccessView).findViewById(R.id.title_TextView)).getText().toString());
    }

    @Test
    public void aWrongNumberIsRefusedBeforeAnyOrder() throws Exception {
        int before = orders().size();
        EditText number = recharge.findViewById(R.id.number_ClearEditText);
        number.setText("");
        // setText("") clears the field first, and append adds the digits as typing would. Seven
        // digits is too few for a mobile number.
        number.append("1380000");
        order(R.id.m_GridView, 0, 0);
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast());
        // Leaves time for a late request, so an order made after the toast would still be counted.
        TestHost.settle(300);
        assertEquals(before, orders().size());
    }
}
