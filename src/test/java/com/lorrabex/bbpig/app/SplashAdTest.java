/*
 * Robolectric tests for the splash advertisement. A run of MainActivity fetches the server's
 * splash list into OnlyOneDataSave, and the next SplashActivity launch reads that data to choose
 * between SplashADActivity and MainActivity. Each test edits the seeded server splash, calls
 * mainFetchesSplash with a check that the new data is stored, and then launches; the order matters
 * because the launcher sees only what the previous fetch saved. SplashADActivity shows the picture
 * with a countdown and moves to MainActivity when the countdown ends or skip is tapped. A tap on
 * the picture passes the link to MainActivity in its extras, and MainActivity opens it in a web
 * page.
 */
package com.lorrabex.bbpig.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.base.MyWebViewActivity;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.base.activity.SplashADActivity;
import com.lorrabex.bbpig.module.base.activity.SplashActivity;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import mylibrary.dataSave.OnlyOneDataSave;
import mylibrary.myview.mydialogview.AppSecretDialog;
import mylibrary.permission.com_hjq_permissions.Permission;

/** The splash picture the server lists, shown from the launcher on the next start. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    /**
     * The backend whose seeded splash object the tests edit before each fetch.
     */
    private Backend server;

    @Before
    public void setUp() throws Exception {
        server = TestHost.server();
        // Grants the base permission group before any screen starts, so permission checks see it
        // as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.BASE);
    }

    /** A start of MainActivity: it asks the server for its splash list (500 ms in) and stores it. */
    private static void mainFetchesSplash(BooleanSupplier stored) {
        new OnlyOneDataSave().set_splash_platform("-"); // a mark the server's answer replaces
        Robolectric.buildActivity(MainActivity.class).setup();
        // Both conditions are needed: the mark only shows that some answer arrived, and the
        // caller's check shows it is the answer this step expects.
        TestHost.waitFor(() -> !new OnlyOneDataSave().get_splash_platform().equals("-") && stored.getAsBoolean());
    }

    /**
     * Matches a fragment of the stored splash JSON, such as "618.jpg" for the seeded picture or
     * "\"link\":\"\"" once the link is blanked.
     */
    private static BooleanSupplier splashData(String part) {
        return () -> new OnlyOneDataSave().get_splash_data().contains(part);
    }

    /** The launcher, past its agreement dialog: the screen it opens next. */
    private static Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Whether the agreement dialog is showing depends on earlier launches in the same test, so
        // confirm is tapped only when the latest dialog is a showing AppSecretDialog.
        if (ShadowDialog.getLatestDialog() instanceof AppSecretDialog && ShadowDialog.getLatestDialog().isShowing()) {
            TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_TextView));
        }
        return next(splash);
    }

    private static Intent next(Activity activity) {
        TestHost.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent launchesSplashAd() {
        Intent intent = launch();
        assertEquals(SplashADActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static SplashADActivity splashAd() {
        return Robolectric.buildActivity(SplashADActivity.class, launchesSplashAd()).setup().get();
    }

    /**
     * The first entry of the seeded splash list. Tests change its link or duration in place before
     * the next fetch picks it up.
     */
    private JsonObject serverSplash() {
        return server.store().seedObject("splash").getAsJsonArray("splashes").get(0).getAsJsonObject();
    }

    @Test
    public void nextStartShowsTheServersPictureCountsDownAndItsTapOpensTheLink() {
        mainFetchesSplash(splashData("618.jpg"));
        SplashADActivity ad = splashAd();
        SimpleDraweeView picture = ad.findViewById(R.id.splash_SimpleDraweeView);
        // The image URL is read from the controller's string form, which includes the request URL.
        assertTrue(String.valueOf(picture.getController()).contains("https://img.bbpig.example/splash/618.jpg"));
        TextView countdown = ad.findViewById(R.id.time_show_grayTextView);
        // Waiting for 3S and then 2S shows that the countdown text counts down.
        TestHost.waitFor(() -> "3S".contentEquals(countdown.getText()));
        TestHost.waitFor(() -> "2S".contentEquals(countdown.getText()));

        // The tap finishes the ad and starts MainActivity. Building that MainActivity from the
        // intent makes it open the link in MyWebViewActivity.
        TestHost.tap(picture);
        Intent main = next(ad);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(ad.isFinishing());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Intent web = next(home);
        assertEquals(MyWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.bbpig.example/618",
                web.getBundleExtra("/base/MyWebViewActivity").getString(MyWebViewActivity.URL));
    }

    @Test
    public void countdownEndsAtMainAndSkipGoesThereAtOnce() {
        mainFetchesSplash(splashData("618.jpg"));
        SplashADActivity ad = splashAd();
        // Without a tap the countdown runs out and starts MainActivity with no extras, so no link
        // page follows.
        Intent main = next(ad);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNull(main.getStringExtra("extras"));
        assertTrue(ad.isFinishing());

        SplashADActivity again = splashAd();
        // Tapping the countdown text skips at once. The intent is already queued, so get is used
        // without waiting.
        TestHost.tap(again.findViewById(R.id.time_show_grayTextView));
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void pictureWithoutLinkIgnoresTapsAndWithoutDurationShowsNoCountdown() {
        // With an empty link, a picture tap starts nothing and the ad stays open. destroy ends it
        // before the next launch in this test.
        serverSplash().addProperty("link", "");
        mainFetchesSplash(splashData("\"link\":\"\""));
        ActivityController<SplashADActivity> ad = Robolectric.buildActivity(SplashADActivity.class, launchesSplashAd()).setup();
        TestHost.tap(ad.get().findViewById(R.id.splash_SimpleDraweeView));
        assertNull(shadowOf(ad.get()).getNextStartedActivity());
        assertFalse(ad.get().isFinishing());
        ad.destroy();

        serverSplash().addProperty("link", "https://h5.bbpig.example/newer");
        // Duration 0 with a link hides the countdown, and the ad never moves on by itself, even
        // after 1.5 s. Only a picture tap leaves, carrying the link in the extras.
        serverSplash().addProperty("duration", "0");
        mainFetchesSplash(splashData("newer"));
        SplashADActivity still = splashAd();
        assertEquals(View.GONE, still.findViewById(R.id.time_show_grayTextView).getVisibility());
        TestHost.settle(1500);
        assertNull(shadowOf(still).getNextStartedActivity());
        TestHost.tap(still.findViewById(R.id.splash_SimpleDraweeView));
        assertTrue(next(still).getStringExtra("extras").contains("https://h5.bbpig.example/newer"));
    }

    @Test
    public void pictureWithoutDurationOrLinkGoesOnToMain() {
        // With neither a duration nor a link, the ad goes on to MainActivity without any tap.
        serverSplash().addProperty("link", "");
        serverSplash().addProperty("duration", "0");
        mainFetchesSplash(splashData("\"duration\":\"0\""));
        SplashADActivity ad = splashAd();
        assertEquals(MainActivity.class.getName(), next(ad).getComponent().getClassName());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void noPictureOrAnotherPlatformStartsStraightAtMain() {
        mainFetchesSplash(splashData("618.jpg"));
        // Platform 2 makes the launcher skip the ad even though a picture is still stored; the
        // wait checks that "2" was saved first.
        server.store().seedObject("splash").addProperty("platform", "2");
        mainFetchesSplash(() -> new OnlyOneDataSave().get_splash_platform().equals("2"));
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());

        // Back on platform 1 with an empty list, the stored splash data becomes empty and the
        // launcher goes straight to MainActivity.
        server.store().seedObject("splash").addProperty("platform", "1");
        server.store().seedObject("splash").add("splashes", new JsonArray());
        mainFetchesSplash(() -> new OnlyOneDataSave().get_splash_data().isEmpty());
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }
}
