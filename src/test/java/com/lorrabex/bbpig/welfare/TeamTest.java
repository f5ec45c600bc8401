/*
 * Opens TeamActivity by its route as USER1 and checks team income, friend count, the points
 * ranking and the links around it. Fans are added or edited in the server store before the route
 * starts, so the first load already sees them. In both tests the fan with the most points heads
 * the ranking. The first test has three fans and no more link. The second has fourteen fans and
 * shows ten until more is tapped.
 */
package com.lorrabex.bbpig.welfare;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.base.MyWebViewActivity;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.user.activity.ShareActivity;
import com.lorrabex.bbpig.module.welfare.activity.TeamActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mylibrary.arouteruntil.MyArouterUntil;

/** Invite friends and the team's ranking (TeamActivity, opened from its route). */
@RunWith(RobolectricTestRunner.class)
public class TeamTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestHost.server();
        TestHost.login(TestHost.USER1);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void showsTeamIncomeFriendsAndTheirRankingThenOpensRulesAndInvite() throws Exception {
        // a fan earns points today: the ranking shows it
        TestHost.server().store().userByMobile("13700000003").addProperty("point", "400");
        // MyArouterUntil.start opens the screen by path, and TestHost.next returns the
        // TeamActivity started from main.
        MyArouterUntil.start(main, "/welfare/TeamActivity");
        TeamActivity team = TestHost.next(main, TeamActivity.class);
        ListView rank = team.findViewById(R.id.m_ListView);
        // The friend count, the ranking and the banner list load separately, so the wait covers
        // all three before anything is read.
        TestHost.waitFor(() -> TestHost.text(team, R.id.friends_num_TextView).equals("2")
                && rank.getAdapter().getCount() == 3
                && ((ListView) team.findViewById(R.id.banner_ListView)).getAdapter().getCount() == 1);
        assertEquals("6.50", TestHost.text(team, R.id.allincome_team_TextView));
        assertEquals("0.00", TestHost.text(team, R.id.todayincome_team_TextView));
        // Child 0 is the top rank, because 400 points puts 13700000003 above the other two fans.
        assertEquals("13700000003", TestHost.text(rank.getChildAt(0), R.id.name_TextView));
        assertEquals("400", TestHost.text(rank.getChildAt(0), R.id.all_income_TextView));
        assertEquals("好友阿花", TestHost.text(rank.getChildAt(1), R.id.name_TextView));
        assertEquals("阿花的朋友", TestHost.text(rank.getChildAt(2), R.id.name_TextView));
        // With three fans the more link stays hidden.
        assertEquals(View.GONE, team.findViewById(R.id.more_TextView).getVisibility());

        TestHost.tap(team.findViewById(R.id.rules_TextView));
        assertEquals("https://h5.bbpig.example/share-rule", Screens.routed(TestHost.started(team, MyWebViewActivity.class),
                "/base/MyWebViewActivity").getString(MyWebViewActivity.URL));
        TestHost.tap(team.findViewById(R.id.share_TextView));
        TestHost.started(team, ShareActivity.class);
        ListView banners = team.findViewById(R.id.banner_ListView);
        // getView with a null convert view builds a fresh banner row. Clicking its picture starts
        // TeamActivity again from the team screen.
        banners.getAdapter().getView(0, null, banners).findViewById(R.id.m_SimpleDraweeView).performClick();
        TestHost.started(team, TeamActivity.class);
    }

    @Test
    public void aTeamOfMoreThanTenShowsTheTopTenUntilMoreIsTapped() throws Exception {
        com.google.gson.JsonArray users = TestHost.server().store().seedList("users");
        // Adds eleven fans, ids 910 to 920, with points 1010 to 1020, all invited by user 1, on
        // top of the three who already rank.
        for (int i = 10; i < 21; i++) {
            com.google.gson.JsonObject fan = new com.google.gson.JsonObject();
            fan.addProperty("id", "9" + i);
            fan.addProperty("mobile", "135000000" + i);
            fan.addProperty("nickname", "粉丝" + i);
            fan.addProperty("point", "" + (1000 + i));
            fan.addProperty("inviter", "1");
            users.add(fan);
        }
        MyArouterUntil.start(main, "/welfare/TeamActivity");
        TeamActivity team = TestHost.next(main, TeamActivity.class);
        ListView rank = team.findViewById(R.id.m_ListView);
        // The ranking first lists ten fans. 粉丝20 leads with 1020 points, the highest.
        TestHost.waitFor(() -> rank.getAdapter().getCount() == 10);
        assertEquals("粉丝20", TestHost.text(rank.getChildAt(0), R.id.name_TextView));
        assertEquals(View.VISIBLE, team.findViewById(R.id.more_TextView).getVisibility());

        TestHost.tap(team.findViewById(R.id.more_TextView));
        // The count is checked right after the tap with no wait, so more expands the list at once,
        // to 3 + 11 = 14, and hides itself.
        assertEquals(14, rank.getAdapter().getCount());
        assertEquals(View.GONE, team.findViewById(R.id.more_TextView).getVisibility());
    }
}
