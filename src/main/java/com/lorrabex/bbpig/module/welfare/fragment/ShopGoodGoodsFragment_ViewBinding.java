/*
 * Connects ShopGoodGoodsFragment to its layout. It looks up the list, the refresh layout and the
 * scroll-to-top image in the root view, and sends clicks on the image to onViewClicked. Each
 * required lookup throws if the id is missing or the view has the wrong type. The clicked view is
 * kept so unbind can detach its listener and clear the fragment's fields.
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

public class ShopGoodGoodsFragment_ViewBinding implements Unbinder {
  private ShopGoodGoodsFragment target;

  private View view7f080317;

  @UiThread
  public ShopGoodGoodsFragment_ViewBinding(final ShopGoodGoodsFragment target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.m_ListView, "field 'mListView'", ListView.class);
    target.mSmoothRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmoothRefreshLayout, "field 'mSmoothRefreshLayout'", MyClassicSmoothRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.scorll_top_ImageView, "field 'scorllTopImageView' and method 'onViewClicked'");
    target.scorllTopImageView = Utils.castView(view, R.id.scorll_top_ImageView, "field 'scorllTopImageView'", ImageView.class);
    view7f080317 = view;
    // The debouncing listener drops clicks that arrive in quick succession before they reach the
    // fragment.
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
    ShopGoodGoodsFragment target = this.target;
    // A second unbind fails, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mSmoothRefreshLayout = null;
    target.scorllTopImageView = null;

    view7f080317.setOnClickListener(null);
    view7f080317 = null;
  }
}
