/*
 * Connects the views of MyWithdrawalCordActivity's layout to the activity's fields and sends
 * clicks on the back button and the scroll-to-top image to onViewClicked. The one-argument
 * constructor uses the window's decor view as the root to search. unbind clears the fields and
 * listeners in reverse.
 */
package com.lorrabex.bbpig.module.user.activity;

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

public class MyWithdrawalCordActivity_ViewBinding implements Unbinder {
  private MyWithdrawalCordActivity target;

  /**
   * Holds each view that received a click listener, so unbind can detach it.
   */
  private View view2131231511;

  private View view2131231707;

  @UiThread
  public MyWithdrawalCordActivity_ViewBinding(MyWithdrawalCordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWithdrawalCordActivity_ViewBinding(final MyWithdrawalCordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change surfaces here at bind time.
    target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.m_ListView, "field 'mListView'", ListView.class);
    target.mSmoothRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmoothRefreshLayout, "field 'mSmoothRefreshLayout'", MyClassicSmoothRefreshLayout.class);
    // The scroll-to-top image is both a field and a click target, so it is looked up once, cast,
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.scorll_top_ImageView, "field 'scorllTopImageView' and method 'onViewClicked'");
    target.scorllTopImageView = Utils.castView(view, R.id.scorll_top_ImageView, "field 'scorllTopImageView'", ImageView.class);
    view2131231511 = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field in the activity and is only wired for its click.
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
    MyWithdrawalCordActivity target = this.target;
    // A second unbind throws. The target is cleared before the fields so this check detects
    // repeats.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCentr = null;
    target.mListView = null;
    target.mSmoothRefreshLayout = null;
    target.scorllTopImageView = null;

    view2131231511.setOnClickListener(null);
    view2131231511 = null;
    view2131231707.setOnClickListener(null);
    view2131231707 = null;
  }
}
