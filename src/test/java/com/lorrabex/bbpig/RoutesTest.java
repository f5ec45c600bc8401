/*
 * Checks that every routed screen opens for a logged-in user. Setup logs USER1 in against the
 * local backend; the test builds one MainActivity, waits for ARouter, then calls open for each
 * path in ROUTES, recording any throwable instead of stopping. open empties the started-intent
 * queue, starts the route through MyArouterUntil with the bundle from bundleOf, compares the
 * started class with ARouter's route table, builds that activity, runs the looper for 1.5 s,
 * checks it has not finished itself, and takes it through pause, stop and destroy. Every route is
 * started from the same MainActivity, so its intent queue must be cleared between routes.
 */
package com.lorrabex.bbpig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.base.activity.SplashADActivity;
import com.lorrabex.bbpig.module.home.activity.PhoneFeeRechargeActivity;
import com.lorrabex.bbpig.module.shop.activity.GoodsDetailActivity;
import com.lorrabex.bbpig.module.shop.activity.GoodsListActivity;
import com.lorrabex.bbpig.module.shop.activity.GoodsOrderActivity;
import com.lorrabex.bbpig.module.shop.activity.ShopHomeActivity;
import com.lorrabex.bbpig.module.shop.activity.TBKGoodsListActivity;
import com.lorrabex.bbpig.module.user.activity.IncomeDetailActivity;
import com.lorrabex.bbpig.module.user.activity.MyMoneyCordActivity;
import com.lorrabex.bbpig.module.user.activity.MyPointCordActivity;
import com.lorrabex.bbpig.module.user.activity.MyRechargeDetailActivity;
import com.lorrabex.bbpig.module.user.activity.MyWithdrawalDetailActivity;
import com.lorrabex.bbpig.module.user.activity.UpdateUserPhone2Activity;
import com.lorrabex.bbpig.module.user.activity.UserBindInviterCodeActivity;
import com.lorrabex.bbpig.module.user.activity.UserBindPhoneActivity;
import com.lorrabex.bbpig.module.user.activity.alixpay.AlixPayActivity;
import com.lorrabex.bbpig.module.welfare.activity.PlayVideoActivity;
import com.lorrabex.bbpig.module.welfare.activity.StudyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.OnlyOneDataSave;
import mylibrary.myuntil.StringUtil;

/**
 * Every route of the ARouter tables opens its screen from the running app, logged in, without a
 * crash: started with the app's navigation and the bundle its callers give, set up, left to load
 * from the stand-in server, then paused, stopped and destroyed.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    /**
     * Routes open in this order from the same MainActivity; those needing extras get them from
     * bundleOf, all others start with none.
     */
    private static final String[] ROUTES = {
            "/base/MainActivity", "/base/MyWebViewActivity", "/base/MyWebViewActivity2",
            "/base/SecretUrlWebViewActivity", "/base/SplashADActivity", "/base/SplashActivity",
            "/base/TestActivity", "/base/UserUrlWebViewActivity", "/base/WXEntryActivity",
            "/home/CouponCentrActivity", "/home/MoneyNewsActivity", "/home/NewFriendsNewsActivity",
            "/home/NewsMainActivity", "/home/PhoneFeeRechargeActivity", "/home/RefundNewsActivity",
            "/home/SystemNewsActivity", "/other/ZoomableActivity",
            "/shop/FindTBKOrderActivity", "/shop/GoodsDetailActivity", "/shop/GoodsListActivity",
            "/shop/GoodsOrderActivity", "/shop/GoodsSearchActivity", "/shop/ShopHomeActivity",
            "/shop/TBKGoodsListActivity",
            "/user/AboutUsActivity", "/user/AlixPayActivity", "/user/CaptureActivity",
            "/user/FeedbackActivity", "/user/IncomeDetailActivity", "/user/ModifyNickNameActivity",
            "/user/MyCouponHomeActivity", "/user/MyFriendsActivity", "/user/MyMoneyCordActivity",
            "/user/MyPointCordActivity", "/user/MyQrcodeActivity", "/user/MyRechargeCordActivity",
            "/user/MyRechargeDetailActivity", "/user/MyWithdrawalCordActivity",
            "/user/MyWithdrawalDetailActivity", "/user/NewsSettingActivity",
            "/user/ResetPayPasswordActivity", "/user/SafetyCentrActivity", "/user/SettingActivity",
            "/user/SginActivity", "/user/ShareActivity", "/user/UpdateUserPhone2Activity",
            "/user/UpdateUserPhoneActivity", "/user/UpdateWxAccountActivity",
            "/user/UserAlipayActivity", "/user/UserBindInviterCodeActivity",
            "/user/UserBindPhoneActivity", "/user/UserIdCardActivity", "/user/UserIdCardShowActivity",
            "/user/UserInfoActivity", "/user/UserLoginActivity", "/user/UserOtherPhoneLoginActivity",
            "/user/VipMemberActivity", "/user/WithdrawalActivity",
            "/welfare/ELEHomeActivity", "/welfare/MeiTuanHomeActivity", "/welfare/PlayVideoActivity",
            "/welfare/StudyActivity", "/welfare/TeamActivity",
    };

    @Before
    public void logIn() throws Exception {
        // server() resets the backend's data for this test's new Application before login stores a
        // token for USER1, so each screen sees a logged-in user.
        TestHost.server();
        TestHost.login(TestHost.USER1);
    }

    @Test
    public void everyRouteOpensItsScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls the main looper until the router can be used, before any route is started.
        TestHost.waitFor(RoutesTest::routerReady);
        List<String> crashed = new ArrayList<>();
        for (String path : ROUTES) {
            // Any throwable, including a timed-out wait's AssertionError or a failed assertion
            // inside open, is recorded with its path and the loop moves on, so one run reports
            // every broken route.
            try {
                open(main, path);
            } catch (Throwable e) {
                e.printStackTrace();
                crashed.add(path + ": " + e);
            }
        }
        // Passes only when nothing was recorded; otherwise the failure shows each crashed path
        // with its exception, one per line.
        assertEquals("", String.join("\n", crashed));
    }

    private static void open(MainActivity main, String path) throws Exception {
        // getNextStartedActivity removes one intent per call, so this runs until the queue is
        // empty; otherwise the wait below could pass on an older intent and the class check
        // compare the wrong screen.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops what the screens before started themselves (the list of started intents is shared)
        }
        // Routes without a caller bundle use the overload that takes none.
        Bundle bundle = bundleOf(path);
        if (bundle == null) {
            MyArouterUntil.start(main, path);
        } else {
            MyArouterUntil.start(main, path, bundle);
        }
        // The intent may appear only after looper work, so this polls for it, failing after 30 s.
        TestHost.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // completion looks the path up in the generated route tables and fills in its destination
        // class; a path missing there throws and is recorded as a crash of that route.
        Postcard route = ARouter.getInstance().build(path);
        LogisticsCenter.completion(route);
        // The started component must be the table's class for this path; on a mismatch the message
        // names the path.
        assertEquals(path, route.getDestination().getName(), intent.getComponent().getClassName());
        // The class is read from the intent so the screen is created with that intent and its
        // extras; setup runs it up to resumed and visible.
        ActivityController<Activity> screen = Robolectric.buildActivity(classOf(intent), intent).setup();
        // Gives the screen 1.5 s of wall time, stepping the main looper 50 ms at a time, to load
        // from the backend and run posted work, as nothing signals that loading is done.
        TestHost.settle(1500);
        // Given its callers' bundle, a screen stays open; these two close themselves by design (the
        // pay service's answer, the ad's countdown), so their timing is not checked.
        if (!path.equals("/user/AlixPayActivity") && !path.equals("/base/SplashADActivity")) {
            assertFalse(path + " closed itself", screen.get().isFinishing());
        }
        // Ends the lifecycle so each screen's teardown runs too; an exception there also counts as
        // a crash of this route.
        screen.pause().stop().destroy();
    }

    /**
     * ARouter.getInstance throws while the router is not initialised; any RuntimeException is read
     * as not ready, so waitFor keeps polling until it stops throwing or 30 s pass.
     */
    private static boolean routerReady() {
        try {
            ARouter.getInstance();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> classOf(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The bundle each route's callers give it, or null for routes started without one. */
    private static Bundle bundleOf(String path) throws Exception {
        // One Bundle is filled per call and returned by the matching case; in the default case it
        // is dropped and null tells open to start the route without extras.
        Bundle b = new Bundle();
        switch (path) {
            case "/base/MyWebViewActivity": // PushArouterUntil.startIntent, an in-app link
            case "/base/MyWebViewActivity2":
                b.putString("url", "https://h5.bbpig.example/618");
                return b;
            case "/base/SplashADActivity": // SplashActivity, with the splash MainActivity stored
                // Runs the looper until the stored splash data is non-empty, 30 s at most, then
                // passes that stored value under SplashADActivity.DATA.
                TestHost.waitFor(() -> !StringUtil.isEmpty(new OnlyOneDataSave().get_splash_data()));
                b.putString(SplashADActivity.DATA, new OnlyOneDataSave().get_splash_data());
                return b;
            case "/base/WXEntryActivity": // StudyActivity.goShare
                // share_data is a JSON object string with title, description and webpageUrl keys.
                b.putString("share_data", "{\"title\":\"什么是返利\",\"description\":\"一分钟了解返利\","
                        + "\"webpageUrl\":\"https://h5.bbpig.example/course/601\"}");
                b.putInt("share_action", 1);
                b.putString("img_path", "");
                return b;
            case "/other/ZoomableActivity": // GoodGoodsAdapter, a material's pictures
                b.putInt("extra_zoomable_index", 0);
                // Both picture paths are file URLs on the local backend, so the images load from
                // it; index 0 opens on the first.
                b.putStringArrayList("extra_zoomable_paths", new ArrayList<>(Arrays.asList(
                        TestHost.server().url() + "/files/mat/504a.png", TestHost.server().url() + "/files/mat/504b.png")));
                return b;
            case "/home/PhoneFeeRechargeActivity": // MyCouponrFragment, a phone-fee coupon
                b.putString(PhoneFeeRechargeActivity.COUPON_ID, "9001");
                return b;
            case "/shop/GoodsDetailActivity": // PushArouterUntil, link://goto/union/goods/detail/tbk_t1001
                b.putString(GoodsDetailActivity.PLATFROM, "tbk");
                b.putString(GoodsDetailActivity.GOODSID, "t1001");
                b.putString(GoodsDetailActivity.MALLID, "");
                return b;
            case "/shop/GoodsListActivity": // PushArouterUntil, link://goto/union/jd/channel/2_日用
                b.putString(GoodsListActivity.TYPERID, "2");
                b.putString(GoodsListActivity.TYPERNAME, "日用");
                return b;
            case "/shop/TBKGoodsListActivity": // PushArouterUntil, link://goto/union/tb/material/3756_服饰
                b.putString(TBKGoodsListActivity.TYPERID, "3756");
                b.putString(TBKGoodsListActivity.TYPERNAME, "服饰");
                return b;
            case "/shop/GoodsOrderActivity": // MyFragment, other orders
                b.putString(GoodsOrderActivity.PLATFROM, "all");
                return b;
            case "/shop/ShopHomeActivity": // PushArouterUntil, link://goto/union/tbk/home
                b.putString(ShopHomeActivity.PLATFORM, "tbk");
                return b;
            case "/user/AlixPayActivity": // CouponCentrActivity, paying by Alipay
                // TYPE PAY marks a payment; this screen is one of the two that open exempts from
                // the stays-open check.
                b.putString(AlixPayActivity.DATA, "app_id=2021000000000000&out_trade_no=R1&total_amount=9.90");
                b.putString(AlixPayActivity.TYPE, AlixPayActivity.PAY);
                return b;
            case "/user/IncomeDetailActivity": // MyFragment, today's income
                b.putString(IncomeDetailActivity.TYPE, "1");
                return b;
            case "/user/MyMoneyCordActivity": // MyFriendsActivity, shop commission
                b.putString(MyMoneyCordActivity.TYPE, "13");
                return b;
            case "/user/MyPointCordActivity": // PushArouterUntil, link://goto/user/equity
                b.putInt(MyPointCordActivity.INDEX, 0);
                return b;
            case "/user/MyRechargeDetailActivity": // MyRechargeCordsAdapter, a seed recharge
                b.putString(MyRechargeDetailActivity.RID, "R2024050101");
                return b;
            case "/user/MyWithdrawalDetailActivity": // MyWithdrawalCordsAdapter (no seed withdrawal)
                // With no seeded withdrawal the backend cannot match this id, yet open still
                // requires the screen to stay open.
                b.putString(MyWithdrawalDetailActivity.RID, "1");
                return b;
            case "/user/UpdateUserPhone2Activity": // UpdateUserPhoneActivity, the first step's code
                b.putString(UpdateUserPhone2Activity.CODE1, "123456");
                return b;
            case "/user/UserBindInviterCodeActivity": // MyFragment, bind an inviter
                b.putString(UserBindInviterCodeActivity.INVITEACTION, "1");
                return b;
            case "/user/UserBindPhoneActivity": // UserLoginActivity, a social login without a phone
                b.putString(UserBindPhoneActivity.BINDID, "1");
                return b;
            case "/welfare/PlayVideoActivity": // GoodGoodsAdapter, a post's video
                // Built from the server's address, which changes from run to run because the
                // backend takes a free loopback port.
                b.putString(PlayVideoActivity.VIDEOURL, TestHost.server().url() + "/files/video/601.mp4");
                return b;
            case "/welfare/StudyActivity": // StudyFragment, a course category's "more"
                b.putString(StudyActivity.CAT_ID, "31");
                b.putString(StudyActivity.TITLE, "新手入门");
                return b;
            default:
                return null;
        }
    }
}
