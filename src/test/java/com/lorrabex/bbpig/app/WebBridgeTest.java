/*
 * Robolectric tests for the two web screens, MyWebViewActivity and MyWebViewActivity2. Each screen
 * loads the URL it is opened with and exposes a JavaScript interface whose methods open app
 * screens, hand links to the system, fetch a shop link, build a share poster or save an image.
 * open() starts the page by route from a short-lived MainActivity. bridge() finds an interface
 * method by name and argument count through reflection and runs it on a HandlerThread.
 * assertOpens() checks the screen that call starts and one value in its bundle. Because bridge
 * calls run off the main thread, their effects are read back through next() and TestHost.waitFor.
 */
package com.lorrabex.bbpig.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.webkit.WebView;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.base.MyWebViewActivity;
import com.lorrabex.bbpig.base.MyWebViewActivity2;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.home.activity.PhoneFeeRechargeActivity;
import com.lorrabex.bbpig.module.shop.activity.GoodsDetailActivity;
import com.lorrabex.bbpig.module.user.activity.MyFriendsActivity;
import com.lorrabex.bbpig.module.user.activity.MyMoneyCordActivity;
import com.lorrabex.bbpig.module.user.activity.MyPointCordActivity;
import com.lorrabex.bbpig.module.user.activity.MyRechargeCordActivity;
import com.lorrabex.bbpig.module.user.activity.MyRechargeDetailActivity;
import com.lorrabex.bbpig.module.user.activity.ShareActivity;
import com.lorrabex.bbpig.module.user.activity.SginActivity;
import com.lorrabex.bbpig.module.user.activity.UserLoginActivity;
import com.lorrabex.bbpig.module.user.activity.VipMemberActivity;
import com.lorrabex.bbpig.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.cache.AppStoragePath;
import mylibrary.cache.MD5Tools;
import mylibrary.myconfig.MyConfig;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.mydialogview.LoadingDialog3;

/** The app's web pages load their link, and their pages' JavaScript bridge calls are answered. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    /** WebView calls the page's bridge methods on its own thread, which has a looper. */
    private HandlerThread bridgeThread;

    @Before
    public void setUp() throws Exception {
        TestHost.server();
        // A fresh thread for each test gives bridge() a looper to post to. tearDown's quitSafely
        // lets work that is already due run before the thread stops.
        bridgeThread = new HandlerThread("JavaBridge");
        bridgeThread.start();
    }

    @After
    public void tearDown() {
        bridgeThread.quitSafely();
    }

    /** Opens a web page from the running app by its route, as the app's links do. */
    private static Activity open(Class<? extends Activity> cls, String url) {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // The route is "/base/" plus the class's simple name, so MyWebViewActivity opens via
        // /base/MyWebViewActivity, and the URL travels under "url".
        MyArouterUntil.start(home.get(), "/base/" + cls.getSimpleName(), bundle);
        Intent intent = next(home.get());
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Only the page is under test: the home screen's own later requests are stopped.
        home.pause().stop().destroy();
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Waits for a queued intent, then removes it, so consecutive calls see consecutive screens.
     */
    private static Intent next(Activity activity) {
        TestHost.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The page calls window.bbpig.method(args). */
    private void bridge(Activity page, String method, String... args) throws Exception {
        WebView web = page.findViewById(R.id.mZxingWebView);
        // The interface object is looked up under the app's configured name, as a page's script
        // would see it.
        Object js = shadowOf(web).getJavascriptInterface(MyConfig.APP_WEB_JavascriptInterface_name);
        Method call = null;
        // Methods are matched by name and parameter count, and the last match wins. Every argument
        // is passed as a String.
        for (Method m : js.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) call = m;
        }
        // Copied into an effectively final local so the lambda can capture it.
        Method found = call;
        // The one-slot array and the latch carry any exception and the completion back from the
        // bridge thread.
        Throwable[] error = new Throwable[1];
        CountDownLatch done = new CountDownLatch(1);
        new Handler(bridgeThread.getLooper()).post(() -> {
            try {
                // An unknown method name leaves found null. The resulting exception is caught and
                // reported like any other failure.
                found.invoke(js, (Object[]) args);
            } catch (Throwable e) {
                error[0] = e;
            }
            done.countDown();
        });
        // Fails if the call has not finished within 10 s. An exception from the call is rethrown
        // as an AssertionError, so the test fails with its cause.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        if (error[0] != null) throw new AssertionError(error[0]);
    }

    /** Each call the page makes, the screen it opens and one value that screen receives. */
    private void assertOpens(Activity page, String method, String[] args, Class<?> screen, String key, String value) throws Exception {
        bridge(page, method, args);
        Intent intent = next(page);
        // The method name is the assertion message, so a failing row names its bridge call.
        assertEquals(method, screen.getName(), intent.getComponent().getClassName());
        if (key != null) {
            // The app's routes pass their bundle under the route path, the only extra.
            Bundle bundle = intent.getExtras().getBundle(intent.getExtras().keySet().iterator().next());
            assertEquals(method, value, String.valueOf(bundle.get(key)));
        }
    }

    /**
     * Builds an argument array inline. a() with no values gives the empty array that matches
     * parameterless methods.
     */
    private static String[] a(String... args) {
        return args;
    }

    @Test
    public void pageLoadsItsLinkAndItsCallsOpenTheirScreens() throws Exception {
        Activity page = open(MyWebViewActivity.class, "https://h5.bbpig.example/618");
        WebView web = page.findViewById(R.id.mZxingWebView);
        assertEquals("https://h5.bbpig.example/618", shadowOf(web).getLastLoadedUrl());
        // onPageFinished is called by hand because the shadow WebView does not load pages. It must
        // hide the cover view.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://h5.bbpig.example/618");
        assertEquals(View.GONE, page.findViewById(R.id.cover_View).getVisibility());

        // Each row names a bridge call, its arguments, the expected screen and one bundle key with
        // its value. A null key checks only the screen.
        assertOpens(page, "chargeDetails", a("R1001"), MyRechargeDetailActivity.class, MyRechargeDetailActivity.RID, "R1001");
        assertOpens(page, "chargeRecord", a(), MyRechargeCordActivity.class, null, null);
        assertOpens(page, "goldRecord", a(), MyPointCordActivity.class, MyPointCordActivity.INDEX, "0");
        assertOpens(page, "fundsRecord", a(), MyMoneyCordActivity.class, null, null);
        assertOpens(page, "myTooKeenRecord", a(), MyFriendsActivity.class, null, null);
        assertOpens(page, "goGoodDetail", a("{\"goods_id\":\"t1001\",\"platform\":\"tbk\"}"),
                GoodsDetailActivity.class, GoodsDetailActivity.GOODSID, "t1001");
        // The arguments are goods id, platform and a third value. The third is checked as MALLID
        // in the second test and is left empty here.
        assertOpens(page, "goGoodDetailById", a("j2001", "jd", ""), GoodsDetailActivity.class, GoodsDetailActivity.PLATFROM, "jd");
        assertOpens(page, "jumpTaobao", a("https://item.taobao.com/item.htm?id=t1001"),
                MyWebViewActivity.class, MyWebViewActivity.URL, "https://item.taobao.com/item.htm?id=t1001");
        assertOpens(page, "jumpHome", a(), MainActivity.class, null, null);
        assertOpens(page, "jumpOfpayRecharge", a(), PhoneFeeRechargeActivity.class, null, null);
        assertOpens(page, "jumpSignin", a(), SginActivity.class, null, null);
        assertOpens(page, "jumpInvite", a(), ShareActivity.class, null, null);
        assertOpens(page, "jumpPartner", a(), VipMemberActivity.class, null, null);

        // This call hands the link to the system as ACTION_VIEW instead of opening an app screen.
        bridge(page, "jumpJingDong", "https://item.jd.com/j2001.html");
        Intent jd = next(page);
        assertEquals(Intent.ACTION_VIEW, jd.getAction());
        assertEquals("https://item.jd.com/j2001.html", jd.getDataString());

        // Login opens the login screen and also finishes the web page.
        assertOpens(page, "Login", a(), UserLoginActivity.class, null, null);
        assertTrue(page.isFinishing());
    }

    @Test
    public void secondPageLoadsItsLinkAndItsCallsOpenTheirScreensOrClose() throws Exception {
        Activity page = open(MyWebViewActivity2.class, "https://h5.bbpig.example/help");
        assertEquals("https://h5.bbpig.example/help", shadowOf((WebView) page.findViewById(R.id.mZxingWebView)).getLastLoadedUrl());

        assertOpens(page, "chargeDetails", a("R2002"), MyRechargeDetailActivity.class, MyRechargeDetailActivity.RID, "R2002");
        assertOpens(page, "chargeRecord", a(), MyRechargeCordActivity.class, null, null);
        assertOpens(page, "goldRecord", a(), MyPointCordActivity.class, MyPointCordActivity.INDEX, "0");
        assertOpens(page, "fundsRecord", a(), MyMoneyCordActivity.class, null, null);
        assertOpens(page, "myTooKeenRecord", a(), MyFriendsActivity.class, null, null);
        assertOpens(page, "goGoodDetail", a("{\"goods_id\":\"v3001\",\"platform\":\"vip\"}"),
                GoodsDetailActivity.class, GoodsDetailActivity.GOODSID, "v3001");
        // Here the third argument, m4001, arrives as MALLID.
        assertOpens(page, "goGoodDetailById", a("p4001", "pdd", "m4001"), GoodsDetailActivity.class, GoodsDetailActivity.MALLID, "m4001");
        assertOpens(page, "jumpTaobao", a("https://detail.tmall.com/item.htm?id=t1002"),
                MyWebViewActivity.class, MyWebViewActivity.URL, "https://detail.tmall.com/item.htm?id=t1002");
        assertOpens(page, "jumpHome", a(), MainActivity.class, null, null);
        assertOpens(page, "jumpOfpayRecharge", a(), PhoneFeeRechargeActivity.class, null, null);
        assertOpens(page, "jumpSignin", a(), SginActivity.class, null, null);
        assertOpens(page, "jumpInvite", a(), ShareActivity.class, null, null);
        bridge(page, "jumpJingDong", "https://item.jd.com/j2002.html");
        assertEquals("https://item.jd.com/j2002.html", next(page).getDataString());

        // closeWebview starts nothing and only finishes the page.
        bridge(page, "closeWebview");
        assertTrue(page.isFinishing());
    }

    @Test
    public void callsWithoutTheirArgumentOpenNothing() throws Exception {
        Activity page = open(MyWebViewActivity.class, "https://h5.bbpig.example/618");
        // Each row is a method name followed by its arguments, with the key value left empty.
        // goGoodDetailById gets a goods id but an empty platform and third value.
        for (String[] call : new String[][]{{"chargeDetails", ""}, {"goGoodDetail", ""}, {"goGoodDetailById", "t1001", "", ""},
                {"jumpJingDong", ""}, {"jumpTaobao", ""}, {"jumpTaobaoGoods", ""}, {"doNewerShare", ""}, {"downloadImage", ""}}) {
            // Drops the method name to leave the arguments, so a row of 4 gives 3 arguments.
            String[] args = new String[call.length - 1];
            System.arraycopy(call, 1, args, 0, args.length);
            bridge(page, call[0], args);
        }
        // Lets any work the calls posted run before checking that nothing started and the page is
        // still open.
        TestHost.settle(300);
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }

    @Test
    public void taobaoGoodsOpensTheUsersLinkFromTheServer() throws Exception {
        TestHost.login(TestHost.USER1);
        Activity page = open(MyWebViewActivity.class, "https://h5.bbpig.example/newer");
        // Logged in as USER1, the server answers goods t1001 with the item link plus the user's
        // pid, which opens in MyWebViewActivity.
        bridge(page, "jumpTaobaoGoods", "{\"goods_id\":\"t1001\",\"url\":\"\"}");
        Intent web = next(page);
        assertEquals(MyWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://item.taobao.com/item.htm?id=t1001&pid=bbpig_1",
                web.getBundleExtra("/base/MyWebViewActivity").getString(MyWebViewActivity.URL));
        // The request's loading dialog reference is cleared once the answer has been handled.
        TestHost.waitFor(() -> LoadingDialog.loadingDialog == null);
    }

    @Test
    public void taobaoGoodsErrorsReachTheScreen() throws Exception {
        TestHost.login(TestHost.USER1);
        Activity page = open(MyWebViewActivity.class, "https://h5.bbpig.example/newer");
        // The unknown goods id x0000 makes the server's error text appear as a toast, and no
        // screen opens.
        bridge(page, "jumpTaobaoGoods", "{\"goods_id\":\"x0000\",\"url\":\"\"}");
        TestHost.waitFor(() -> "商品不存在或已下架".equals(ShadowToast.getTextOfLatestToast()));
        TestHost.waitFor(() -> LoadingDialog.loadingDialog == null);
        assertNull(shadowOf(page).getNextStartedActivity());

        // After the server store is reset, the same request for t1001 ends at the login screen and
        // the page finishes.
        TestHost.server().store().reset();
        bridge(page, "jumpTaobaoGoods", "{\"goods_id\":\"t1001\",\"url\":\"\"}");
        assertEquals(UserLoginActivity.class.getName(), next(page).getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void newerShareMakesThePosterAndOpensTheShareScreen() throws Exception {
        TestHost.login(TestHost.USER1);
        Activity page = open(MyWebViewActivity.class, "https://h5.bbpig.example/newer");
        // The poster is written to a file whose path reaches the share screen's bundle under
        // img_path. A nonzero length shows the file was written.
        bridge(page, "doNewerShare", "{\"share_url\":\"https://h5.bbpig.example/newer?code=\","
                + "\"goodsList\":[{\"goods_id\":\"t1001\",\"goods_name\":\"夏季纯棉短袖T恤\",\"min_price\":\"19.90\"}]}");
        Intent share = next(page);
        assertEquals(WXEntryActivity.class.getName(), share.getComponent().getClassName());
        String poster = share.getBundleExtra("/base/WXEntryActivity").getString("img_path");
        assertTrue(new File(poster).length() > 0);
    }

    @Test
    public void newerShareWithoutGoodsEndsItsSpinner() throws Exception {
        TestHost.login(TestHost.USER1);
        Activity page = open(MyWebViewActivity.class, "https://h5.bbpig.example/newer");
        bridge(page, "doNewerShare", "{\"share_url\":\"https://h5.bbpig.example/newer?code=\",\"goodsList\":[]}");
        // Once the spinner exists it is captured, so the next wait watches that same dialog. With
        // an empty goods list it is dismissed and no share screen opens.
        TestHost.waitFor(() -> LoadingDialog3.loadingDialog != null);   // the poster starts on the main thread
        Dialog spinner = LoadingDialog3.loadingDialog;
        TestHost.waitFor(() -> !spinner.isShowing());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void downloadImageSavesThePictureOnceThenSaysItIsThere() throws Exception {
        File png = File.createTempFile("poster", ".png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        String url = "file://" + png.getAbsolutePath();
        // The saved name is the app's short name plus the MD5 of the URL, so one URL always maps
        // to the same file.
        File saved = new File(AppStoragePath.getDownloadPath(), MyConfig.APP_SIMPLE_NAME + MD5Tools.toMD5(url) + ".png");

        Activity page = open(MyWebViewActivity.class, "https://h5.bbpig.example/newer");
        bridge(page, "downloadImage", url);
        TestHost.waitFor(() -> "图片已保存到系统图库".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(saved.length() > 0);

        // The other page type saving the same URL finds that file already present and shows the
        // second message instead.
        Activity page2 = open(MyWebViewActivity2.class, "https://h5.bbpig.example/help");
        bridge(page2, "downloadImage", url);
        TestHost.waitFor(() -> "图片已存在系统图库".equals(ShadowToast.getTextOfLatestToast()));
    }
}
