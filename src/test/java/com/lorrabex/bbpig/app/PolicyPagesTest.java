/*
 * Robolectric tests for the privacy policy and user agreement screens, reached from the clickable
 * spans in the splash agreement dialog and from their routes in a running MainActivity. build()
 * pops the next started intent, checks its target class and builds that activity from it, so each
 * step opens whatever the previous action started. loaded() and title() read the WebView's last
 * loaded URL and the title bar text. Agreement flags are read back through OnlyOneDataSave: "1"
 * after confirming, an empty string before. The first test sees the bundled asset pages, and the
 * second sees the URLs the server configures.
 */
package com.lorrabex.bbpig.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.base.activity.SecretUrlWebViewActivity;
import com.lorrabex.bbpig.module.base.activity.SplashActivity;
import com.lorrabex.bbpig.module.base.activity.UserUrlWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.ConfigDataSave;
import mylibrary.dataSave.OnlyOneDataSave;

/** The privacy policy and the user agreement, from the start dialog and from the app's links. */
@RunWith(RobolectricTestRunner.class)
public class PolicyPagesTest {

    @Before
    public void setUp() throws Exception {
        TestHost.server();
    }

    /**
     * Checks the intent's class before building it, so a wrong route fails here with a class
     * mismatch rather than later at a findViewById.
     */
    private static Activity build(Activity from, Class<? extends Activity> cls) {
        TestHost.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String loaded(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.mZxingWebView)).getLastLoadedUrl();
    }

    private static String title(Activity page) {
        return ((TextView) page.findViewById(R.id.title_centr)).getText().toString();
    }

    @Test
    public void startDialogLinksShowTheBundledPagesAndAgreeingIsStored() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The dialog text holds its links as ClickableSpans in text order: index 0 opens the
        // privacy page and index 1 the user agreement.
        TextView text = TestHost.dialog(R.id.content_TextView).findViewById(R.id.content_TextView);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);

        // Calling onClick directly has the same effect as tapping the span.
        links[0].onClick(text);
        Activity privacy = build(splash, SecretUrlWebViewActivity.class);
        assertEquals("隐私政策", title(privacy));
        // With no configured URL the page loads a bundled asset. Reading one byte proves the asset
        // is packaged and not empty.
        assertEquals("file:///android_asset/privacy_protocol.html", loaded(privacy));
        try (InputStream page = RuntimeEnvironment.getApplication().getAssets().open("privacy_protocol.html")) {
            assertTrue(page.read() > 0);
        }
        // The confirm button shows while the user has not agreed. Tapping it stores "1" and closes
        // the page.
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.confirm_TextView).getVisibility());
        TestHost.tap(privacy.findViewById(R.id.confirm_TextView));
        assertEquals("1", new OnlyOneDataSave().getis_agree_secreturl());
        assertTrue(privacy.isFinishing());

        links[1].onClick(text);
        Activity agreement = build(splash, UserUrlWebViewActivity.class);
        assertEquals("用户协议", title(agreement));
        assertEquals("file:///android_asset/reg_policy.html", loaded(agreement));
        try (InputStream page = RuntimeEnvironment.getApplication().getAssets().open("reg_policy.html")) {
            assertTrue(page.read() > 0);
        }
        // Confirming the privacy page left this flag empty, because each page has its own flag.
        assertEquals("", new OnlyOneDataSave().getis_agree_useurl());
        TestHost.tap(agreement.findViewById(R.id.confirm_TextView));
        assertEquals("1", new OnlyOneDataSave().getis_agree_useurl());
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void pagesTheServerConfiguresAreShownAndOnceAgreedNeedNoConfirm() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until MainActivity has fetched and stored the server's privacy URL, so the pages
        // load that URL and not the bundled file.
        TestHost.waitFor(() -> !new ConfigDataSave().get_privacy_url().isEmpty());

        // MyArouterUntil.start opens a screen by its route path, the same way the app's links do.
        MyArouterUntil.start(main, "/base/SecretUrlWebViewActivity");
        Activity privacy = build(main, SecretUrlWebViewActivity.class);
        assertEquals("https://h5.bbpig.example/privacy", loaded(privacy));
        TestHost.tap(privacy.findViewById(R.id.confirm_TextView));
        // Once agreed, reopening the privacy page hides its confirm button.
        MyArouterUntil.start(main, "/base/SecretUrlWebViewActivity");
        assertEquals(View.GONE, build(main, SecretUrlWebViewActivity.class).findViewById(R.id.confirm_TextView).getVisibility());

        MyArouterUntil.start(main, "/base/UserUrlWebViewActivity");
        Activity agreement = build(main, UserUrlWebViewActivity.class);
        assertEquals("https://h5.bbpig.example/agreement", loaded(agreement));
        assertEquals(View.VISIBLE, agreement.findViewById(R.id.confirm_TextView).getVisibility());
        // Leaving through the back button closes the page without agreeing, so the flag stays
        // empty.
        TestHost.tap(agreement.findViewById(R.id.title_left_back));
        assertTrue(agreement.isFinishing());
        assertEquals("", new OnlyOneDataSave().getis_agree_useurl());
    }
}
