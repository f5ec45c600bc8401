/*
 * Opens the two takeaway home activities through their link routes, without a login. Each list is
 * ready at 1 + 2 items, so the two banners sit at positions 1 and 2. The tests tap banner rows and
 * check which screen starts and what the routed bundle holds.
 */
package com.lorrabex.bbpig.welfare;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.base.MyWebViewActivity;
import com.lorrabex.bbpig.base.MyWebViewActivity2;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.shop.activity.GoodsDetailActivity;
import com.lorrabex.bbpig.module.welfare.activity.ELEHomeActivity;
import com.lorrabex.bbpig.module.welfare.activity.MeiTuanHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mylibrary.arouteruntil.PushArouterUntil;

/** The takeaway pages, opened by their links, show their banners and open what a banner links to. */
@RunWith(RobolectricTestRunner.class)
public class TakeawayTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestHost.server();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The shown row is passed with the position used as both position and id. rowAt scrolls the
     * row into view first, so it exists as a child.
     */
    private static void tap(ListView list, int position) {
        list.performItemClick(Screens.rowAt(list, position), position, position);
    }

    @Test
    public void elemeShowsItsBannersAndOpensTheirPages() {
        // The link string alone selects ELEHomeActivity, which TestHost.next then obtains from
        // main.
        PushArouterUntil.startIntent(main, "link://goto/ele", null, null);
        ELEHomeActivity ele = TestHost.next(main, ELEHomeActivity.class);
        ListView list = ele.findViewById(R.id.m_ListView);
        TestHost.waitFor(() -> list.getAdapter().getCount() == 1 + 2);
        assertEquals("饿了么", TestHost.text(ele, R.id.title_centr));
        tap(list, 1);
        assertEquals("https://h5.bbpig.example/ele", Screens.routed(TestHost.started(ele, MyWebViewActivity.class),
                "/base/MyWebViewActivity").getString(MyWebViewActivity.URL));
        // The second banner opens MyWebViewActivity2, whose bundle sits under its own route path.
        tap(list, 2);
        assertEquals("https://h5.bbpig.example/ele-market", Screens.routed(TestHost.started(ele, MyWebViewActivity2.class),
                "/base/MyWebViewActivity2").getString(MyWebViewActivity2.URL));
    }

    @Test
    public void meituanShowsItsBannersAndABannerOpensItsGoods() {
        PushArouterUntil.startIntent(main, "link://goto/meituan", null, null);
        MeiTuanHomeActivity meituan = TestHost.next(main, MeiTuanHomeActivity.class);
        ListView list = meituan.findViewById(R.id.m_ListView);
        TestHost.waitFor(() -> list.getAdapter().getCount() == 1 + 2);
        assertEquals("美团", TestHost.text(meituan, R.id.title_centr));
        // In this list the second banner opens GoodsDetailActivity with goods id p4001 instead of
        // a web page.
        tap(list, 2);
        assertEquals("p4001", Screens.routed(TestHost.started(meituan, GoodsDetailActivity.class),
                "/shop/GoodsDetailActivity").getString(GoodsDetailActivity.GOODSID));
    }
}
