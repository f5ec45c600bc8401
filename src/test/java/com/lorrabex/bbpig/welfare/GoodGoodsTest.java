/*
 * Drives the material-post lists of the second main tab under Robolectric, as logged-in USER1.
 * Each test builds a fresh MainActivity, waits on the async loads with TestHost.waitFor, then taps
 * rows and checks the clipboard, the toasts, the send intent and the server's stored posts. Post
 * rows are read from position 1 because each list's count is written as 1 plus the number of
 * posts. The first test loads page one, then page two. The second test reaches the picture posts
 * through a text tab inside GoodGoodsFragment.
 */
package com.lorrabex.bbpig.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.other.activity.ZoomableActivity;
import com.lorrabex.bbpig.module.welfare.fragment.DataGoodGoodsFragment;
import com.lorrabex.bbpig.module.welfare.fragment.GoodGoodsFragment;
import com.lorrabex.bbpig.module.welfare.fragment.ShopGoodGoodsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

/** Material posts of the good-goods tab (tab 1), copied, shared, their pictures viewed. */
@RunWith(RobolectricTestRunner.class)
public class GoodGoodsTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The server and the login come before the activity is built, so the loads that start with
        // the activity already see user 1.
        TestHost.server();
        TestHost.login(TestHost.USER1);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Selecting the tab only begins creating its page, so the test waits until the fragment
        // exists before any test reads it.
        TestHost.waitFor(() -> Screens.fragment(main, ShopGoodGoodsFragment.class) != null);
    }

    @Test
    public void browsesTwoPagesOfPostsCopiesTextAndTaobaoCodeAndSharesAPost() throws Exception {
        ShopGoodGoodsFragment posts = Screens.fragment(main, ShopGoodGoodsFragment.class);
        ListView list = posts.getView().findViewById(R.id.m_ListView);
        // Page one holds five posts plus the leading item: 1 + 5 = 6.
        TestHost.waitFor(() -> list.getAdapter().getCount() == 1 + 5);
        assertEquals("整箱纸巾囤货价", TestHost.text(Screens.rowAt(list, 1), R.id.content_TextView));

        ((SmoothRefreshLayout) posts.getView().findViewById(R.id.mSmoothRefreshLayout)).autoLoadMore(true);
        // Load-more adds two posts, 5 + 2 = 7, so the last post of page two sits at position 7.
        TestHost.waitFor(() -> list.getAdapter().getCount() == 1 + 7);
        assertEquals("夏季清凉T恤，券后只要19.9！", TestHost.text(Screens.rowAt(list, 7), R.id.content_TextView));
        // the server said there is no further page: loading more adds nothing
        ((SmoothRefreshLayout) posts.getView().findViewById(R.id.mSmoothRefreshLayout)).autoLoadMore(true);
        // There is no change to wait for here, so the test lets 500 ms of queued work run and then
        // checks the count is still 8.
        TestHost.settle(500);
        assertEquals(1 + 7, list.getAdapter().getCount());

        TestHost.tap(Screens.rowAt(list, 1).findViewById(R.id.content_TextView));
        // Screens.clipboard reads the text of the first item of the primary clip.
        assertEquals("整箱纸巾囤货价", Screens.clipboard());
        assertEquals("文案已复制", ShadowToast.getTextOfLatestToast());

        TestHost.tap(Screens.rowAt(list, 7).findViewById(R.id.copy_content_TextView));
        // The code is fetched before it is copied, so the test waits until the clipboard text
        // starts with the currency sign instead of checking at once.
        TestHost.waitFor(() -> Screens.clipboard().startsWith("￥"));
        assertEquals("已复制口令", ShadowToast.getTextOfLatestToast());

        TestHost.tap(Screens.rowAt(list, 7).findViewById(R.id.sahre_num_TextView));
        // byIdQuiet turns byId's checked exception into an AssertionError so it can run inside the
        // lambda. The stored post 501 must reach view_num 129 before the clipboard is checked.
        TestHost.waitFor(() -> Screens.byIdQuiet("501").get("view_num").getAsString().equals("129"));
        assertEquals("夏季清凉T恤，券后只要19.9！", Screens.clipboard());
    }

    @Test
    public void sharesAPostsPicturesAndOpensThemInTheViewer() {
        // This sub-page opens from the text tab of GoodGoodsFragment. Its list is ready at 1 + 1
        // items, which is one post.
        TestHost.tap(Screens.fragment(main, GoodGoodsFragment.class).getView().findViewById(R.id.study_tab_TextView));
        TestHost.waitFor(() -> Screens.fragment(main, DataGoodGoodsFragment.class) != null
                && ((ListView) Screens.fragment(main, DataGoodGoodsFragment.class).getView()
                .findViewById(R.id.m_ListView)).getAdapter().getCount() == 1 + 1);
        ListView list = Screens.fragment(main, DataGoodGoodsFragment.class).getView().findViewById(R.id.m_ListView);

        TestHost.tap(Screens.rowAt(list, 1).findViewById(R.id.sahre_num_TextView));
        assertEquals("邀请好友一起省钱，好友下单你也有奖励", Screens.clipboard());
        // The send activity starts only after the pictures are saved. peekNextStartedActivity
        // leaves it queued, and getNextStartedActivity then takes it.
        TestHost.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent send = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> pictures = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, pictures.size());
        // A non-empty second file shows the pictures were written before the intent was sent.
        assertTrue(new File(pictures.get(1).getPath()).length() > 0);

        // The second picture opens in the viewer, which pages through both
        TestHost.tap(Screens.rowAt(list, 1).findViewById(R.id.m_SimpleDraweeView002));
        // The second picture opens the viewer at page index 1, labelled "2/2". Paging to item 0
        // changes the label to "1/2".
        ZoomableActivity viewer = TestHost.next(main, ZoomableActivity.class);
        assertEquals("2/2", TestHost.text(viewer, R.id.index_TextView));
        ViewPager pager = viewer.findViewById(R.id.m_ViewPager);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals("1/2", TestHost.text(viewer, R.id.index_TextView));
    }
}
