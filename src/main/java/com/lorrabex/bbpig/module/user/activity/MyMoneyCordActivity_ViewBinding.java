/*
 * Binds the views of MyMoneyCordActivity's layout into its fields and sends clicks on four of them
 * to its single onViewClicked handler, following ButterKnife's Unbinder contract. The two-argument
 * constructor does every lookup against a root view, and the one-argument form passes the activity
 * window's decor view as that root. Each clicked view is also kept in a private field so unbind
 * can detach its listener later. unbind may run only once, and afterwards the activity's bound
 * fields are null.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

import mylibrary.myview.FlowLayout;
import mylibrary.myview.MyScrollView;
import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

public class MyMoneyCordActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private MyMoneyCordActivity target;

  /**
   * Each of these four fields holds one view that was given a click listener, so unbind can clear
   * it.
   */
  private View view7f080317;

  private View view7f080340;

  private View view7f080447;

  private View view7f0803db;

  @UiThread
  public MyMoneyCordActivity_ViewBinding(MyMoneyCordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMoneyCordActivity_ViewBinding(final MyMoneyCordActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType looks up the id under source and casts it. It fails with an
    // exception naming the field if the view is absent or of the wrong type, so the layout must
    // contain every id bound here.
    target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.m_FlowLayout, "field 'mFlowLayout'", FlowLayout.class);
    target.moneyTodayTextView = Utils.findRequiredViewAsType(source, R.id.money_today_TextView, "field 'moneyTodayTextView'", TextView.class);
    target.moneyAllTextView = Utils.findRequiredViewAsType(source, R.id.money_all_TextView, "field 'moneyAllTextView'", TextView.class);
    target.advanceTextView = Utils.findRequiredViewAsType(source, R.id.advance_TextView, "field 'advanceTextView'", TextView.class);
    // For views that also take a click, the lookup and the cast are split so the same View can be
    // stored for unbind; the message names both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.withdrwal_TextView, "field 'withdrwalTextView' and method 'onViewClicked'");
    target.withdrwalTextView = Utils.castView(view, R.id.withdrwal_TextView, "field 'withdrwalTextView'", TextView.class);
    view7f080447 = view;
    // The debouncing listener ignores rapid repeat clicks, then passes the view to onViewClicked,
    // which tells the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topLinearLayout = Utils.findRequiredViewAsType(source, R.id.top_LinearLayout, "field 'topLinearLayout'", LinearLayout.class);
    target.goTextView = Utils.findRequiredViewAsType(source, R.id.go_TextView, "field 'goTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_TextView, "field 'shareTextView' and method 'onViewClicked'");
    target.shareTextView = Utils.castView(view, R.id.share_TextView, "field 'shareTextView'", TextView.class);
    view7f080340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emptyLinearLayout = Utils.findRequiredViewAsType(source, R.id.empty_LinearLayout, "field 'emptyLinearLayout'", LinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.m_ListView, "field 'mListView'", ListView.class);
    target.mSmoothRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmoothRefreshLayout, "field 'mSmoothRefreshLayout'", MyClassicSmoothRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.scorll_top_ImageView, "field 'scorllTopImageView' and method 'onViewClicked'");
    target.scorllTopImageView = Utils.castView(view, R.id.scorll_top_ImageView, "field 'scorllTopImageView'", ImageView.class);
    view7f080317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_ScrollView, "field 'mScrollView'", MyScrollView.class);
    // title_left has no field in the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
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
    MyMoneyCordActivity target = this.target;
    // The target is read into a local and this.target is nulled first, so a second call fails here
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCentr = null;
    target.mFlowLayout = null;
    target.moneyTodayTextView = null;
    target.moneyAllTextView = null;
    target.advanceTextView = null;
    target.withdrwalTextView = null;
    target.topLinearLayout = null;
    target.goTextView = null;
    target.shareTextView = null;
    target.emptyLinearLayout = null;
    target.mListView = null;
    target.mSmoothRefreshLayout = null;
    target.scorllTopImageView = null;
    target.mScrollView = null;

    // Clearing the listeners matters because each anonymous listener captured target, so otherwise
    // the views would keep the activity reachable.
    view7f080447.setOnClickListener(null);
    view7f080447 = null;
    view7f080340.setOnClickListener(null);
    view7f080340 = null;
    view7f080317.setOnClickListener(null);
    view7f080317 = null;
    view7f0803db.setOnClickListener(null);
    view7f0803db = null;
  }
}
