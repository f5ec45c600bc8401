/*
 * Robolectric tests for the two ways a link reaches the app: an ACTION_VIEW intent that the
 * package manager resolves, and a push message delivered as a local broadcast to a running
 * MainActivity. Each test builds the receiving activity, triggers the link, then reads the started
 * intent through next(), which waits for an intent to be queued before consuming it. The push
 * cases run in sequence against one MainActivity, so each next() call must pop exactly the intent
 * its own push caused, or the later assertions compare the wrong screen.
 */
package com.lorrabex.bbpig.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.base.MyWebViewActivity;
import com.lorrabex.bbpig.base.MyWebViewActivity2;
import com.lorrabex.bbpig.module.base.activity.EmptyActivity;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.home.activity.MoneyNewsActivity;
import com.lorrabex.bbpig.module.shop.activity.GoodsDetailActivity;
import com.lorrabex.bbpig.module.shop.activity.ShopHomeActivity;
import com.lorrabex.bbpig.module.user.activity.SginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mylibrary.myconfig.MyConfig;

/** A deep link opens the app through EmptyActivity; a pushed message's link opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class LinkEntryTest {

    /**
     * Runs before each test, so the backend from TestHost.server() is in place before any activity
     * is built.
     */
    @Before
    public void setUp() throws Exception {
        TestHost.server();
    }

    /**
     * peek only tests that something was started, and get then removes it, so the following call
     * sees the next intent. Waiting matters because pushes are handled after the broadcast
     * returns, not during it.
     */
    private static Intent next(Activity activity) {
        TestHost.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** What the push service hands MainActivity: a local broadcast with the message's extras. */
    private static void push(String extras) {
        // MainActivity must already be set up when this is sent, or no receiver is registered to
        // get it.
        Intent message = new Intent(MainActivity.MESSAGE_RECEIVED_ACTION);
        message.putExtra(MainActivity.KEY_EXTRAS, extras);
        // LocalBroadcastManager on the application context delivers only to receivers registered
        // in this process.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(message);
    }

    @Test
    public void deepLinkWithTheAppSchemeOpensMain() {
        // Resolving a view intent through the package manager checks the manifest's intent filter:
        // a URI with the app's scheme must map to EmptyActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(MyConfig.APP_SCHEME + "://open"));
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(EmptyActivity.class.getName(), handler.activityInfo.name);

        // Sets the resolved class explicitly, so buildActivity receives the same intent the system
        // would deliver.
        link.setClassName(RuntimeEnvironment.getApplication(), handler.activityInfo.name);
        EmptyActivity entry = Robolectric.buildActivity(EmptyActivity.class, link).setup().get();
        // EmptyActivity forwards to MainActivity and finishes itself, so it leaves no extra screen
        // behind.
        assertEquals(MainActivity.class.getName(), next(entry).getComponent().getClassName());
        assertTrue(entry.isFinishing());

        // A plain web URL with no app scheme must start nothing; next() is not used because
        // nothing is expected to arrive.
        EmptyActivity other = Robolectric.buildActivity(EmptyActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://h5.bbpig.example/618"))).setup().get();
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void pushedLinksOpenTheirScreens() {
        // The screen that receives pushes; it is set up first so its receiver exists.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.settle(100);

        push("{\"link\":\"link://goto/user/sigin\",\"target\":\"\",\"uitype\":\"\"}");
        assertEquals(SginActivity.class.getName(), next(main).getComponent().getClassName());

        // The segment after union/, here tbk, reaches ShopHomeActivity as its platform.
        push("{\"link\":\"link://goto/union/tbk/home\"}");
        Intent shop = next(main);
        assertEquals(ShopHomeActivity.class.getName(), shop.getComponent().getClassName());
        // Route bundles travel as an extra keyed by the route path.
        assertEquals("tbk", shop.getBundleExtra("/shop/ShopHomeActivity").getString(ShopHomeActivity.PLATFORM));

        // The last segment jd_j2001 is split at the underscore: jd becomes the platform and j2001
        // the goods id, as the asserts below check.
        push("{\"link\":\"link://goto/union/goods/detail/jd_j2001\"}");
        Intent goods = next(main);
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("j2001", goods.getBundleExtra("/shop/GoodsDetailActivity").getString(GoodsDetailActivity.GOODSID));
        assertEquals("jd", goods.getBundleExtra("/shop/GoodsDetailActivity").getString(GoodsDetailActivity.PLATFROM));

        push("{\"link\":\"link://goto/message/2\"}");
        assertEquals(MoneyNewsActivity.class.getName(), next(main).getComponent().getClassName());

        // An http link with target 0 and uitype 2 opens MyWebViewActivity2. The next push has a
        // similar link with neither field and opens MyWebViewActivity.
        push("{\"link\":\"https://h5.bbpig.example/newer\",\"target\":\"0\",\"uitype\":\"2\"}");
        Intent page = next(main);
        assertEquals(MyWebViewActivity2.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.bbpig.example/newer", page.getBundleExtra("/base/MyWebViewActivity2").getString(MyWebViewActivity2.URL));

        push("{\"link\":\"https://h5.bbpig.example/618\"}");
        assertEquals(MyWebViewActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void pushWithoutLinkOrUnreadableIsIgnoredAndOutsideLinkGoesToTheBrowser() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestHost.settle(100);

        // Three pushes must start nothing: an empty link, extras that are not JSON, and an unknown
        // goto path.
        push("{\"link\":\"\",\"target\":\"\",\"uitype\":\"\"}");
        push("not a message");
        push("{\"link\":\"link://goto/unknown/page\"}");
        // Gives the handling of all three pushes time to run before checking that nothing was
        // queued.
        TestHost.settle(200);
        assertNull(shadowOf(main).getNextStartedActivity());

        // Target 1 hands an http link to the system as an implicit ACTION_VIEW intent with no
        // component, so it leaves the app.
        push("{\"link\":\"https://h5.bbpig.example/618\",\"target\":\"1\",\"uitype\":\"\"}");
        Intent browser = next(main);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://h5.bbpig.example/618", browser.getDataString());
        assertNull(browser.getComponent());
    }
}
