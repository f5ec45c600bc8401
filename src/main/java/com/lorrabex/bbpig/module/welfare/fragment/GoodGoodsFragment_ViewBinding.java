/*
 * Generated ButterKnife binding that looks up each annotated view in the fragment's layout,
 * assigns it to the matching field, and routes clicks on both header texts to onViewClicked.
 * unbind reverses this by nulling the fields and clearing the two click listeners, and it may run
 * only once per binding.
 */
package com.lorrabex.bbpig.module.welfare.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;
import com.google.android.material.tabs.TabLayout;

import mylibrary.myview.GoodsShareView;
import mylibrary.myview.myviewpager.MyViewPager;

public class GoodGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, which makes a second unbind call throw.
   */
  private GoodGoodsFragment target;

  /**
   * Header views kept so unbind can remove their click listeners after the target's fields are
   * nulled.
   */
  private View goodsTabView;
  private View studyTabView;

  @UiThread
  public GoodGoodsFragment_ViewBinding(final GoodGoodsFragment target, View source) {
    this.target = target;

    // The description string is used in the error ButterKnife raises when a required view is
    // missing or has the wrong type.
    target.mGoodsShareView = Utils.findRequiredViewAsType(source, R.id.m_GoodsShareView, "field 'mGoodsShareView'", GoodsShareView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_View, "field 'statusBarView'");
    View view;
    view = Utils.findRequiredView(source, R.id.goods_tab_TextView, "field 'goodsTabTextView' and method 'onViewClicked'");
    target.goodsTabTextView = Utils.castView(view, R.id.goods_tab_TextView, "field 'goodsTabTextView'", TextView.class);
    goodsTabView = view;
    // DebouncingOnClickListener drops clicks that come too soon after one already handled, then
    // forwards to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.study_tab_TextView, "field 'studyTabTextView' and method 'onViewClicked'");
    target.studyTabTextView = Utils.castView(view, R.id.study_tab_TextView, "field 'studyTabTextView'", TextView.class);
    studyTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tab1Layout = Utils.findRequiredViewAsType(source, R.id.tab1_layout, "field 'tab1Layout'", TabLayout.class);
    target.tab2Layout = Utils.findRequiredViewAsType(source, R.id.tab2_layout, "field 'tab2Layout'", TabLayout.class);
    target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.mViewPager2, "field 'mViewPager2'", MyViewPager.class);
    target.mViewPager1 = Utils.findRequiredViewAsType(source, R.id.mViewPager1, "field 'mViewPager1'", MyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsShareView = null;
    target.statusBarView = null;
    target.goodsTabTextView = null;
    target.studyTabTextView = null;
    target.tab1Layout = null;
    target.tab2Layout = null;
    target.mViewPager2 = null;
    target.mViewPager1 = null;

    // Listeners are cleared through the stored views because the target's text view fields were
    // already nulled above.
    goodsTabView.setOnClickListener(null);
    goodsTabView = null;
    studyTabView.setOnClickListener(null);
    studyTabView = null;
  }
}
