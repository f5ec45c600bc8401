/*
 * Links DataGoodGoodsFragment to its layout. It assigns the list, refresh layout and scroll-to-top
 * image, and it sends clicks on the image to onViewClicked. unbind, which may run only once, nulls
 * those fields and removes the click listener.
 */
package com.lorrabex.bbpig.module.welfare.fragment;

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

public class DataGoodGoodsFragment_ViewBinding implements Unbinder {
  private DataGoodGoodsFragment target;

  /**
   * Keeps the clicked view so that unbind can take its listener off after the fragment fields are
   * nulled.
   */
  private View view2131231511;

  @UiThread
  public DataGoodGoodsFragment_ViewBinding(final DataGoodGoodsFragment target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.m_ListView, "field 'mListView'", ListView.class);
    target.mSmoothRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmoothRefreshLayout, "field 'mSmoothRefreshLayout'", MyClassicSmoothRefreshLayout.class);
    // Found as a plain View first, because the same view gets both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.scorll_top_ImageView, "field 'scorllTopImageView' and method 'onViewClicked'");
    target.scorllTopImageView = Utils.castView(view, R.id.scorll_top_ImageView, "field 'scorllTopImageView'", ImageView.class);
    view2131231511 = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after the previous one.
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
    DataGoodGoodsFragment target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mSmoothRefreshLayout = null;
    target.scorllTopImageView = null;

    // Removing the listener drops its reference to the fragment, so the view no longer holds onto
    // it.
    view2131231511.setOnClickListener(null);
    view2131231511 = null;
  }
}
