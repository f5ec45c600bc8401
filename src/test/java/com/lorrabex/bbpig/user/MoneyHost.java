package com.lorrabex.bbpig.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.TestHost;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.user.fragment.MyFragment;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/** The money jobs' way in: the logged-in app on its "my" tab, and the screens it starts. */
final class MoneyHost {
    /** Seed user with a long balance ledger, coin records, paid withdrawals and real-name verified. */
    static final String SAVER = "13500000005";

    final MainActivity main;
    final View myTab;

    private MoneyHost(MainActivity main, View myTab) {
        this.main = main;
        this.myTab = myTab;
    }

    /** Logs in as the seed user, starts MainActivity and taps its fifth tab, as the user does. */
    static MoneyHost openMyTab(String mobile) throws Exception {
        TestHost.login(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.getTabAt(4).view.performClick();
        MyFragment[] my = new MyFragment[1];
        TestHost.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyFragment && f.getView() != null) my[0] = (MyFragment) f;
            }
            return my[0] != null;
        });
        View myTab = my[0].getView();
        // The tab shows the profile and the balance once MainActivity has them from the server.
        String nickname = TestHost.server().store().userByMobile(mobile).get("nickname").getAsString();
        String advance = TestHost.server().store().userByMobile(mobile).get("advance").getAsString();
        TestHost.waitFor(() -> TestHost.text(myTab, R.id.user_name_TextView).equals(nickname)
                && TestHost.text(myTab, R.id.advance_TextView).equals(advance));
        return new MoneyHost(main, myTab);
    }

    /** Taps a view of the "my" tab and builds the screen it starts. */
    <T extends Activity> T tapOnMyTab(int id, Class<T> screen) {
        TestHost.tap(myTab.findViewById(id));
        return TestHost.next(main, screen);
    }

    /** Taps row `position` of a list or grid, as a tap on that row does. */
    static void tapItem(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Text of view `id` in row `position` of a list or grid. */
    static String rowText(AdapterView<?> list, int position, int id) {
        return TestHost.text(list.getAdapter().getView(position, null, list), id);
    }
}
