/*
 * Checks the coin ledger screen, which has two pager pages: earned records and exchanged records.
 * The screen is reached from two entries on the welfare tab. setUp opens the user centre, switches
 * the bottom tabs to the welfare page and keeps its view. Each test then taps one entry there and
 * finds the page's list with list. Totals and row contents come from the test server's seeded coin
 * logs.
 */
package com.lorrabex.bbpig.user;

import static com.lorrabex.bbpig.user.MoneyHost.SAVER;
import static com.lorrabex.bbpig.TestHost.next;
import static com.lorrabex.bbpig.user.MoneyHost.rowText;
import static com.lorrabex.bbpig.TestHost.tap;
import static com.lorrabex.bbpig.TestHost.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.module.user.activity.MyPointCordActivity;
import com.lorrabex.bbpig.module.user.fragment.MyPointAddCordFragment;
import com.lorrabex.bbpig.module.user.fragment.MyPointExchangeCordFragment;
import com.lorrabex.bbpig.module.welfare.fragment.WelfareFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The coin ledger, its earned and exchanged records, opened from the welfare tab. */
@RunWith(RobolectricTestRunner.class)
public class CoinLedgerTest {

    private MoneyHost app;
    /**
     * Root view of the welfare fragment, filled in by the wait in setUp; both tests use it to find
     * their entry points.
     */
    private View welfare;

    @Before
    public void setUp() throws Exception {
        TestHost.server();
        app = MoneyHost.openMyTab(SAVER);
        TabLayout tabs = app.main.findViewById(R.id.tab_layout);
        // The welfare page is the third tab, at index 2.
        tabs.getTabAt(2).view.performClick();
        // The fragment and its view appear only after the click, so each poll rescans the main
        // screen's fragments until a WelfareFragment with a view is found.
        TestHost.waitFor(() -> {
            for (Fragment f : app.main.getSupportFragmentManager().getFragments()) {
                if (f instanceof WelfareFragment && f.getView() != null) welfare = f.getView();
            }
            return welfare != null;
        });
    }

    /**
     * Returns the list of the first fragment on the screen that is an instance of page. If no such
     * fragment is present, the test fails and names the missing page class.
     */
    private static ListView list(MyPointCordActivity screen, Class<? extends Fragment> page) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return f.getView().findViewById(R.id.m_ListView);
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    @Test
    public void showsTheCoinTotalsTheEarnedRecordsAndThenTheExchanges() {
        tap(welfare.findViewById(R.id.point_LinearLayout));
        MyPointCordActivity screen = next(app.main, MyPointCordActivity.class);
        // The coin total arrives after the screen opens, so the test waits for 850 before reading
        // today's figure and the marquee.
        TestHost.waitFor(() -> text(screen, R.id.point_number_all_TextView).equals("850"));
        assertEquals("0", text(screen, R.id.point_number_today_TextView));
        assertEquals("积分可兑换现金", text(screen, R.id.mMarqueeTextView));

        ListView earned = list(screen, MyPointAddCordFragment.class);
        // Six earned records: the invite reward of +300 is at the top and +500 is last.
        TestHost.waitFor(() -> earned.getAdapter().getCount() == 6);
        assertEquals("邀请好友奖励", rowText(earned, 0, R.id.name_TextView));
        assertEquals("+300", rowText(earned, 0, R.id.money_TextView));
        assertEquals("2024-04-10 11:00:00", rowText(earned, 0, R.id.date_textView));
        assertEquals("+500", rowText(earned, 5, R.id.money_TextView));

        // Tapping the second title moves the pager to page 1, the exchange records.
        tap(screen.findViewById(R.id.title_LinearLayout002));
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.mViewPager)).getCurrentItem());
        ListView exchanged = list(screen, MyPointExchangeCordFragment.class);
        TestHost.waitFor(() -> exchanged.getAdapter().getCount() == 2);
        assertEquals("-300", rowText(exchanged, 0, R.id.money_TextView));
        // An exchange row shows the coins spent (-300) and the cash they became (3.00元), which
        // puts 100 coins to one yuan.
        assertEquals("已兑换3.00元", rowText(exchanged, 0, R.id.status_TextView));
        assertEquals("2024-03-01 00:00:00", rowText(exchanged, 1, R.id.date_textView));
    }

    @Test
    public void theExchangeEntryOpensOnTheExchangeRecords() {
        tap(welfare.findViewById(R.id.my_adcord_TextView));
        MyPointCordActivity screen = next(app.main, MyPointCordActivity.class);
        // This entry opens the screen already on page 1, with no tap on the titles.
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.mViewPager)).getCurrentItem());
        ListView exchanged = list(screen, MyPointExchangeCordFragment.class);
        TestHost.waitFor(() -> exchanged.getAdapter().getCount() == 2);
        assertEquals("-500", rowText(exchanged, 1, R.id.money_TextView));
    }
}
