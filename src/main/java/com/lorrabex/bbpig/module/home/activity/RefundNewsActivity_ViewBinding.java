/*
 * Binds RefundNewsActivity's title, list, refresh layout and scroll-to-top button, and sends
 * clicks on the scroll-to-top button and the left title view to onViewClicked. The constructor
 * performs every lookup and listener wiring, and unbind reverses them exactly once, throwing if
 * called again.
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

public class RefundNewsActivity_ViewBinding implements Unbinder {
  private RefundNewsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f080317;

  private View view7f0803db;

  @UiThread
  public RefundNewsActivity_ViewBinding(RefundNewsActivity target) {
    // Searches the whole window from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundNewsActivity_ViewBinding(final RefundNewsActivity target, View source) {
    this.target = target;

    View view;
    target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.m_ListView, "field 'mListView'", ListView.class);
    target.mSmoothRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmoothRefreshLayout, "field 'mSmoothRefreshLayout'", MyClassicSmoothRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.scorll_top_ImageView, "field 'scorllTopImageView' and method 'onViewClicked'");
    target.scorllTopImageView = Utils.castView(view, R.id.scorll_top_ImageView, "field 'scorllTopImageView'", ImageView.class);
    view7f080317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The left title view gets a listener but no activity field, so only this binding holds it.
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    view7f0803db = view;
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
    RefundNewsActivity target = this.target;
    // After the first unbind target is null, and any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCentr = null;
    target.mListView = null;
    target.mSmoothRefreshLayout = null;
    target.scorllTopImageView = null;

    // Removing the listeners drops their captured reference to the activity.
    view7f080317.setOnClickListener(null);
    view7f080317 = null;
    view7f0803db.setOnClickListener(null);
    view7f0803db = null;
  }
}
