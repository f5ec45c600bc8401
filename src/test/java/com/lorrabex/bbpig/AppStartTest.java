/*
 * Runs the first launch under Robolectric: the splash screen, a click on the agreement dialog's
 * confirm view, then MainActivity built from the intent the splash screen started, which must show
 * five tabs.
 */
package com.lorrabex.bbpig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.base.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mylibrary.permission.com_hjq_permissions.Permission;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void startServer() throws Exception {
        // Starts or resets the local backend and waits for ARouter to finish initialising, before
        // each test.
        TestHost.server();
    }

    @Test
    public void startsFromSplashPastTheAgreementToMainWithItsFiveTabs() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.BASE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Dialog agreement = TestHost.dialog(R.id.confirm_TextView);
        agreement.findViewById(R.id.confirm_TextView).performClick();
        // The next activity starts only after looper work, so this polls for its intent, failing
        // after 30 s.
        TestHost.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Built with the splash screen's own intent so any extras it set reach MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals(5, tabs.getTabCount());
    }
}
