/*
 * Binds MoneyNewsActivity's title, list, refresh layout and scroll-top image with ButterKnife, and
 * sends clicks on the scroll-top image and on title_left to onViewClicked. Missing or mistyped
 * views throw during binding. unbind nulls the fields and detaches both listeners, and it may run
 * only once.
 */
package com.lorrabex.bbpig.module.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

/**
 * Keeps the two clicked views so unbind can remove their listeners after the activity's fields are
 * cleared.
 */
public class MoneyNewsActivity_ViewBinding implements Unbinder {
    private MoneyNewsActivity target;

    private View viewScorllTopImageView;

    private View viewTitleLeft;

    @UiThread
    public MoneyNewsActivity_ViewBinding(MoneyNewsActivity target) {
        // Resolves ids from the activity's decor view, which covers both the title and body
        // layouts.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoneyNewsActivity_ViewBinding(final MoneyNewsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if its id is absent or holds a view of another type.
        target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.m_ListView, "field 'mListView'", ListView.class);
        target.mSmoothRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmoothRefreshLayout, "field 'mSmoothRefreshLayout'", MyClassicSmoothRefreshLayout.class);
        // The scroll-top image is both stored in the activity and given a debounced click
        // listener.
        view = Utils.findRequiredView(source, R.id.scorll_top_ImageView, "field 'scorllTopImageView' and method 'onViewClicked'");
        target.scorllTopImageView = Utils.castView(view, R.id.scorll_top_ImageView, "field 'scorllTopImageView'", ImageView.class);
        viewScorllTopImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // title_left gets only a click listener; the activity has no field for it, so only this
        // class keeps a reference.
        view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MoneyNewsActivity target = this.target;
        // A second unbind throws, since target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleCentr = null;
        target.mListView = null;
        target.mSmoothRefreshLayout = null;
        target.scorllTopImageView = null;

        // Listeners are removed through the kept views, because the activity fields were nulled
        // above.
        viewScorllTopImageView.setOnClickListener(null);
        viewScorllTopImageView = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }
}
