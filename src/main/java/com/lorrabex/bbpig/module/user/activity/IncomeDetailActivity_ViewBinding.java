/*
 * Connects IncomeDetailActivity's annotated fields and its onViewClicked method to the views of
 * its layout. The constructor finds each id under the source view, checks its type and assigns it
 * to the activity. For the five clickable ids it also keeps the view here and installs a listener
 * that forwards to onViewClicked. unbind reverses all of this: it nulls every activity field and
 * removes the five listeners, and it may run only once.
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

import mylibrary.myview.MyListView;
import mylibrary.myview.MyScrollView;

/**
 * Holds the activity until unbind; a null target marks the bindings as already cleared.
 */
public class IncomeDetailActivity_ViewBinding implements Unbinder {
  private IncomeDetailActivity target;

  /**
   * Kept only so unbind can still reach these views after the activity fields have been set to
   * null.
   */
  private View withdrwalTextViewView;
  private View todayLinearLayoutView;
  private View monthLinearLayoutView;
  private View lastMonthLinearLayoutView;
  private View titleLeftView;

  @UiThread
  public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity window, and
    // the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDetailActivity_ViewBinding(final IncomeDetailActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, or the view is not the expected class, this throws
    // IllegalStateException. The quoted field and method names appear only in that error message.
    target.moneyTextView = Utils.findRequiredViewAsType(source, R.id.money_TextView, "field 'moneyTextView'", TextView.class);
    // A clickable view is looked up once and reused three ways: cast into the field, kept for
    // unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.withdrwal_TextView, "field 'withdrwalTextView' and method 'onViewClicked'");
    target.withdrwalTextView = Utils.castView(view, R.id.withdrwal_TextView, "field 'withdrwalTextView'", TextView.class);
    withdrwalTextViewView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.todayIncomeTextView = Utils.findRequiredViewAsType(source, R.id.today_income_TextView, "field 'todayIncomeTextView'", TextView.class);
    target.tag001TextView = Utils.findRequiredViewAsType(source, R.id.tag001_TextView, "field 'tag001TextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.today_LinearLayout, "field 'todayLinearLayout' and method 'onViewClicked'");
    target.todayLinearLayout = Utils.castView(view, R.id.today_LinearLayout, "field 'todayLinearLayout'", LinearLayout.class);
    todayLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.monthIncomeTextView = Utils.findRequiredViewAsType(source, R.id.month_income_TextView, "field 'monthIncomeTextView'", TextView.class);
    target.tag002TextView = Utils.findRequiredViewAsType(source, R.id.tag002_TextView, "field 'tag002TextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.month_LinearLayout, "field 'monthLinearLayout' and method 'onViewClicked'");
    target.monthLinearLayout = Utils.castView(view, R.id.month_LinearLayout, "field 'monthLinearLayout'", LinearLayout.class);
    monthLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lastMonthIncomeTextView = Utils.findRequiredViewAsType(source, R.id.last_month_income_TextView, "field 'lastMonthIncomeTextView'", TextView.class);
    target.tag003TextView = Utils.findRequiredViewAsType(source, R.id.tag003_TextView, "field 'tag003TextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.last_month_LinearLayout, "field 'lastMonthLinearLayout' and method 'onViewClicked'");
    target.lastMonthLinearLayout = Utils.castView(view, R.id.last_month_LinearLayout, "field 'lastMonthLinearLayout'", LinearLayout.class);
    lastMonthLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.m_ListView, "field 'mListView'", MyListView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", MyScrollView.class);
    // Bound as a plain View without a cast, because the activity field is declared as View.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_View, "field 'statusBarView'");
    target.titleBacView = Utils.findRequiredView(source, R.id.title_bac_View, "field 'titleBacView'");
    target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.todayPointIncomeTextView = Utils.findRequiredViewAsType(source, R.id.today_point_income_TextView, "field 'todayPointIncomeTextView'", TextView.class);
    target.todayFriendspointIncomeTextView = Utils.findRequiredViewAsType(source, R.id.today_friendspoint_income_TextView, "field 'todayFriendspointIncomeTextView'", TextView.class);
    target.todayPointLinearLayout = Utils.findRequiredViewAsType(source, R.id.today_point_LinearLayout, "field 'todayPointLinearLayout'", LinearLayout.class);
    target.currentmonthPointIncomeTextView = Utils.findRequiredViewAsType(source, R.id.currentmonth_point_income_TextView, "field 'currentmonthPointIncomeTextView'", TextView.class);
    target.currentmonthFriendspointIncomeTextView = Utils.findRequiredViewAsType(source, R.id.currentmonth_friendspoint_income_TextView, "field 'currentmonthFriendspointIncomeTextView'", TextView.class);
    target.currentmonthPointLinearLayout = Utils.findRequiredViewAsType(source, R.id.currentmonth_point_LinearLayout, "field 'currentmonthPointLinearLayout'", LinearLayout.class);
    target.lastmonthPointIncomeTextView = Utils.findRequiredViewAsType(source, R.id.lastmonth_point_income_TextView, "field 'lastmonthPointIncomeTextView'", TextView.class);
    target.lastmonthFriendspointIncomeTextView = Utils.findRequiredViewAsType(source, R.id.lastmonth_friendspoint_income_TextView, "field 'lastmonthFriendspointIncomeTextView'", TextView.class);
    target.lastmonthPointLinearLayout = Utils.findRequiredViewAsType(source, R.id.lastmonth_point_LinearLayout, "field 'lastmonthPointLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailActivity target = this.target;
    // A second call throws, so whoever holds this unbinder must call unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyTextView = null;
    target.withdrwalTextView = null;
    target.todayIncomeTextView = null;
    target.tag001TextView = null;
    target.todayLinearLayout = null;
    target.monthIncomeTextView = null;
    target.tag002TextView = null;
    target.monthLinearLayout = null;
    target.lastMonthIncomeTextView = null;
    target.tag003TextView = null;
    target.lastMonthLinearLayout = null;
    target.mListView = null;
    target.mScrollView = null;
    target.statusBarView = null;
    target.titleBacView = null;
    target.titleCentr = null;
    target.titleLeft = null;
    target.todayPointIncomeTextView = null;
    target.todayFriendspointIncomeTextView = null;
    target.todayPointLinearLayout = null;
    target.currentmonthPointIncomeTextView = null;
    target.currentmonthFriendspointIncomeTextView = null;
    target.currentmonthPointLinearLayout = null;
    target.lastmonthPointIncomeTextView = null;
    target.lastmonthFriendspointIncomeTextView = null;
    target.lastmonthPointLinearLayout = null;

    // The listeners capture target, so clearing them stops the views from keeping the activity
    // reachable after unbinding.
    withdrwalTextViewView.setOnClickListener(null);
    withdrwalTextViewView = null;
    todayLinearLayoutView.setOnClickListener(null);
    todayLinearLayoutView = null;
    monthLinearLayoutView.setOnClickListener(null);
    monthLinearLayoutView = null;
    lastMonthLinearLayoutView.setOnClickListener(null);
    lastMonthLinearLayoutView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
