/*
 * Drives the balance ledger screen, which is reached by tapping the advance entry on the user
 * centre tab, against the test server's seeded records. setUp opens the screen and keeps its list.
 * Each test then reads rows through MoneyHost.rowText or picks a type tag through chooseTag. The
 * last test edits the seeded types and reopens the screen. The figures checked here come from that
 * seed data: a 32.80 total, a 12.80 balance, ten records on the first page and two more on the
 * second.
 */
package com.lorrabex.bbpig.user;

import static com.lorrabex.bbpig.user.MoneyHost.SAVER;
import static com.lorrabex.bbpig.user.MoneyHost.rowText;
import static com.lorrabex.bbpig.TestHost.tap;
import static com.lorrabex.bbpig.TestHost.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.module.user.activity.MyMoneyCordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mylibrary.dataSave.OnlyOneDataSave;

/** The balance ledger by money type, opened from the user centre's balance. */
@RunWith(RobolectricTestRunner.class)
public class BalanceLedgerTest {

    /**
     * Set by setUp and replaced by the third test when it reopens the screen, so chooseTag
     * searches the screen currently under test.
     */
    private MyMoneyCordActivity screen;
    private ListView rows;

    @Before
    public void setUp() throws Exception {
        TestHost.server();
        screen = MoneyHost.openMyTab(SAVER).tapOnMyTab(R.id.advance_LinearLayout, MyMoneyCordActivity.class);
        rows = screen.findViewById(R.id.m_ListView);
        // The first page holds ten records, and the tests start only once all ten are in the
        // adapter.
        TestHost.waitFor(() -> rows.getAdapter().getCount() == 10);
    }

    /**
     * Taps the first tag in the flow layout whose text equals name exactly. If no tag matches, the
     * test fails with an AssertionError instead of going on with the old list.
     */
    private void chooseTag(String name) {
        ViewGroup tags = screen.findViewById(R.id.m_FlowLayout);
        for (int i = 0; i < tags.getChildCount(); i++) {
            View tag = tags.getChildAt(i).findViewById(R.id.search_tag_text);
            if (((TextView) tag).getText().toString().equals(name)) {
                tap(tag);
                return;
            }
        }
        throw new AssertionError("no tag " + name);
    }

    @Test
    public void listsEveryRecordNewestFirstAndLoadsThePageAfterTheTenth() {
        // Seven type tags are built from the seeded money types.
        assertEquals(7, ((ViewGroup) screen.findViewById(R.id.m_FlowLayout)).getChildCount());
        // The totals come with a request of their own, after the list.
        TestHost.waitFor(() -> "32.80".equals(text(screen, R.id.money_all_TextView)));
        assertEquals("12.80", text(screen, R.id.advance_TextView));
        assertEquals("订单返佣", rowText(rows, 0, R.id.name_TextView));
        assertEquals("+1.00", rowText(rows, 0, R.id.money_TextView));
        assertEquals("2024-05-18 12:00:00", rowText(rows, 0, R.id.date_textView));
        // The fifth row is a withdrawal and shows a minus sign, while income rows carry a plus.
        assertEquals("-10.00", rowText(rows, 4, R.id.money_TextView));

        // Scrolling to the bottom loads page 2: the two oldest records.
        screen.findViewById(R.id.m_ScrollView).scrollTo(0, 100_000);
        // Ten records on the first page plus the two oldest give 12, so row 11 is the last record.
        TestHost.waitFor(() -> rows.getAdapter().getCount() == 12);
        assertEquals("+3.20", rowText(rows, 11, R.id.money_TextView));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.scorll_top_ImageView).getVisibility());
    }

    @Test
    public void aTypeShowsOnlyItsRecordsItsTotalsOnlyForIncomeAndAnEmptyTypeSaysSo() {
        chooseTag("订单返佣");
        // Choosing 订单返佣 narrows the list to its five records and the total to 22.80, so both must
        // hold before the totals block is checked.
        TestHost.waitFor(() -> rows.getAdapter().getCount() == 5 && text(screen, R.id.money_all_TextView).equals("22.80"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.top_LinearLayout).getVisibility());

        chooseTag("提现");
        TestHost.waitFor(() -> rows.getAdapter().getCount() == 2);
        assertEquals("-10.00", rowText(rows, 1, R.id.money_TextView));
        // For 提现 the totals block is hidden, and because there are two records the empty notice
        // stays hidden as well.
        assertEquals(View.GONE, screen.findViewById(R.id.top_LinearLayout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.empty_LinearLayout).getVisibility());

        chooseTag("签到红包");
        // 签到红包 has no records, so the empty notice shows and the share text is hidden.
        TestHost.waitFor(() -> rows.getAdapter().getCount() == 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_LinearLayout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.share_TextView).getVisibility());
    }

    @Test
    public void aTypeTheServerGivesNoIncomeFlagOpensItsRecords() throws Exception {
        // Removes the income field from the seventh seeded type before any visit, so the app
        // receives a type without that flag.
        TestHost.server().store().seedList("money_types").get(6).getAsJsonObject().remove("income");
        // A visit shows the types kept from the last one and keeps the server's for the next.
        MoneyHost app = MoneyHost.openMyTab(SAVER);
        app.tapOnMyTab(R.id.advance_LinearLayout, MyMoneyCordActivity.class);
        // Waits until the types saved through OnlyOneDataSave no longer contain "income":"0",
        // which shows that the server's edited list has been kept.
        TestHost.waitFor(() -> !new OnlyOneDataSave().get_money_types().contains("\"income\":\"0\""));
        // The second visit shows the types that were just saved, so the checks below run against
        // the edited list.
        screen = app.tapOnMyTab(R.id.advance_LinearLayout, MyMoneyCordActivity.class);
        rows = screen.findViewById(R.id.m_ListView);
        TestHost.waitFor(() -> rows.getAdapter().getCount() == 10);

        chooseTag("提现");
        TestHost.waitFor(() -> rows.getAdapter().getCount() == 2);
        // Without the flag, 提现 still lists its two records and still hides its totals, as in the
        // second test.
        assertEquals(View.GONE, screen.findViewById(R.id.top_LinearLayout).getVisibility());
    }
}
