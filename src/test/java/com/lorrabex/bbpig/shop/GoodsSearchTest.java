/*
 * Exercises the goods search screen against the test server: typing a word, hot and recent words,
 * platform tabs, sorting, price filters, the coupon and self-operated switches, and the home
 * page's offer to search copied text. `openSearch` opens the screen with a platform tab index and
 * records its results list at once. `results` reads goods ids from that list's adapter. `after`
 * runs an action and returns the list once it differs from before.
 */
package com.lorrabex.bbpig.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.shop.activity.GoodsSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mylibrary.myview.mydialogview.ShopCopyTxtDialog;

/** Search goods with filters and sorting, hot and recent words, the clipboard prompt. */
@RunWith(RobolectricTestRunner.class)
public class GoodsSearchTest {

    @Before
    public void setUp() throws Exception {
        TestHost.server();
        TestHost.login(TestHost.USER1);
    }

    /** The results list: found once, as an empty result takes it out of the layout. */
    private static final java.util.Map<GoodsSearchActivity, ListView> LISTS = new java.util.WeakHashMap<>();

    /**
     * The search opens with an empty word, and the `ACTION` value picks the platform tab; the
     * tests use 0 for Taobao and 2 for JD.
     */
    private static GoodsSearchActivity openSearch(int platformTab) {
        MainActivity main = TestHost.main();
        android.os.Bundle b = Shop.bundle(GoodsSearchActivity.TXT, "");
        b.putInt(GoodsSearchActivity.ACTION, platformTab);
        GoodsSearchActivity search = TestHost.open(main, "/shop/GoodsSearchActivity", b, GoodsSearchActivity.class);
        // The list is recorded while it is still in the layout, before any empty answer can take
        // it out.
        LISTS.put(search, search.findViewById(R.id.m_ListView));
        return search;
    }

    private static List<String> results(GoodsSearchActivity search) {
        // Screens not opened through `openSearch`, such as one started from the clipboard prompt,
        // are looked up on their first read. The weak map lets finished screens be collected.
        ListView list = LISTS.computeIfAbsent(search, a -> a.findViewById(R.id.m_ListView));
        return Shop.goodsIds(list.getAdapter());
    }

    /** Waits for a search answer that changes the list, then returns it. */
    private static List<String> after(GoodsSearchActivity search, Runnable action) {
        // The wait is satisfied only by a list different from this snapshot, so an action whose
        // answer equals the current list would wait forever; the tests use it only where the list
        // changes.
        List<String> before = results(search);
        action.run();
        TestHost.waitFor(() -> !results(search).equals(before));
        return results(search);
    }

    /**
     * The index picks a child of the sort bar: 2 is price and 3 is the filter panel, as the test
     * uses them.
     */
    private static View sortItem(GoodsSearchActivity search, int index) {
        return ((ViewGroup) search.findViewById(R.id.m_ShopTopChoice)).getChildAt(index);
    }

    @Test
    public void jdSearchSortsByPriceFiltersAPriceRangeAndSelfOperatedAndRemembersTheWord() {
        GoodsSearchActivity search = openSearch(2);
        TextView keyword = search.findViewById(R.id.search_keyword);
        keyword.setText("京东自营");
        List<String> found = after(search, () -> TestHost.tap(search.findViewById(R.id.search_TextView)));
        // The word matches these seven JD goods, and the results panel becomes visible.
        assertEquals(Arrays.asList("j2001", "j2002", "j2004", "j2006", "j2008", "j2010", "j2012"), found);
        assertEquals(View.VISIBLE, search.findViewById(R.id.list_RelativeLayout).getVisibility());
        // The word typed is added to the recent-word row, which updates after the search.
        TestHost.waitFor(() -> Shop.collectTags(search, R.id.near_FlowLayout).contains("京东自营"));

        // 价格: dearest first, then cheapest first
        assertEquals("j2002", after(search, () -> TestHost.tap(sortItem(search, 2))).get(0));
        // A second tap on the same price item reverses the order, so a different goods comes
        // first.
        assertEquals("j2004", after(search, () -> TestHost.tap(sortItem(search, 2))).get(0));

        // 筛选: 30 to 50 yuan
        TestHost.tap(sortItem(search, 3));
        ((TextView) search.findViewById(R.id.price001_EditText)).setText("30");
        ((TextView) search.findViewById(R.id.price002_EditText)).setText("50");
        // Confirming a range of 30 to 50 leaves three goods; j2001, at 39.90, is among them.
        assertEquals(Arrays.asList("j2006", "j2001", "j2008"),
                after(search, () -> TestHost.tap(search.findViewById(R.id.confirm_TextView))));

        // 京东自营 only, in 综合 order: all of these are self-operated, the shop's others are not
        keyword.setText("");
        // Resetting with the word cleared searches the whole JD catalogue, ten goods; the
        // self-operated switch then narrows it to seven.
        TestHost.tap(search.findViewById(R.id.reset_TextView));
        TestHost.waitFor(() -> results(search).size() == 10);
        TestHost.tap(search.findViewById(R.id.m_jdowner_SwitchButton));
        TestHost.waitFor(() -> results(search).size() == 7);
    }

    @Test
    public void aHotWordSearchesTheChosenPlatformAndTheCouponSwitchKeepsCouponGoods() {
        GoodsSearchActivity search = openSearch(0);
        // Hot words come from the server, so the row is read only once all four have loaded.
        TestHost.waitFor(() -> Shop.collectTags(search, R.id.hot_FlowLayout).size() == 4);
        assertEquals(Arrays.asList("T恤", "纸巾", "耳机", "水蜜桃"), Shop.collectTags(search, R.id.hot_FlowLayout));
        View tee = Shop.find(search.findViewById(R.id.hot_FlowLayout), R.id.search_tag_text, "T恤");
        // Tapping a hot word runs the search and also fills the keyword box with that word.
        assertEquals(Collections.singletonList("t1001"), after(search, () -> TestHost.tap(tee)));
        assertEquals("T恤", ((TextView) search.findViewById(R.id.search_keyword)).getText().toString());

        // the same word on JD finds nothing; then JD's goods with a coupon only
        TabLayout tabs = search.findViewById(R.id.tab_layout);
        // Selecting the JD tab searches the same word on JD, where it matches nothing.
        assertEquals(Collections.emptyList(), after(search, () -> tabs.getTabAt(2).select()));
        ((TextView) search.findViewById(R.id.search_keyword)).setText("京东");
        TestHost.tap(search.findViewById(R.id.search_TextView));
        TestHost.waitFor(() -> results(search).size() == 8);
        // The coupon switch keeps, of the eight JD results, only the three with a coupon.
        assertEquals(Arrays.asList("j2001", "j2002", "j2003"),
                after(search, () -> TestHost.tap(search.findViewById(R.id.mSwitchButton))));
    }

    @Test
    public void emptyWordAndAMissingTopPriceAreRefusedOnTheScreen() {
        GoodsSearchActivity search = openSearch(0);
        // With no word typed, the screen shows a toast and the results panel stays hidden.
        TestHost.tap(search.findViewById(R.id.search_TextView));
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, search.findViewById(R.id.list_RelativeLayout).getVisibility());

        ((TextView) search.findViewById(R.id.price001_EditText)).setText("10");
        // A low price without a top price is refused with its own toast.
        TestHost.tap(search.findViewById(R.id.confirm_TextView));
        assertEquals("最高价为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copiedTextOffersASearchOnTheHomePage() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is filled before the home screen opens, so the home screen finds the text
        // when it starts.
        cm.setPrimaryClip(ClipData.newPlainText("text", "抽纸"));
        MainActivity home = TestHost.main();
        // The prompt is identified by its confirm button; it shows the copied text.
        Dialog prompt = TestHost.dialog(R.id.confrim_TextView);
        assertEquals("抽纸", ((TextView) prompt.findViewById(R.id.content_TextView)).getText().toString());
        prompt.findViewById(R.id.confrim_TextView).performClick();
        // Confirming closes the prompt and starts a search for the text.
        assertTrue(!prompt.isShowing());

        GoodsSearchActivity search = TestHost.next(home, GoodsSearchActivity.class);
        TestHost.waitFor(() -> !results(search).isEmpty());
        assertEquals(Collections.singletonList("t1002"), results(search));

        // the text the app saw is not offered twice
        TestHost.main();
        // A fresh home screen gets time to check the clipboard again; still only one copy-text
        // dialog has ever been shown.
        TestHost.settle(1500);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ShopCopyTxtDialog).count());
    }
}
