/*
 * Exercises the course screens of the fourth main tab, with no login. setUp waits until the 推广技巧
 * category title appears. beginners() opens the 新手入门 list through its more link and waits for its
 * two courses. Courses are found by their title text, and Screens.up then climbs to the nearest
 * ancestor that holds the target id, so each tap lands on that course's own body or link. Two
 * tests edit course 602 in the server store before calling beginners(), so the list loads the
 * edited values.
 */
package com.lorrabex.bbpig.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.base.MyWebViewActivity;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.welfare.activity.StudyActivity;
import com.lorrabex.bbpig.module.welfare.fragment.StudyFragment;
import com.lorrabex.bbpig.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Courses of the study tab (tab 3) by category, and sharing one through WXEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class StudyTest {

    private MainActivity main;
    /**
     * The tab's root view, kept from setUp so every search runs on the same page.
     */
    private View page;

    @Before
    public void setUp() throws Exception {
        TestHost.server();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).select();
        // The fragment's view exists before its categories load, so the wait also needs a category
        // title.
        TestHost.waitFor(() -> Screens.fragment(main, StudyFragment.class).getView() != null
                && Screens.textView(Screens.fragment(main, StudyFragment.class).getView(), R.id.title_TextView, "推广技巧") != null);
        page = Screens.fragment(main, StudyFragment.class).getView();
    }

    /** The courses of 新手入门, as its "more" link opens them. */
    private StudyActivity beginners() {
        // Climbing from the category title to the nearest view that holds a more link picks this
        // category's link, not another's.
        TestHost.tap(Screens.up(Screens.textView(page, R.id.title_TextView, "新手入门"), R.id.more_TextView));
        StudyActivity study = TestHost.next(main, StudyActivity.class);
        ListView list = study.findViewById(R.id.m_ListView);
        // Here the count is exactly the two courses and callers read row 0, because this list has
        // no leading item.
        TestHost.waitFor(() -> list.getAdapter().getCount() == 2);
        return study;
    }

    @Test
    public void browsesCoursesByCategoryAndSortAndSharesOne() {
        // a course without a video opens its page
        TestHost.tap(Screens.up(Screens.textView(page, R.id.title_TextView, "朋友圈推广三步法"), R.id.body_LinearLayout));
        // Routed screens carry their arguments in a bundle stored under the route path, which
        // Screens.routed reads.
        assertEquals("https://h5.bbpig.example/course/603", Screens.routed(TestHost.started(main, MyWebViewActivity.class),
                "/base/MyWebViewActivity").getString(MyWebViewActivity.URL));

        StudyActivity study = beginners();
        ListView list = study.findViewById(R.id.m_ListView);
        assertEquals("新手入门", TestHost.text(study, R.id.title_centr));
        assertEquals("如何领券下单", TestHost.text(Screens.rowAt(list, 0), R.id.title_TextView));
        // The second sort reloads the list, so the test waits for the new first title instead of
        // asserting at once.
        TestHost.tap(study.findViewById(R.id.type2_TextView));
        TestHost.waitFor(() -> TestHost.text(Screens.rowAt(list, 0), R.id.title_TextView).equals("什么是返利"));

        TestHost.tap(Screens.rowAt(list, 0).findViewById(R.id.share_num_TextView));
        WXEntryActivity share = TestHost.next(study, WXEntryActivity.class);
        Bundle sent = Screens.routed(share.getIntent(), "/base/WXEntryActivity");
        // For this share, SHARE_ACTION is 1, the data holds the course text and IMG_PATH names a
        // downloaded, non-empty picture.
        assertEquals(1, sent.getInt(WXEntryActivity.SHARE_ACTION));
        assertTrue(sent.getString(WXEntryActivity.SHARE_DATA).contains("一分钟了解返利"));
        assertTrue(new File(sent.getString(WXEntryActivity.IMG_PATH)).length() > 0);
        TestHost.tap(share.findViewById(R.id.wechat));
        // With no chat client installed, tapping its button only shows this toast.
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCoursePictureThatFailsToDownloadIsSharedWithoutAPicture() throws Exception {
        // The cover now points at a file the server does not have. The share screen still opens,
        // but the picture path it gets is empty.
        Screens.byId("courses", "602").addProperty("cover_img", "/files/course/gone.jpg");
        StudyActivity study = beginners();
        ListView list = study.findViewById(R.id.m_ListView);
        TestHost.tap(Screens.rowAt(list, 0).findViewById(R.id.share_num_TextView));
        WXEntryActivity share = TestHost.next(study, WXEntryActivity.class);
        assertEquals("", Screens.routed(share.getIntent(), "/base/WXEntryActivity").getString(WXEntryActivity.IMG_PATH));
    }

    @Test
    public void aCourseStudiedTwelveThousandTimesShowsOnePointTwoWan() throws Exception {
        // 12000 is shown in units of ten thousand: 12000 / 10000 = 1.2, followed by 万.
        Screens.byId("courses", "602").addProperty("study_num", "12000");
        StudyActivity study = beginners();
        ListView list = study.findViewById(R.id.m_ListView);
        assertEquals("1.2万", TestHost.text(Screens.rowAt(list, 0), R.id.study_num_TextView));
    }
}
