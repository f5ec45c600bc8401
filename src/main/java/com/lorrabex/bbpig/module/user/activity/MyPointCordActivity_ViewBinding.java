/*
 * Connects MyPointCordActivity's annotated fields to the views of its layout and sends clicks on
 * both tab containers, the title text and the back icon to onViewClicked, under ButterKnife's
 * Unbinder contract. The constructor searches a root view, by default the activity window's decor
 * view. The four clicked views are kept privately so unbind can remove their listeners. unbind may
 * run once; it nulls the activity's bound fields and clears the listeners.
 */
package com.lorrabex.bbpig.module.user.activity;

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
import com.facebook.drawee.view.SimpleDraweeView;

import mylibrary.myview.MarqueeTextView;
import mylibrary.myview.myviewpager.MyViewPager;

public class MyPointCordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null value is what rejects a second unbind.
   */
  private MyPointCordActivity target;

  /**
   * These four fields each keep a view that was given a click listener, for removal in unbind.
   */
  private View view7f0803d0;

  private View view7f0803d1;

  private View view7f0803d9;

  private View view7f0803db;

  @UiThread
  public MyPointCordActivity_ViewBinding(MyPointCordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPointCordActivity_ViewBinding(final MyPointCordActivity target, View source) {
    this.target = target;

    View view;
    // Every id here is required: a missing view, or a type that fails the cast, raises an
    // exception whose message names the field, so the layout and the field declarations must stay
    // in step.
    target.newsSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.news_SimpleDraweeView, "field 'newsSimpleDraweeView'", SimpleDraweeView.class);
    target.mMarqueeTextView = Utils.findRequiredViewAsType(source, R.id.mMarqueeTextView, "field 'mMarqueeTextView'", MarqueeTextView.class);
    target.pointNumberTodayTextView = Utils.findRequiredViewAsType(source, R.id.point_number_today_TextView, "field 'pointNumberTodayTextView'", TextView.class);
    target.pointNumberAllTextView = Utils.findRequiredViewAsType(source, R.id.point_number_all_TextView, "field 'pointNumberAllTextView'", TextView.class);
    target.pointTomoneyNumTextView = Utils.findRequiredViewAsType(source, R.id.point_tomoney_num_TextView, "field 'pointTomoneyNumTextView'", TextView.class);
    target.titleTextView001 = Utils.findRequiredViewAsType(source, R.id.title_TextView001, "field 'titleTextView001'", TextView.class);
    // The underline views are declared as plain View, so no cast is needed and findRequiredView
    // returns them directly.
    target.titleView001 = Utils.findRequiredView(source, R.id.title_View001, "field 'titleView001'");
    // Each clickable view is found once, and that same View is cast into the field, stored for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.title_LinearLayout001, "field 'titleLinearLayout001' and method 'onViewClicked'");
    target.titleLinearLayout001 = Utils.castView(view, R.id.title_LinearLayout001, "field 'titleLinearLayout001'", LinearLayout.class);
    view7f0803d0 = view;
    // The debouncing listener ignores quick repeat clicks before passing the view on;
    // onViewClicked picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTextView002 = Utils.findRequiredViewAsType(source, R.id.title_TextView002, "field 'titleTextView002'", TextView.class);
    target.titleView002 = Utils.findRequiredView(source, R.id.title_View002, "field 'titleView002'");
    view = Utils.findRequiredView(source, R.id.title_LinearLayout002, "field 'titleLinearLayout002' and method 'onViewClicked'");
    target.titleLinearLayout002 = Utils.castView(view, R.id.title_LinearLayout002, "field 'titleLinearLayout002'", LinearLayout.class);
    view7f0803d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", MyViewPager.class);
    // title_centr gets a listener too because it is listed in the activity's @OnClick ids.
    view = Utils.findRequiredView(source, R.id.title_centr, "field 'titleCentr' and method 'onViewClicked'");
    target.titleCentr = Utils.castView(view, R.id.title_centr, "field 'titleCentr'", TextView.class);
    view7f0803d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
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
    MyPointCordActivity target = this.target;
    // The target is read into a local and the field is nulled before anything else, so repeated
    // unbind calls fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsSimpleDraweeView = null;
    target.mMarqueeTextView = null;
    target.pointNumberTodayTextView = null;
    target.pointNumberAllTextView = null;
    target.pointTomoneyNumTextView = null;
    target.titleTextView001 = null;
    target.titleView001 = null;
    target.titleLinearLayout001 = null;
    target.titleTextView002 = null;
    target.titleView002 = null;
    target.titleLinearLayout002 = null;
    target.mViewPager = null;
    target.titleCentr = null;
    target.titleLeft = null;

    // Each listener captured the activity, so removing them stops the views from keeping it
    // reachable after unbind.
    view7f0803d0.setOnClickListener(null);
    view7f0803d0 = null;
    view7f0803d1.setOnClickListener(null);
    view7f0803d1 = null;
    view7f0803d9.setOnClickListener(null);
    view7f0803d9 = null;
    view7f0803db.setOnClickListener(null);
    view7f0803db = null;
  }
}
