/*
 * Connects the news-settings screen's views to fields on NewsSettingActivity and sends clicks on
 * the back arrow and the notification row to its onViewClicked. The constructor looks up each view
 * by id under a root view, casts it, and assigns it to the activity. It also keeps the two
 * clickable views in private fields so unbind can detach their listeners. unbind reverses the
 * binding and may be called only once; a second call throws.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class NewsSettingActivity_ViewBinding implements Unbinder {
    private NewsSettingActivity target;

    @UiThread
    public NewsSettingActivity_ViewBinding(NewsSettingActivity target) {
        // This constructor uses the window's decor view as the lookup root, so every bound id must
        // exist somewhere in the activity's view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsSettingActivity_ViewBinding(NewsSettingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
        target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
        // The raw view is kept here so unbind can still reach it after the activity's fields are
        // nulled.
        titleLeftView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
        // call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mListView = Utils.findRequiredViewAsType(source, R.id.m_ListView, "field 'mListView'", ListView.class);
        target.notificationTextView = Utils.findRequiredViewAsType(source, R.id.notification_TextView, "field 'notificationTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.notification_RelativeLayout, "field 'notificationRelativeLayout' and method 'onViewClicked'");
        target.notificationRelativeLayout = Utils.castView(view, R.id.notification_RelativeLayout, "field 'notificationRelativeLayout'", RelativeLayout.class);
        notificationRelativeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated unbind hits the guard above.
        this.target = null;

        target.titleCentr = null;
        target.titleLeft = null;
        target.mListView = null;
        target.notificationTextView = null;
        target.notificationRelativeLayout = null;

        // Removing the listener drops the anonymous class, which holds the activity as target.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        notificationRelativeLayoutView.setOnClickListener(null);
        notificationRelativeLayoutView = null;
    }

    private View titleLeftView;
    private View notificationRelativeLayoutView;
}
