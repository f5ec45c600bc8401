/*
 * Connects MyCouponHomeActivity to its views. The title, back button, tab strip and pager are
 * looked up by id and cast to their field types. The back button gets a click listener that
 * forwards to onViewClicked. unbind clears those fields and that listener, and throws if called
 * twice.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;
import com.google.android.material.tabs.TabLayout;

import mylibrary.myview.myviewpager.MyViewPager;

public class MyCouponHomeActivity_ViewBinding implements Unbinder {
    private MyCouponHomeActivity target;

    /**
     * Kept so unbind can remove the listener set on the back button.
     */
    private View view7f0803db;

    @UiThread
    public MyCouponHomeActivity_ViewBinding(MyCouponHomeActivity target) {
        // Looks up all views within the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCouponHomeActivity_ViewBinding(final MyCouponHomeActivity target, View source) {
        this.target = target;

        View view;
        target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
        // Throws if the id is missing, so a layout without a back button fails at bind time rather
        // than later.
        view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
        target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
        view7f0803db = view;
        // Debounced, so quick repeat taps on back are filtered out before onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", MyViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCouponHomeActivity target = this.target;
        // target is nulled on the first call, so a second call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleCentr = null;
        target.titleLeft = null;
        target.tabLayout = null;
        target.mViewPager = null;

        view7f0803db.setOnClickListener(null);
        view7f0803db = null;
    }
}
