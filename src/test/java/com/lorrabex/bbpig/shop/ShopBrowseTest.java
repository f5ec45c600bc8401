/*
 * Robolectric tests that open the shop screens against the TestHost server with USER1 logged in,
 * then check the goods ids and names that the lists end up showing. Each test opens an activity by
 * route through TestHost.open and polls with TestHost.waitFor until the lists, which load
 * asynchronously, have filled. It then taps tabs, banners or search and takes the activity
 * launched next with TestHost.next. tabList finds a category's list by the currentPageNum argument
 * of its ShopHomeFragment rather than by pager position, so it does not depend on which fragments
 * are attached or in what order.
 */
package com.lorrabex.bbpig.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.home.fragment.HomeFragment;
import com.lorrabex.bbpig.module.shop.activity.GoodsListActivity;
import com.lorrabex.bbpig.module.shop.activity.GoodsSearchActivity;
import com.lorrabex.bbpig.module.shop.activity.ShopHomeActivity;
import com.lorrabex.bbpig.module.shop.activity.TBKGoodsListActivity;
import com.lorrabex.bbpig.module.shop.fragment.JDRecommendFragment;
import com.lorrabex.bbpig.module.shop.fragment.ShopHomeFragment;
import com.lorrabex.bbpig.module.shop.fragment.TBKRecommendFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mylibrary.arouteruntil.PushArouterUntil;
import mylibrary.myview.MyScrollView;
import mylibrary.myview.myviewpager.ImageSlideshow;

/** A platform's shop, JD channel list, Taobao material list, home recommendations. */
@RunWith(RobolectricTestRunner.class)
public class ShopBrowseTest {

    @Before
    public void setUp() throws Exception {
        // The server has to be running before any screen is built, and USER1 is logged in before
        // each test, so every test here starts with a signed-in session.
        TestHost.server();
        TestHost.login(TestHost.USER1);
    }

    /**
     * Scans the attached fragments for the ShopHomeFragment whose currentPageNum argument equals
     * tab, returns its m_ListView, and fails with an AssertionError if none matches.
     */
    private static ListView tabList(ShopHomeActivity shop, int tab) {
        for (Fragment f : shop.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopHomeFragment && f.getArguments().getInt("currentPageNum") == tab) {
                return f.getView().findViewById(R.id.m_ListView);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    @Test
    public void taobaoShopShowsEachCategorysGoodsItsBannerOpensAMaterialListAndSearchStartsOnTaobao() {
        MainActivity main = TestHost.main();
        // The platform value "tbk" in the route bundle selects which platform's categories and
        // goods the shop loads.
        ShopHomeActivity shop = TestHost.open(main, "/shop/ShopHomeActivity",
                Shop.bundle(ShopHomeActivity.PLATFORM, "tbk"), ShopHomeActivity.class);
        TabLayout tabs = shop.findViewById(R.id.tab_layout);
        // Child 0 of the first list is the banner, so the adapter count includes that header; a
        // count above one means at least one goods row has loaded.
        TestHost.waitFor(() -> tabs.getTabCount() == 2 && tabList(shop, 0).getAdapter().getCount() > 1);
        assertEquals("服饰", tabs.getTabAt(0).getText().toString());
        assertEquals("日用", tabs.getTabAt(1).getText().toString());
        ListView first = tabList(shop, 0);
        assertEquals(Collections.singletonList("t1001"), Shop.goodsIds(first.getAdapter()));
        assertEquals(Collections.singletonList("夏季纯棉短袖T恤男女同款"), Shop.names(first));

        // Selecting the second tab starts that tab's own load, so its list is polled until it has
        // ids before they are compared.
        tabs.getTabAt(1).select();
        TestHost.waitFor(() -> !Shop.goodsIds(tabList(shop, 1).getAdapter()).isEmpty());
        assertEquals(Collections.singletonList("t1002"), Shop.goodsIds(tabList(shop, 1).getAdapter()));

        // the first tab's banner: a Taobao material list
        ImageSlideshow banner = (ImageSlideshow) first.getChildAt(0);
        // The slideshow's first child is taken as its ViewPager; the test waits for both an
        // adapter and an attached page, because performClick needs a real child view.
        ViewPager slides = (ViewPager) banner.getChildAt(0);
        TestHost.waitFor(() -> slides.getAdapter() != null && slides.getChildCount() > 0);
        assertEquals(1, slides.getAdapter().getCount());
        slides.getChildAt(0).performClick();
        // Tapping the only slide starts TBKGoodsListActivity, which TestHost.next takes from the
        // activities the shop has started.
        TBKGoodsListActivity material = TestHost.next(shop, TBKGoodsListActivity.class);
        ListView list = material.findViewById(R.id.m_ListView);
        // The material list is complete at two ids, which are the ids that the two category tabs
        // showed, t1001 and t1002.
        TestHost.waitFor(() -> Shop.goodsIds(list.getAdapter()).size() == 2);
        assertEquals("猜你喜欢", TestHost.text(material, R.id.title_centr));
        assertEquals(Arrays.asList("t1001", "t1002"), Shop.goodsIds(list.getAdapter()));

        TestHost.tap(shop.findViewById(R.id.search_LinearLayout));
        GoodsSearchActivity search = TestHost.next(shop, GoodsSearchActivity.class);
        // The search box opens GoodsSearchActivity with tab position 0 selected.
        assertEquals(0, ((TabLayout) search.findViewById(R.id.tab_layout)).getSelectedTabPosition());
    }

    @Test
    public void jdShopListsByCategoryIdAndItsBannerOpensAJdChannel() {
        MainActivity main = TestHost.main();
        ShopHomeActivity shop = TestHost.open(main, "/shop/ShopHomeActivity",
                Shop.bundle(ShopHomeActivity.PLATFORM, "jd"), ShopHomeActivity.class);
        TestHost.waitFor(() -> ((TabLayout) shop.findViewById(R.id.tab_layout)).getTabCount() == 2
                && !Shop.goodsIds(tabList(shop, 0).getAdapter()).isEmpty());
        List<String> daily = Shop.goodsIds(tabList(shop, 0).getAdapter());
        // The first JD category lists six ids, only the odd-numbered ones from j2001 to j2011.
        assertEquals(Arrays.asList("j2001", "j2003", "j2005", "j2007", "j2009", "j2011"), daily);

        // The banner is reached through ViewGroup casts here, and its first child is again the
        // pager.
        ViewPager slides = (ViewPager) ((ViewGroup) tabList(shop, 0).getChildAt(0)).getChildAt(0);
        TestHost.waitFor(() -> slides.getChildCount() > 0);
        slides.getChildAt(0).performClick();
        // The slide opens GoodsListActivity, titled by the channel, and its list is a different
        // set from the category's.
        GoodsListActivity channel = TestHost.next(shop, GoodsListActivity.class);
        ListView list = channel.findViewById(R.id.m_ListView);
        TestHost.waitFor(() -> !Shop.goodsIds(list.getAdapter()).isEmpty());
        assertEquals("爆品", TestHost.text(channel, R.id.title_centr));
        assertEquals(Arrays.asList("j2001", "j2002", "j2003", "j2006", "j2009", "j2012"),
                Shop.goodsIds(list.getAdapter()));
    }

    @Test
    public void aShopOrChannelOpenedWithoutItsIdClosesAndALinkWithoutOneOpensNothing() {
        MainActivity main = TestHost.main();
        // An empty bundle carries no platform, so the shop finishes as soon as it is created.
        ShopHomeActivity shop = TestHost.open(main, "/shop/ShopHomeActivity", Shop.bundle(), ShopHomeActivity.class);
        assertTrue(shop.isFinishing());
        // GoodsListActivity given only TYPERNAME, without an id, also finishes at once.
        GoodsListActivity channel = TestHost.open(main, "/shop/GoodsListActivity",
                Shop.bundle(GoodsListActivity.TYPERNAME, "爆品"), GoodsListActivity.class);
        assertTrue(channel.isFinishing());
        // A channel link whose path ends with no id starts no activity, so nothing is queued on
        // main.
        PushArouterUntil.aroutLink(main, "link://goto/union/jd/channel/");
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void homePageRecommendsEachPlatformsGoodsAndLoadsTheNextPage() {
        MainActivity main = TestHost.main();
        // If more than one HomeFragment is attached the last one wins; if none is attached, home
        // stays null and home.getView() throws.
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = (HomeFragment) f;
            }
        }
        View homeView = home.getView();
        // The list is read through TBKRecommendFragment.getInstance(), and the home page's first
        // platform is expected to load exactly two rows.
        ListView tbk = TBKRecommendFragment.getInstance().getView().findViewById(R.id.m_ListView);
        TestHost.waitFor(() -> tbk.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("t1001", "t1002"), Shop.goodsIds(tbk.getAdapter()));

        AdapterView<?> platformTabs = homeView.findViewById(R.id.tab0_MyGridView);
        // Clicking grid position 1 switches to the second platform, whose recommend list then
        // loads ten rows.
        platformTabs.performItemClick(platformTabs.getChildAt(1), 1, 1);
        ListView jd = JDRecommendFragment.getInstance().getView().findViewById(R.id.m_ListView);
        TestHost.waitFor(() -> jd.getAdapter().getCount() == 10);
        assertEquals("j2001", Shop.goodsIds(jd.getAdapter()).get(0));

        // scrolled to the bottom: the next page of the JD tab
        MyScrollView scroll = homeView.findViewById(R.id.m_ScrollView);
        // Scrolling to the height of the scroll view's only child reaches the bottom and loads the
        // next page. The JD count goes from 10 to 12, with j2011 and j2012 at positions 10 and 11.
        // The tbk list stays at 2, so only the shown platform pages.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        TestHost.waitFor(() -> jd.getAdapter().getCount() == 12);
        assertEquals(Arrays.asList("j2011", "j2012"), Shop.goodsIds(jd.getAdapter()).subList(10, 12));
        assertEquals(2, tbk.getAdapter().getCount());
    }
}
