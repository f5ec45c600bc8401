/*
 * Opens the VIP centre from the VIP banner on the "my" tab for a seed user. It checks the upgrade
 * progress, the profile and the banner grids sent by the server, and where the links and banners
 * lead. openVipCentre already waits in ScreenOpener.myTab for the tab and the invite code, so the
 * checks after it only wait for the VIP screen's own requests.
 */
package com.lorrabex.bbpig.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.base.MyWebViewActivity;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.shop.activity.ShopHomeActivity;
import com.lorrabex.bbpig.module.user.activity.ShareActivity;
import com.lorrabex.bbpig.module.user.activity.VipMemberActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VipCentreTest {

    @Before
    public void setUp() throws Exception {
        TestHost.server();
    }

    /**
     * Logs in as mobile before MainActivity is built, so the tab belongs to that user.
     */
    private static VipMemberActivity openVipCentre(String mobile) throws Exception {
        TestHost.login(mobile);
        MainActivity main = TestHost.main();
        ScreenOpener.myTab(main).findViewById(R.id.vip_gg_ImageView).performClick();
        return TestHost.next(main, VipMemberActivity.class);
    }

    private static String text(VipMemberActivity vip, int id) {
        return ((TextView) vip.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUpgradeProgressFromTheServerWithItsBannersAndLinks() throws Exception {
        VipMemberActivity vip = openVipCentre(TestHost.USER1);
        // Two direct fans of five, a team of three of twenty, and an order of its own.
        TestHost.waitFor(() -> text(vip, R.id.progressBar_desc01).equals("2/5"));
        assertEquals("3/20", text(vip, R.id.progressBar_desc02));
        assertEquals("1/1", text(vip, R.id.progressBar_desc03));
        // The first bar holds the raw count 2, matching "2/5"; a percentage would read 40.
        assertEquals(2, ((ProgressBar) vip.findViewById(R.id.m_ProgressBar01)).getProgress());
        assertEquals("小猪会员", text(vip, R.id.user_name_TextView));
        assertEquals("VIP会员", text(vip, R.id.role_type_TextView));
        // The three banner views fill from their own data, so they are waited on together: two
        // bottom grid banners, one bottom list entry and one centre banner.
        TestHost.waitFor(() -> ((GridView) vip.findViewById(R.id.banner_boootom_GridView)).getCount() == 2
                && ((ListView) vip.findViewById(R.id.banner_bottom_ListView)).getCount() == 1
                && ((GridView) vip.findViewById(R.id.banner_centr_GridView)).getCount() == 1);

        vip.findViewById(R.id.copy_leader_wx_TextView).performClick();
        // The tutor link opens the in-app web view, with the URL in a bundle keyed by the route
        // path.
        Intent tutor = shadowOf(vip).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), tutor.getComponent().getClassName());
        assertEquals("https://h5.bbpig.example/tutor", tutor.getBundleExtra("/base/MyWebViewActivity").getString(MyWebViewActivity.URL));
        shadowOf(Looper.getMainLooper()).idle(); // one tap at a time: ButterKnife re-enables taps on the looper
        vip.findViewById(R.id.goshare01_TextView).performClick();
        assertEquals(ShareActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());

        // the banners open the screens they name
        tapBanner(vip.findViewById(R.id.banner_centr_GridView), 0);
        // The centre banner leads back to the VIP centre screen itself.
        TestHost.started(vip, VipMemberActivity.class);
        tapBanner(vip.findViewById(R.id.banner_boootom_GridView), 0);
        TestHost.started(vip, ShopHomeActivity.class);
        tapBanner(vip.findViewById(R.id.banner_boootom_GridView), 1);
        TestHost.started(vip, ShareActivity.class);
    }

    /**
     * Builds row i afresh from the adapter and clicks its picture, where the banner's tap is
     * handled, not the grid item.
     */
    private static void tapBanner(GridView banners, int i) {
        banners.getAdapter().getView(i, null, banners).findViewById(R.id.gg_SimpleDraweeView).performClick();
    }

    @Test
    public void aNewMemberWithoutFansOrAnOrderStartsFromNothing() throws Exception {
        // A seed user with no fans and no order, so every counter starts at zero.
        VipMemberActivity vip = openVipCentre("13700000003");
        TestHost.waitFor(() -> text(vip, R.id.progressBar_desc02).equals("0/20"));
        assertEquals("0/5", text(vip, R.id.progressBar_desc01));
        assertEquals("0/1", text(vip, R.id.progressBar_desc03));
        // The bar for the user's own order is empty as well.
        assertEquals(0, ((ProgressBar) vip.findViewById(R.id.m_ProgressBar03)).getProgress());
    }
}
