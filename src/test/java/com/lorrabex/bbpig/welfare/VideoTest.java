/*
 * Checks video saving in three cases: a course video played and downloaded, a download whose file
 * the server lacks, and a post video saved through the share dialog. downloaded() names the file
 * in the public Downloads directory, where the two successful saves must each reach 2500 bytes.
 * Each test starts from a fresh MainActivity with no login and waits on the async loads and
 * downloads.
 */
package com.lorrabex.bbpig.welfare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.welfare.activity.PlayVideoActivity;
import com.lorrabex.bbpig.module.welfare.fragment.DataGoodGoodsFragment;
import com.lorrabex.bbpig.module.welfare.fragment.GoodGoodsFragment;
import com.lorrabex.bbpig.module.welfare.fragment.StudyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Watching a course video and saving it, and saving a post's video, from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestHost.server();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Gives the path the download should reach, so a test can check the saved file's size or that
     * no file exists.
     */
    private static File downloaded(String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
    }

    @Test
    public void playsACourseVideoAndSavesIt() throws Exception {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).select();
        TestHost.waitFor(() -> Screens.fragment(main, StudyFragment.class).getView() != null
                && Screens.textView(Screens.fragment(main, StudyFragment.class).getView(), R.id.title_TextView, "什么是返利") != null);
        View page = Screens.fragment(main, StudyFragment.class).getView();
        // Tapping the body of a course that has a video opens PlayVideoActivity, not a web page.
        TestHost.tap(Screens.up(Screens.textView(page, R.id.title_TextView, "什么是返利"), R.id.body_LinearLayout));
        PlayVideoActivity player = TestHost.next(main, PlayVideoActivity.class);
        assertFalse(player.isFinishing());
        assertEquals("下载素材", TestHost.text(player, R.id.load_TextView));

        TestHost.tap(player.findViewById(R.id.load_TextView));
        // The label turns to 下载完成 once the save ends, and only then are the toast and the file
        // size checked.
        TestHost.waitFor(() -> TestHost.text(player, R.id.load_TextView).equals("下载完成"));
        assertEquals("视屏已保存到相册", ShadowToast.getTextOfLatestToast());
        assertEquals(2500, downloaded("601.mp4").length());
    }

    @Test
    public void aVideoTheServerNoLongerHasIsNotReportedAsSaved() throws Exception {
        Bundle bundle = new Bundle();
        // The video url is the server's base url plus a path the server does not serve.
        // TestHost.open routes straight to the player with this bundle.
        bundle.putString(PlayVideoActivity.VIDEOURL, TestHost.server().url() + "/files/video/gone.mp4");
        PlayVideoActivity player = TestHost.open(main, "/welfare/PlayVideoActivity", bundle, PlayVideoActivity.class);

        TestHost.tap(player.findViewById(R.id.load_TextView));
        // The test waits for either toast, so a wrong success fails at the check below instead of
        // by timing out.
        TestHost.waitFor(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast())
                || "视屏已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        // After a failure the button keeps its first label and no file is left.
        assertEquals("下载素材", TestHost.text(player, R.id.load_TextView));
        assertFalse(downloaded("gone.mp4").exists());
    }

    @Test
    public void savesAPostsVideoThroughTheDownloadDialog() {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        TestHost.waitFor(() -> Screens.fragment(main, GoodGoodsFragment.class).getView() != null);
        View goods = Screens.fragment(main, GoodGoodsFragment.class).getView();
        TestHost.tap(goods.findViewById(R.id.study_tab_TextView));
        ((TabLayout) goods.findViewById(R.id.tab2_layout)).getTabAt(1).select();
        TestHost.waitFor(() -> listOf24() != null && listOf24().getAdapter().getCount() == 1 + 1);

        TestHost.tap(Screens.rowAt(listOf24(), 1).findViewById(R.id.sahre_num_TextView));
        // The share opens a dialog that downloads the video first. Its body turns visible after
        // the save, and by then newer.mp4 must be 2500 bytes.
        Dialog dialog = TestHost.dialog(R.id.body_LinearLayout);
        TestHost.waitFor(() -> dialog.findViewById(R.id.body_LinearLayout).getVisibility() == View.VISIBLE);
        assertEquals(2500, downloaded("newer.mp4").length());
        // Confirming with no chat client installed shows a toast and closes the dialog.
        TestHost.tap(dialog.findViewById(R.id.confirm_TextView));
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    /** The list of the 新人必看 page (cat 24), once it has loaded. */
    private ListView listOf24() {
        for (androidx.fragment.app.Fragment f : Screens.fragment(main, GoodGoodsFragment.class).getChildFragmentManager().getFragments()) {
            // Several DataGoodGoodsFragment pages can exist at once. The CAT_ID argument picks cat
            // 24, and pages with no view yet are skipped.
            if (f instanceof DataGoodGoodsFragment && f.getView() != null
                    && f.getArguments().getInt(DataGoodGoodsFragment.CAT_ID) == 24) {
                return f.getView().findViewById(R.id.m_ListView);
            }
        }
        // Returning null lets the caller's waitFor retry until the page is created.
        return null;
    }
}
