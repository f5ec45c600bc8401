/*
 * Connects ELEHomeActivity's annotated fields to views in its window and sends title and back taps
 * to its onViewClicked. The one-argument constructor searches the window's decor view, so it must
 * run after the activity's layout is in place. unbind detaches both click listeners and clears the
 * fields, and may run only once.
 */
package com.lorrabex.bbpig.module.welfare.activity;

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

public class ELEHomeActivity_ViewBinding implements Unbinder {
  private ELEHomeActivity target;

  /**
   * Held only so that unbind can remove the title's click listener.
   */
  private View view2131231705;

  /**
   * Held for the back control, which gets a listener but has no field in the activity.
   */
  private View view2131231707;

  @UiThread
  public ELEHomeActivity_ViewBinding(ELEHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ELEHomeActivity_ViewBinding(final ELEHomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_centr, "field 'titleCentr' and method 'onViewClicked'");
    target.titleCentr = Utils.castView(view, R.id.title_centr, "field 'titleCentr'", TextView.class);
    view2131231705 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on the title
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.m_ListView, "field 'mListView'", ListView.class);
    target.mSmoothRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmoothRefreshLayout, "field 'mSmoothRefreshLayout'", MyClassicSmoothRefreshLayout.class);
    target.scorllTopImageView = Utils.findRequiredViewAsType(source, R.id.scorll_top_ImageView, "field 'scorllTopImageView'", ImageView.class);
    // Only a click handler is bound for this id, so a missing view is reported against the method
    // rather than a field.
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    view2131231707 = view;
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
    ELEHomeActivity target = this.target;
    // Guards against a second unbind, when the target and views are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCentr = null;
    target.mListView = null;
    target.mSmoothRefreshLayout = null;
    target.scorllTopImageView = null;

    view2131231705.setOnClickListener(null);
    view2131231705 = null;
    view2131231707.setOnClickListener(null);
    view2131231707 = null;
  }
}
