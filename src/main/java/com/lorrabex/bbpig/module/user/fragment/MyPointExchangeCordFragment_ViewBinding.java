/*
 * Binds a fragment's list, refresh layout and scroll-to-top image from a given root view into the
 * fragment's fields, and routes taps on the image to the fragment's onViewClicked. The constructor
 * does every lookup at once, and unbind reverses it; unbind may be called only once per binding
 * object.
 */
package com.lorrabex.bbpig.module.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

public class MyPointExchangeCordFragment_ViewBinding implements Unbinder {
  private MyPointExchangeCordFragment target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View view2131231511;

  @UiThread
  public MyPointExchangeCordFragment_ViewBinding(final MyPointExchangeCordFragment target,
      View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.m_ListView, "field 'mListView'", ListView.class);
    target.mSmoothRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmoothRefreshLayout, "field 'mSmoothRefreshLayout'", MyClassicSmoothRefreshLayout.class);
    // The description string is used in the exception thrown when the id is absent, so a layout
    // without this view fails here rather than at first use.
    view = Utils.findRequiredView(source, R.id.scorll_top_ImageView, "field 'scorllTopImageView' and method 'onViewClicked'");
    target.scorllTopImageView = Utils.castView(view, R.id.scorll_top_ImageView, "field 'scorllTopImageView'", ImageView.class);
    view2131231511 = view;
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
    MyPointExchangeCordFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the target reference was already
    // cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mSmoothRefreshLayout = null;
    target.scorllTopImageView = null;

    view2131231511.setOnClickListener(null);
    view2131231511 = null;
  }
}
