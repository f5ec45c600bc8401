/*
 * Opens the notice centre from the home tab's notice icon and checks three things: its red dot for
 * each category, the lists behind two categories, and that reading a list clears its dot once the
 * centre resumes. openNews() builds MainActivity, then builds the centre from the intent the icon
 * tap recorded, and open() does the same for a category screen. List rows are read through the
 * adapter rather than from laid-out children.
 */
package com.lorrabex.bbpig.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.home.activity.MoneyNewsActivity;
import com.lorrabex.bbpig.module.home.activity.NewsMainActivity;
import com.lorrabex.bbpig.module.home.activity.SystemNewsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The notice centre from the home page, its categories and their read state. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * Kept so the read-state test can check the home tab's own dot after the categories are read.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestHost.server();
    }

    private ActivityController<NewsMainActivity> openNews() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.tap(HomePageTest.home(main).findViewById(R.id.news_ImageView));
        // Building from the recorded intent gives the centre the same extras the app started it
        // with.
        return Robolectric.buildActivity(NewsMainActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    private static <T extends Activity> T open(Activity from, int id, Class<T> cls) {
        TestHost.tap(from.findViewById(id));
        // Consumes the most recent recorded start, so it must directly follow the tap that opened
        // cls.
        return Robolectric.buildActivity(cls, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static int shown(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    private static String row(ListView list, int position, int id) {
        // Asks the adapter for a fresh row with no recycled view, which works even when the
        // ListView has not laid out that child.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void newsCentreMarksUnreadCategoriesAndReadingAListClearsItsMark() throws Exception {
        TestHost.login(TestHost.USER1);
        ActivityController<NewsMainActivity> screen = openNews();
        NewsMainActivity news = screen.get();
        TestHost.waitFor(() -> shown(news, R.id.system_news_red_View) == View.VISIBLE
                && shown(news, R.id.money_news_red_View) == View.VISIBLE
                && shown(news, R.id.newfriends_news_red_View) == View.VISIBLE);
        // The refund category is expected to have nothing unread for USER1, so its dot stays
        // hidden.
        assertEquals(View.GONE, shown(news, R.id.refund_news_red_View));

        SystemNewsActivity system = open(news, R.id.system_news_TextView, SystemNewsActivity.class);
        ListView list = system.findViewById(R.id.m_ListView);
        TestHost.waitFor(() -> list.getAdapter().getCount() == 2); // the header and one notice
        assertEquals("欢迎使用小猪返利", row(list, 1, R.id.content_TextView));

        MoneyNewsActivity money = open(news, R.id.money_news_TextView, MoneyNewsActivity.class);
        ListView moneyList = money.findViewById(R.id.m_ListView);
        TestHost.waitFor(() -> moneyList.getAdapter().getCount() == 2);
        assertEquals("您的订单返佣 30.00 元已到账", row(moneyList, 1, R.id.title_TextView));
        assertEquals("TB20240520001", row(moneyList, 1, R.id.order_no_TextView));
        assertEquals("30.00元", row(moneyList, 1, R.id.order_money_TextView));

        // Back on the centre, the two read categories lose their marks; the home dot stays for the third.
        screen.pause().resume();
        TestHost.waitFor(() -> shown(news, R.id.system_news_red_View) == View.GONE
                && shown(news, R.id.money_news_red_View) == View.GONE);
        assertEquals(View.VISIBLE, shown(news, R.id.newfriends_news_red_View));
        // The home tab's dot stays up because the friends category is still unread.
        assertEquals(View.VISIBLE, shown(main, R.id.red_View));
    }

    @Test
    public void aLoggedOutUserOpeningTheNoticesIsSentToLogin() {
        // No login here, so the centre itself starts the login screen, and the wait is on the
        // centre's recorded starts.
        NewsMainActivity news = openNews().get();
        TestHost.waitFor(() -> shadowOf(news).peekNextStartedActivity() != null);
        assertEquals("com.lorrabex.bbpig.module.user.activity.UserLoginActivity",
                shadowOf(news).getNextStartedActivity().getComponent().getClassName());
    }
}
