package com.lorrabex.bbpig.user;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;

import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.user.fragment.MyFragment;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.UserDataSave;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.mydialogview.LoadingDialog;

/** Opens a routed screen as the app does: MyArouterUntil.start from the running activity. */
final class ScreenOpener {

    private ScreenOpener() {
    }

    /** The "my" tab of a running MainActivity, tapped as the user does, once it shows the profile. */
    static View myTab(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(4).view.performClick();
        View[] tab = new View[1];
        TestHost.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyFragment && f.getView() != null) tab[0] = f.getView();
            }
            return tab[0] != null && !StringUtil.isEmpty(new UserDataSave().getinvite_code());
        });
        return tab[0];
    }
}
