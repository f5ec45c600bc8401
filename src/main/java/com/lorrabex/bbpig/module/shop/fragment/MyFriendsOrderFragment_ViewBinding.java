/*
 * Binds MyFriendsOrderFragment's list, refresh layout and scroll-top image from the inflated root,
 * and sends debounced clicks on that image to onViewClicked. The fragment keeps this binding as
 * its Unbinder and calls unbind in onDestroyView, which clears the three fields and the click
 * listener.
 */
package com.lorrabex.bbpig.module.shop.fragment;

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

public class MyFriendsOrderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null so that a second call can be detected.
   */
  private MyFriendsOrderFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View scorllTopView;

  @UiThread
  public MyFriendsOrderFragment_ViewBinding(final MyFriendsOrderFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.m_ListView, "field 'mListView'", ListView.class);
    target.mSmoothRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmoothRefreshLayout, "field 'mSmoothRefreshLayout'", MyClassicSmoothRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.scorll_top_ImageView, "field 'scorllTopImageView' and method 'onViewClicked'");
    target.scorllTopImageView = Utils.castView(view, R.id.scorll_top_ImageView, "field 'scorllTopImageView'", ImageView.class);
    scorllTopView = view;
    // The debouncing listener filters rapid repeat clicks before it calls the fragment's handler.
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
    MyFriendsOrderFragment target = this.target;
    // A second unbind throws, so the fragment must call it exactly once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mSmoothRefreshLayout = null;
    target.scorllTopImageView = null;

    scorllTopView.setOnClickListener(null);
    scorllTopView = null;
  }
}
