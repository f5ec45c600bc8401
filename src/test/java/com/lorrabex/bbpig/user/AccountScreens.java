package com.lorrabex.bbpig.user;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.module.base.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import mylibrary.arouteruntil.MyArouterUntil;

/** The account screens as a user reaches them: tabs, rows, routes; what they show. */
final class AccountScreens {

    private AccountScreens() {
    }

    /** Taps the "my" tab. */
    static void myTab(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        ((View) tabs.getTabAt(4).view).performClick();
    }

    /** Taps the view with this id and lets the looper run. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        TestHost.settle(100);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Waits until the latest toast reads this text. */
    static void toast(String text) {
        try {
            TestHost.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast " + ShadowToast.getTextOfLatestToast() + " not " + text);
        }
    }

    static String str(com.google.gson.JsonObject o, String name) {
        return o.get(name) == null || o.get(name).isJsonNull() ? "" : o.get(name).getAsString();
    }
}
