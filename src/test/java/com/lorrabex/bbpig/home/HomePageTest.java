/*
 * Checks the home tab of MainActivity: that it fills its banners and lists from the server, and
 * that each banner, grid tile, tab and notice icon starts the expected screen. Every test logs in
 * as USER1 first, builds MainActivity through setup, and calls home() so it acts only after the
 * top slideshow holds the server's two banners. Started screens are read back one at a time
 * through started(), which consumes Robolectric's recorded intents. Other tests in this package
 * reuse home() to reach the tab before opening their own screens.
 */
package com.lorrabex.bbpig.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.home.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import mylibrary.myview.mydialogview.HomeGGDialog;
import mylibrary.myview.myviewpager.ImageSlideshow;

/** The home tab shows the server's banners; its banners, grid, tabs and notices open their screens. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    @Before
    public void setUp() throws Exception {
        TestHost.server();
        TestHost.login(TestHost.USER1);
    }

    /** MainActivity with its home tab once the server's banners are on it. */
    static View home(MainActivity main) {
        // Keeps the view of the last HomeFragment found among the support fragments. If none is
        // attached, home stays null and the slideshow lookup below throws.
        View home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = f.getView();
        }
        // The first child of the slideshow is taken as its ViewPager. An adapter count of 2 means
        // the banner reply has arrived and been bound.
        ViewPager top = (ViewPager) ((ImageSlideshow) home.findViewById(R.id.mhome_ImageSlideshow)).getChildAt(0);
        TestHost.waitFor(() -> top.getAdapter() != null && top.getAdapter().getCount() == 2);
        return home;
    }

    static String started(Activity from) {
        // getNextStartedActivity removes the intent it returns. Successive calls therefore walk
        // through starts in order, and a call with nothing left gives null.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void homeShowsTheServersBannersAndItsEntriesOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = home(main);
        ListView mid3 = home.findViewById(R.id.mid3_banner_MyListView);
        GridView mid2 = home.findViewById(R.id.mid2_banner_GridView);
        assertEquals(2, mid3.getAdapter().getCount());
        assertEquals(2, mid2.getAdapter().getCount());
        View coupon = home.findViewById(R.id.coupon_SimpleDraweeView);
        assertEquals(View.VISIBLE, coupon.getVisibility());

        ViewPager top = (ViewPager) ((ImageSlideshow) home.findViewById(R.id.mhome_ImageSlideshow)).getChildAt(0);
        // Clicking the first top banner opens the web view, and the address arrives in the bundle
        // extra keyed by the web view's route.
        top.getChildAt(0).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals("https://h5.bbpig.example/618", web.getBundleExtra("/base/MyWebViewActivity").getString("url"));

        ViewPager mid1 = (ViewPager) ((ImageSlideshow) home.findViewById(R.id.mid1_ImageSlideshow)).getChildAt(0);
        mid1.getChildAt(0).performClick();
        assertEquals("com.lorrabex.bbpig.module.home.activity.PhoneFeeRechargeActivity", started(main));
        TestHost.tap(coupon);
        assertEquals("com.lorrabex.bbpig.module.home.activity.CouponCentrActivity", started(main));

        GridView grid = home.findViewById(R.id.mswitch_GridView);
        // Tile 4 of the switch grid is the phone top-up entry, the same tile PhoneRechargeTest
        // opens.
        grid.performItemClick(grid.getChildAt(4), 4, 4);
        assertEquals("com.lorrabex.bbpig.module.home.activity.PhoneFeeRechargeActivity", started(main));

        GridView tabs = home.findViewById(R.id.tab1_MyGridView);
        tabs.performItemClick(tabs.getChildAt(1), 1, 1);
        // A tab tap switches the lower pager in place rather than starting a screen, so the check
        // is on the pager's current page.
        assertEquals(1, ((ViewPager) home.findViewById(R.id.mViewPager)).getCurrentItem());

        TestHost.tap(home.findViewById(R.id.news_ImageView));
        assertEquals("com.lorrabex.bbpig.module.home.activity.NewsMainActivity", started(main));

        mid2.performItemClick(mid2.getChildAt(1), 1, 1);
        assertEquals("com.lorrabex.bbpig.module.shop.activity.ShopHomeActivity", started(main));
        mid3.performItemClick(mid3.getChildAt(0), 0, 0);
        assertEquals("com.lorrabex.bbpig.module.welfare.activity.ELEHomeActivity", started(main));
        mid3.performItemClick(mid3.getChildAt(1), 1, 1);
        assertEquals("com.lorrabex.bbpig.module.welfare.activity.MeiTuanHomeActivity", started(main));
    }

    @Test
    public void aBannerIntoAnAppThatIsNotInstalledLeavesTheHomeTabOpen() throws Exception {
        // The seed is edited before MainActivity is built, so the very first banner request
        // already returns the app-scheme link.
        TestHost.server().store().seedObject("home_banner").getAsJsonArray("top").get(0).getAsJsonObject()
                .addProperty("link", "taobao://s.click.taobao.com/618");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager top = (ViewPager) ((ImageSlideshow) home(main).findViewById(R.id.mhome_ImageSlideshow)).getChildAt(0);
        // With activity checking on, Robolectric's startActivity throws when no activity resolves
        // the intent, as on a phone without that app. The click must then be handled with no crash
        // and no recorded start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        top.getChildAt(0).performClick();
        assertNull(started(main));
        assertFalse(main.isFinishing());
    }

    @Test
    public void aBackgroundColorThePlatformCannotReadStillShowsTheBannersOnThisAndTheNextStart() throws Exception {
        // There are no assertions: the test passes if both starts reach the two top banners
        // without failing on the unreadable colour value.
        TestHost.server().store().seedObject("home_banner").addProperty("mid2_back", "深红");
        home(Robolectric.buildActivity(MainActivity.class).setup().get());
        home(Robolectric.buildActivity(MainActivity.class).setup().get());   // from the saved reply first
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // Fresco decodes the ad picture into a pooled bitmap
    public void adPopupShowsOnceADayAfterTheFirstStartAndOpensItsLink() {
        // First start: the red bag, not the ad; closing it ends the first start.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        home(first);
        TestHost.tap(TestHost.dialog(R.id.image_ImageView).findViewById(R.id.close_ImageView));

        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        home(second);
        // On the second start the ad dialog is expected. Clicking its picture must both close it
        // and start SginActivity.
        Dialog ad = TestHost.dialog(R.id.gg_ImageView);
        ad.findViewById(R.id.gg_ImageView).performClick();
        assertTrue(!ad.isShowing());
        assertEquals("com.lorrabex.bbpig.module.user.activity.SginActivity", started(second));

        // Within 24 hours the next start shows no ad.
        MainActivity third = Robolectric.buildActivity(MainActivity.class).setup().get();
        home(third);
        // Gives the third start 1.5 s of looper time, so any delayed popup would have shown before
        // counting.
        TestHost.settle(1500);
        // ShadowDialog keeps every dialog shown during the test. Exactly one HomeGGDialog over
        // three starts therefore means the third start showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof HomeGGDialog).count());
    }
}
