/*
 * Checks the coupon screen reached by route. Each of its four tabs holds a list whose position 0
 * is an empty header. Rows in the usable tab start a phone top-up with the tapped coupon; rows in
 * the other tabs only name their state in a toast. tab selects a tab and waits for its page to
 * load, and row shifts indexes past the header.
 */
package com.lorrabex.bbpig.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.module.home.activity.PhoneFeeRechargeActivity;
import com.lorrabex.bbpig.module.user.activity.MyCouponHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyCouponsTest {

    private MyCouponHomeActivity coupons;

    @Before
    public void setUp() throws Exception {
        TestHost.server();
        TestHost.login(TestHost.USER1);
        coupons = TestHost.open(TestHost.main(), "/user/MyCouponHomeActivity", null, MyCouponHomeActivity.class);
    }

    /** The list of tab i, once its page has arrived (the list joins the layout then). */
    private ListView tab(int i) {
        ((TabLayout) coupons.findViewById(R.id.tab_layout)).getTabAt(i).select();
        // The count must exceed 1 because the header alone already counts 1, so a tab without
        // coupons makes this wait time out.
        ViewPager pager = coupons.findViewById(R.id.mViewPager);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
        TestHost.waitFor(() -> page.getView() != null
                && ((ListView) page.getView().findViewById(R.id.m_ListView)).getAdapter().getCount() > 1);
        return page.getView().findViewById(R.id.m_ListView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Row i of the list; position 0 of the list is its empty header. */
    private static View row(ListView list, int i) {
        // Position i + 1 skips the header, so row(list, 0) is the first coupon.
        return list.getAdapter().getView(i + 1, null, list);
    }

    @Test
    public void usableCouponsListedAndATapUsesOneForATopUp() {
        ListView usable = tab(0);
        // Two usable coupons plus the header.
        assertEquals(2 + 1, usable.getAdapter().getCount());
        assertEquals("2.5", text(row(usable, 0), R.id.amount_TextView));
        assertEquals("满30元可用", text(row(usable, 0), R.id.enough_TextView));
        assertEquals("5", text(row(usable, 1), R.id.amount_TextView));
        assertEquals(View.VISIBLE, row(usable, 1).findViewById(R.id.new_people_ImageView).getVisibility());
        assertEquals(View.VISIBLE, row(usable, 1).findViewById(R.id.use_tag_TextView).getVisibility());

        // Adapter position 2 is the second coupon, because the header sits at 0; its tap starts
        // the top-up screen with the coupon's id in a bundle keyed by the route path.
        usable.performItemClick(row(usable, 1), 2, 2);
        Intent next = shadowOf(coupons).getNextStartedActivity();
        assertEquals(PhoneFeeRechargeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9001", next.getBundleExtra("/home/PhoneFeeRechargeActivity").getString(PhoneFeeRechargeActivity.COUPON_ID));
    }

    @Test
    public void pendingUsedAndExpiredCouponsSitInTheirTabsAndOnlySayTheirState() {
        // Index 0 stays empty so that each array lines up with tab index i; the ids serve only as
        // assertion messages.
        String[] ids = {"", "9003", "9004", "9005"};
        String[] toasts = {"", "待生效", "已使用", "已失效"};
        String[] amounts = {"", "10", "3", "8"};
        for (int i = 1; i < 4; i++) {
            ListView list = tab(i);
            // One coupon plus the header in each of these tabs.
            assertEquals(ids[i], 1 + 1, list.getAdapter().getCount());
            assertEquals(amounts[i], text(row(list, 0), R.id.amount_TextView));
            assertEquals(View.GONE, row(list, 0).findViewById(R.id.use_tag_TextView).getVisibility());
            list.performItemClick(row(list, 0), 1, 1);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // None of the three taps started a screen.
        assertEquals(null, shadowOf(coupons).getNextStartedActivity());
    }
}
