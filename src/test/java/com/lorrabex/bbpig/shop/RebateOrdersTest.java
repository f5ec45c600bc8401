/*
 * Tests the rebate order screens against the test server's seeded orders. `page` finds the list
 * built by a pager fragment of a given class and tab. `orderNumbers` reads the order numbers that
 * list holds. Tests switch status tabs, change between my orders and my fans' orders, and pick a
 * platform from the title menu. They also add an invalid order to the seed data, and reclaim a
 * Taobao order by number, checking the open order list reloads with it and that a second reclaim
 * is refused.
 */
package com.lorrabex.bbpig.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.databean.shop.GoodsOrderBean;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.shop.activity.FindTBKOrderActivity;
import com.lorrabex.bbpig.module.shop.activity.GoodsOrderActivity;
import com.lorrabex.bbpig.module.shop.fragment.MyFriendsOrderFragment;
import com.lorrabex.bbpig.module.shop.fragment.MyOrderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mylibrary.arouteruntil.PushArouterUntil;

/** My and fans' rebate orders by platform and status, reclaiming a Taobao order. */
@RunWith(RobolectricTestRunner.class)
public class RebateOrdersTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestHost.server();
        TestHost.login(TestHost.USER1);
        main = TestHost.main();
    }

    /** A tab page's list, once its pager has built it. */
    private static ListView page(GoodsOrderActivity orders, Class<? extends Fragment> kind, int tab) {
        // A one-slot array lets the lambda record the list, since a lambda can only capture
        // effectively final locals.
        ListView[] found = new ListView[1];
        TestHost.waitFor(() -> {
            for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
                // Fragments of both kinds share one manager, so a page is told apart by class and
                // by its `currentPageNum` argument; a fragment whose view is still null is skipped
                // until built.
                if (kind.isInstance(f) && f.getArguments().getInt("currentPageNum") == tab && f.getView() != null) {
                    found[0] = f.getView().findViewById(R.id.m_ListView);
                }
            }
            return found[0] != null;
        });
        // Returns only after the wait found a list, so callers get a list, not null.
        return found[0];
    }

    private static List<String> orderNumbers(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each adapter item is cast to `GoodsOrderBean`; any other item type would throw
            // `ClassCastException`.
            out.add(((GoodsOrderBean) list.getAdapter().getItem(i)).getOrder_sn());
        }
        return out;
    }

    private GoodsOrderActivity openOrders() {
        // The screen opens with the platform set to "all", so all platforms' orders appear at
        // first.
        return TestHost.open(main, "/shop/GoodsOrderActivity",
                Shop.bundle(GoodsOrderActivity.PLATFROM, "all"), GoodsOrderActivity.class);
    }

    @Test
    public void myOrdersShowEachStatusAndPlatformAndFansOrdersFollowThePlatform() throws Exception {
        GoodsOrderActivity orders = openOrders();
        ListView all = page(orders, MyOrderFragment.class, 0);
        TestHost.waitFor(() -> all.getAdapter().getCount() == 2);
        // Both of the user's seeded orders appear, the JD one first.
        assertEquals(Arrays.asList("JD20240528001", "TB20240520001"), orderNumbers(all));
        android.view.View jdRow = all.getAdapter().getView(0, null, all);
        assertEquals("京东  JD20240528001", ((TextView) jdRow.findViewById(R.id.title_TextView)).getText().toString());
        assertEquals("2024-05-28 20:00:00", ((TextView) jdRow.findViewById(R.id.time_TextView)).getText().toString());
        // The JD row shows an estimate label, while the settled Taobao row below shows the plain
        // commission label and its amount.
        assertEquals("预估佣金", ((TextView) jdRow.findViewById(R.id.income_desc_TextView)).getText().toString());
        assertEquals("￥2.40", ((TextView) jdRow.findViewById(R.id.income_TextView)).getText().toString());
        android.view.View tbRow = all.getAdapter().getView(1, null, all);
        assertEquals("佣金", ((TextView) tbRow.findViewById(R.id.income_desc_TextView)).getText().toString());
        assertEquals("￥2.00", ((TextView) tbRow.findViewById(R.id.income_TextView)).getText().toString());

        // a row tap copies its order number
        all.performItemClick(jdRow, 0, 0);
        // The row click runs synchronously, so the toast and clipboard are checked with no wait.
        assertEquals("成功复制订单号", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("JD20240528001", cm.getPrimaryClip().getItemAt(0).getText().toString());

        // 已到账
        ((TabLayout) orders.findViewById(R.id.tab1_layout)).getTabAt(2).select();
        // Status tab 2 gets its own fragment, which holds only the settled Taobao order.
        ListView settled = page(orders, MyOrderFragment.class, 2);
        TestHost.waitFor(() -> settled.getAdapter().getCount() == 1);
        assertEquals(Collections.singletonList("TB20240520001"), orderNumbers(settled));

        // the fans' orders: my fan's Pinduoduo order, then none once 京东 is picked
        TestHost.tap(orders.findViewById(R.id.order_2_TextView));
        // The fans' page is a different fragment class, so it is looked up by class and tab 0.
        ListView fans = page(orders, MyFriendsOrderFragment.class, 0);
        TestHost.waitFor(() -> fans.getAdapter().getCount() == 1);
        assertEquals(Collections.singletonList("PDD20240522001"), orderNumbers(fans));
        TestHost.tap(orders.findViewById(R.id.order_1_TextView));
        TestHost.answerCalls(); // the reload of my orders, before the platform changes
        TestHost.tap(orders.findViewById(R.id.title_right));
        AdapterView<?> platforms = orders.findViewById(R.id.platfrom_MyListView);
        // Item 3 of the platform list is clicked by position; its child view is passed as the
        // clicked view.
        platforms.performItemClick(platforms.getChildAt(3), 3, 3);
        // The same list found at the start is refilled after the platform change, so it now holds
        // one order.
        TestHost.waitFor(() -> all.getAdapter().getCount() == 1);
        assertEquals(Collections.singletonList("JD20240528001"), orderNumbers(all));
        TestHost.tap(orders.findViewById(R.id.order_2_TextView));
        // With the platform changed, the fans' list empties, as their only order is from
        // Pinduoduo.
        TestHost.waitFor(() -> fans.getAdapter().getCount() == 0);
    }

    @Test
    public void anInvalidOrderShowsItsFinalCommissionNotAnEstimate() throws Exception {
        // The copy keeps the seeded Taobao order unchanged while the new order takes its other
        // fields.
        com.google.gson.JsonObject lost = serverOrder("TB20240520001").getAsJsonObject().deepCopy();
        lost.addProperty("order_sn", "TB20240525002");
        lost.addProperty("settle_status", "-1"); // 已失效: nothing is paid for it
        lost.addProperty("settle_amount", "0.00");
        // The append holds the store's monitor, so it does not overlap other code synchronised on
        // the same store.
        synchronized (TestHost.server().store()) {
            TestHost.server().store().seedList("orders").add(lost);
        }
        GoodsOrderActivity orders = openOrders();
        ((TabLayout) orders.findViewById(R.id.tab1_layout)).getTabAt(3).select();
        // Status tab 3 lists the added invalid order alone.
        ListView invalid = page(orders, MyOrderFragment.class, 3);
        TestHost.waitFor(() -> invalid.getAdapter().getCount() == 1);
        android.view.View row = invalid.getAdapter().getView(0, null, invalid);
        assertEquals("佣金", ((TextView) row.findViewById(R.id.income_desc_TextView)).getText().toString());
        // Its row shows the plain commission label with the settled amount 0.00 instead of an
        // estimate.
        assertEquals("￥0.00", ((TextView) row.findViewById(R.id.income_TextView)).getText().toString());
    }

    /**
     * Searches the seeded orders in order and returns the first with this number, or null when
     * none matches.
     */
    private static JsonElement serverOrder(String sn) throws Exception {
        for (JsonElement e : TestHost.server().store().seedList("orders")) {
            if (e.getAsJsonObject().get("order_sn").getAsString().equals(sn)) {
                return e;
            }
        }
        return null;
    }

    @Test
    public void aTaobaoOrderNumberIsCheckedThenReclaimedOnceAndListedAmongMyOrders() throws Exception {
        GoodsOrderActivity orders = openOrders();
        ListView all = page(orders, MyOrderFragment.class, 0);
        TestHost.waitFor(() -> all.getAdapter().getCount() == 2);
        // The order list is left open beneath the reclaim screen so its reload after the reclaim
        // can be observed.
        PushArouterUntil.aroutLink(main, "link://goto/tbk/find/order");
        FindTBKOrderActivity find = TestHost.next(main, FindTBKOrderActivity.class);
        GridView recommended = find.findViewById(R.id.m_GridView);
        TestHost.waitFor(() -> recommended.getAdapter().getCount() == 2);
        // The reclaim screen also shows recommended Taobao goods from the server.
        assertEquals(Arrays.asList("t1001", "t1002"), Shop.goodsIds(recommended.getAdapter()));

        TextView number = find.findViewById(R.id.findorder_tbk_EditText);
        // An empty number is refused by a toast checked right after the tap, with no wait.
        TestHost.tap(find.findViewById(R.id.sumit_ImageView));
        assertEquals("订单号为空", ShadowToast.getTextOfLatestToast());
        number.setText("TB20240601009");
        TestHost.tap(find.findViewById(R.id.sumit_ImageView));
        // A number containing letters gets a different toast.
        assertEquals("订单号错误", ShadowToast.getTextOfLatestToast());

        number.setText("2024060288886666001");
        TestHost.tap(find.findViewById(R.id.sumit_ImageView));
        // A successful reclaim closes the reclaim screen.
        TestHost.waitFor(find::isFinishing);
        // On the server the order now carries user id 1.
        assertEquals("1", serverOrder("2024060288886666001").getAsJsonObject().get("user_id").getAsString());
        // the open order list reloads at once
        TestHost.waitFor(() -> all.getAdapter().getCount() == 3);
        // The open list now holds three orders, one of them the reclaimed order.
        assertTrue(orderNumbers(all).contains("2024060288886666001"));

        PushArouterUntil.aroutLink(main, "link://goto/tbk/find/order");
        FindTBKOrderActivity again = TestHost.next(main, FindTBKOrderActivity.class);
        ((TextView) again.findViewById(R.id.findorder_tbk_EditText)).setText("2024060288886666001");
        TestHost.tap(again.findViewById(R.id.sumit_ImageView));
        // Reclaiming the same number again is refused with a toast, and the screen stays open.
        TestHost.waitFor(() -> "该订单已在您的订单中".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }
}
