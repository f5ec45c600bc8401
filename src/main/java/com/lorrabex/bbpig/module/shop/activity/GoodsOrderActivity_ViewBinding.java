/*
 * Looks up the order screen's tab bars, pagers, list, layouts and title icons in a view tree and
 * stores them in the activity's fields. Clicks on six of those views go to the activity's single
 * onViewClicked handler. The constructor must run once the activity's layout is in place, because
 * every lookup is required and fails on a missing or mistyped view. unbind reverses the work: it
 * clears the activity's fields, then removes each click listener through view references this
 * object keeps, and a second unbind call throws.
 */
package com.lorrabex.bbpig.module.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;
import com.google.android.material.tabs.TabLayout;

import mylibrary.myview.MyListView;
import mylibrary.myview.myviewpager.MyViewPager;

public class GoodsOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private GoodsOrderActivity target;

  /**
   * Views that received click listeners, held here so unbind can still reach them after the
   * activity's own fields have been cleared.
   */
  private View hintLinearLayoutClick;
  private View platfromViewClick;
  private View order1TextViewClick;
  private View order2TextViewClick;
  private View titleLeftClick;
  private View titleRightClick;

  @UiThread
  public GoodsOrderActivity_ViewBinding(GoodsOrderActivity target) {
    // Uses the window's decor view as the search root, so the whole window hierarchy is searched;
    // the content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsOrderActivity_ViewBinding(final GoodsOrderActivity target, View source) {
    this.target = target;

    target.tab2Layout = Utils.findRequiredViewAsType(source, R.id.tab2_layout, "field 'tab2Layout'", TabLayout.class);
    target.tab1Layout = Utils.findRequiredViewAsType(source, R.id.tab1_layout, "field 'tab1Layout'", TabLayout.class);
    View view;
    // The description string is used only in the exception message when the id is not found, so a
    // failure names both the field and the handler that needed the view.
    view = Utils.findRequiredView(source, R.id.hint_LinearLayout, "field 'hintLinearLayout' and method 'onViewClicked'");
    target.hintLinearLayout = Utils.castView(view, R.id.hint_LinearLayout, "field 'hintLinearLayout'", LinearLayout.class);
    hintLinearLayoutClick = view;
    // All six clickable views share one handler, so onViewClicked must tell them apart from the
    // view passed in, for example by its id. The debouncing listener drops a repeat click that
    // arrives before it re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewPager1 = Utils.findRequiredViewAsType(source, R.id.mViewPager1, "field 'mViewPager1'", MyViewPager.class);
    target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.mViewPager2, "field 'mViewPager2'", MyViewPager.class);
    target.platfromMyListView = Utils.findRequiredViewAsType(source, R.id.platfrom_MyListView, "field 'platfromMyListView'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.platfrom_View, "field 'platfromView' and method 'onViewClicked'");
    // Assigned without a cast, so this activity field holds a plain View.
    target.platfromView = view;
    platfromViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.platfromLinearLayout = Utils.findRequiredViewAsType(source, R.id.platfrom_LinearLayout, "field 'platfromLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_1_TextView, "field 'order1TextView' and method 'onViewClicked'");
    target.order1TextView = Utils.castView(view, R.id.order_1_TextView, "field 'order1TextView'", TextView.class);
    order1TextViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_2_TextView, "field 'order2TextView' and method 'onViewClicked'");
    target.order2TextView = Utils.castView(view, R.id.order_2_TextView, "field 'order2TextView'", TextView.class);
    order2TextViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topLinearLayout = Utils.findRequiredViewAsType(source, R.id.top_LinearLayout, "field 'topLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", ImageView.class);
    titleRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsOrderActivity target = this.target;
    // Clearing target before anything else makes a second call fail here instead of working on
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab2Layout = null;
    target.tab1Layout = null;
    target.hintLinearLayout = null;
    target.mViewPager1 = null;
    target.mViewPager2 = null;
    target.platfromMyListView = null;
    target.platfromView = null;
    target.platfromLinearLayout = null;
    target.order1TextView = null;
    target.order2TextView = null;
    target.topLinearLayout = null;
    target.titleLeft = null;
    target.titleRight = null;

    // The anonymous listeners capture the activity, so detaching them stops these views from
    // keeping it reachable after unbind.
    hintLinearLayoutClick.setOnClickListener(null);
    hintLinearLayoutClick = null;
    platfromViewClick.setOnClickListener(null);
    platfromViewClick = null;
    order1TextViewClick.setOnClickListener(null);
    order1TextViewClick = null;
    order2TextViewClick.setOnClickListener(null);
    order2TextViewClick = null;
    titleLeftClick.setOnClickListener(null);
    titleLeftClick = null;
    titleRightClick.setOnClickListener(null);
    titleRightClick = null;
  }
}
