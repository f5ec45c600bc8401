/*
 * Binds TeamActivity's fields to views found under a root view and attaches a click listener to
 * five views, each of which forwards to onViewClicked. The views with listeners are kept in fields
 * so that unbind can detach the listeners and null every bound field. Each instance serves one
 * target, and unbind may be called only once.
 */
package com.lorrabex.bbpig.module.welfare.activity;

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
import mylibrary.myview.MyViewFlipperViewTxt;

public class TeamActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a non-null value means the bindings are still live.
   */
  private TeamActivity target;

  /**
   * Each of these fields keeps one clickable view so that unbind can remove its listener.
   */
  private View view7f080179;

  private View view7f080245;

  private View view7f080340;

  private View view7f080310;

  private View view7f0803db;

  @UiThread
  public TeamActivity_ViewBinding(TeamActivity target) {
    // Uses the window's decor view as the root, so the whole activity hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamActivity_ViewBinding(final TeamActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found first, then cast for the field, and the same
    // reference gets the listener.
    View view;
    target.topBacImageView = Utils.findRequiredViewAsType(source, R.id.top_bac_ImageView, "field 'topBacImageView'", ImageView.class);
    target.mFlipperView = Utils.findRequiredViewAsType(source, R.id.m_FlipperView, "field 'mFlipperView'", MyViewFlipperViewTxt.class);
    target.todayincomeTeamTextView = Utils.findRequiredViewAsType(source, R.id.todayincome_team_TextView, "field 'todayincomeTeamTextView'", TextView.class);
    target.allincomeTeamTextView = Utils.findRequiredViewAsType(source, R.id.allincome_team_TextView, "field 'allincomeTeamTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.friends_num_TextView, "field 'friendsNumTextView' and method 'onViewClicked'");
    target.friendsNumTextView = Utils.castView(view, R.id.friends_num_TextView, "field 'friendsNumTextView'", TextView.class);
    view7f080179 = view;
    // DebouncingOnClickListener suppresses taps that come in quick succession, so a double tap
    // does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_TextView, "field 'shareTextView' and method 'onViewClicked'");
    target.shareTextView = Utils.castView(view, R.id.share_TextView, "field 'shareTextView'", TextView.class);
    view7f080340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerListView = Utils.findRequiredViewAsType(source, R.id.banner_ListView, "field 'bannerListView'", MyListView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.m_ListView, "field 'mListView'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.more_TextView, "field 'moreTextView' and method 'onViewClicked'");
    target.moreTextView = Utils.castView(view, R.id.more_TextView, "field 'moreTextView'", TextView.class);
    view7f080245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_ScrollView, "field 'mScrollView'", MyScrollView.class);
    // Bound as plain View, so no type check is needed.
    target.bacView = Utils.findRequiredView(source, R.id.bac_View, "field 'bacView'");
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_View, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view7f0803db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLinearLayout = Utils.findRequiredViewAsType(source, R.id.title_LinearLayout, "field 'titleLinearLayout'", LinearLayout.class);
    // This view has no field; it is looked up only to attach the click handler for the rules tap.
    view = Utils.findRequiredView(source, R.id.rules_TextView, "method 'onViewClicked'");
    view7f080310 = view;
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
    TeamActivity target = this.target;
    // A second call fails fast, because the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBacImageView = null;
    target.mFlipperView = null;
    target.todayincomeTeamTextView = null;
    target.allincomeTeamTextView = null;
    target.friendsNumTextView = null;
    target.shareTextView = null;
    target.bannerListView = null;
    target.mListView = null;
    target.moreTextView = null;
    target.mScrollView = null;
    target.bacView = null;
    target.statusBarView = null;
    target.titleLeft = null;
    target.titleLinearLayout = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners after unbinding.
    view7f080179.setOnClickListener(null);
    view7f080179 = null;
    view7f080340.setOnClickListener(null);
    view7f080340 = null;
    view7f080245.setOnClickListener(null);
    view7f080245 = null;
    view7f0803db.setOnClickListener(null);
    view7f0803db = null;
    view7f080310.setOnClickListener(null);
    view7f080310 = null;
  }
}
