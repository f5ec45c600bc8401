/*
 * Checks USER1's fans page: the team totals, the fan lists by grade in the pager, a fan's
 * commission dialog, the link to the commission ledger, and the sort bar. setUp opens the page by
 * route. page returns a grade's list once it has loaded. phones reduces a list to its phone
 * numbers, so order can be compared as one string. The sort bar's choice is read back from the
 * static MyFriendsActivity.sort_type.
 */
package com.lorrabex.bbpig.user;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.module.user.activity.MyFriendsActivity;
import com.lorrabex.bbpig.module.user.activity.MyMoneyCordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FansTest {

    private MyFriendsActivity fans;

    @Before
    public void setUp() throws Exception {
        TestHost.server();
        TestHost.login(TestHost.USER1);
        fans = TestHost.open(TestHost.main(), "/user/MyFriendsActivity", null, MyFriendsActivity.class);
    }

    /**
     * Takes grade i's fragment from the pager adapter and waits for a count above 1. Position 0 is
     * the header, so only a real fan makes the count larger.
     */
    private ListView page(int i) {
        ViewPager pager = fans.findViewById(R.id.mViewPager);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
        TestHost.waitFor(() -> page.getView() != null
                && ((ListView) page.getView().findViewById(R.id.m_ListView)).getAdapter().getCount() > 1);
        return page.getView().findViewById(R.id.m_ListView);
    }

    /** The phone numbers the page lists, in order (position 0 is the list's empty header). */
    private static String phones(ListView list) {
        StringBuilder sb = new StringBuilder();
        // Starting at 1 skips the header, and each row's phone text is followed by a space.
        for (int i = 1; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            sb.append(((TextView) row.findViewById(R.id.phone_TextView)).getText()).append(' ');
        }
        // Strips the 手机号： label and the trailing space, so two fans read as "13700000003
        // 13900000002".
        return sb.toString().replace("手机号：", "").trim();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void fansByGradeWithTheTeamsTotalsAndAFansCommission() {
        // The page is treated as loaded once the fan count reads 3; the commission income is read
        // after that.
        TestHost.waitFor(() -> text(fans.getWindow().getDecorView(), R.id.friends_num_TextView).equals("3"));
        assertEquals("0.24", text(fans.getWindow().getDecorView(), R.id.income_shop_TextView));
        ListView direct = page(0);
        // Newest first, as the sort bar shows (join time, descending).
        assertEquals("13700000003 13900000002", phones(direct));
        // Adapter position 2 is the second fan, 好友阿花, who has one fan of her own.
        View second = direct.getAdapter().getView(2, null, direct);
        assertEquals("好友阿花", text(second, R.id.name_TextView));
        assertEquals("1", text(second, R.id.num_TextView));

        // Each grade button switches the pager, so page(1) and page(2) read the second and third
        // grade.
        fans.findViewById(R.id.grade_2_TextView).performClick();
        assertEquals("13600000004", phones(page(1)));
        fans.findViewById(R.id.grade_3_TextView).performClick();
        // Subtracting the header leaves three fans in the third grade.
        assertEquals(3, page(2).getAdapter().getCount() - 1);

        // Tapping 阿花's row opens her commission dialog, which shows ￥0.24 once it has loaded.
        direct.performItemClick(second, 2, 2);
        Dialog dialog = TestHost.dialog(R.id.total_TextView);
        TestHost.waitFor(() -> text(dialog.getWindow().getDecorView(), R.id.total_TextView).equals("￥0.24"));
        assertEquals("好友阿花", text(dialog.getWindow().getDecorView(), R.id.name_TextView));

        // 订单分佣收入 opens the ledger of fan commissions (type 13)
        TestHost.tap(fans.findViewById(R.id.income_shop_LinearLayout));
        ListView ledger = TestHost.next(fans, MyMoneyCordActivity.class).findViewById(R.id.m_ListView);
        // The ledger opened from here holds a single record.
        TestHost.waitFor(() -> ledger.getAdapter().getCount() == 1);
        assertEquals("粉丝订单分佣", MoneyHost.rowText(ledger, 0, R.id.name_TextView));
    }

    @Test
    public void theSortBarReordersTheListsAndATapAgainFlipsTheOrder() {
        ListView direct = page(0);
        ViewGroup sortBar = fans.findViewById(R.id.m_FriendsTopChoice);
        // Fan count, most first: 阿花 has one fan, the other none.
        sortBar.getChildAt(1).performClick();
        TestHost.waitFor(() -> phones(direct).equals("13900000002 13700000003"));
        // Sorting by fan count sets sort type "6".
        assertEquals("6", MyFriendsActivity.sort_type);
        // A second tap on the same key flips the order to fewest fans first, which restores the
        // order seen at the start.
        sortBar.getChildAt(1).performClick();
        TestHost.waitFor(() -> phones(direct).equals("13700000003 13900000002"));
        // Join time again: it starts descending; a second tap gives the oldest first.
        sortBar.getChildAt(0).performClick();
        // The first tap goes back to join time descending, and the second flips it to oldest
        // first.
        sortBar.getChildAt(0).performClick();
        TestHost.waitFor(() -> phones(direct).equals("13900000002 13700000003"));
        // Sorting by join time sets sort type "1", in either direction.
        assertEquals("1", MyFriendsActivity.sort_type);
    }
}
