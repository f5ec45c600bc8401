/*
 * Assigns the coupon fragment's list, refresh layout and scroll-to-top image from its inflated
 * root, and routes clicks on the image to onViewClicked. ButterKnife.bind in onCreateView builds
 * it. unbind, called from onDestroyView, nulls those fields and removes the click listener, and it
 * throws if called a second time.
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

public class MyCouponrFragment_ViewBinding implements Unbinder {
  private MyCouponrFragment target;

  /**
   * The image view is kept here so that unbind can remove its listener after the fragment's fields
   * are cleared.
   */
  private View scorllTopView;

  @UiThread
  public MyCouponrFragment_ViewBinding(final MyCouponrFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.m_ListView, "field 'mListView'", ListView.class);
    target.mSmoothRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmoothRefreshLayout, "field 'mSmoothRefreshLayout'", MyClassicSmoothRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.scorll_top_ImageView, "field 'scorllTopImageView' and method 'onViewClicked'");
    target.scorllTopImageView = Utils.castView(view, R.id.scorll_top_ImageView, "field 'scorllTopImageView'", ImageView.class);
    scorllTopView = view;
    // This listener ignores a click that arrives right after the previous one, so a double tap
    // triggers onViewClicked only once.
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
    MyCouponrFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mSmoothRefreshLayout = null;
    target.scorllTopImageView = null;

    // Removing the listener drops the view's reference to the fragment held through the click
    // callback.
    scorllTopView.setOnClickListener(null);
    scorllTopView = null;
  }
}
