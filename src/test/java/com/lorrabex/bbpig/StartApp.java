/*
 * Launches the app once as a user would, from the splash screen through the agreement dialog to
 * MainActivity, then prints the visible view tree of the home tab to standard output. It asserts
 * nothing; it shows what the home tab renders against the local backend.
 */
package com.lorrabex.bbpig;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.base.activity.SplashActivity;
import com.lorrabex.bbpig.module.home.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mylibrary.permission.com_hjq_permissions.Permission;

/**
 * Starts the app under Robolectric against the stand-in backend, from its launcher activity to
 * MainActivity, and prints what the home tab shows: `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Calling server() first starts the backend and sets the address the app reads, so the
        // printed address is the one in use.
        System.out.println("stand-in backend: " + TestHost.server().url());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.Group.BASE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = TestHost.dialog(R.id.confirm_TextView);
        agreement.findViewById(R.id.confirm_TextView).performClick();
        TestHost.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Three seconds of looper time for the home tab's requests to be answered and drawn, as
        // nothing marks them done.
        TestHost.settle(3000);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                System.out.println("home tab:");
                print(fragment.getView(), "  ");
            }
        }
    }

    private static void print(View view, String indent) {
        // Null, invisible and gone views are skipped together with their whole subtree.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass, such as a Button, adds its quoted text: a LinearLayout holding a
        // TextView reading Hi prints as LinearLayout, then TextView "Hi" two spaces further in.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
