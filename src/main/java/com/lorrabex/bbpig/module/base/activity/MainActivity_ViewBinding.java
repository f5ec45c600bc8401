/*
 * Binds six views of MainActivity for ButterKnife: the constructor looks each one up by id under a
 * source view and assigns it to the matching field, and unbind later clears those fields. The
 * one-argument constructor uses the window's decor view as the source, so the layout must already
 * be set when it runs.
 */
package com.lorrabex.bbpig.module.base.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;
import com.google.android.material.tabs.TabLayout;

import mylibrary.myview.UserGetRewardView;
import mylibrary.myview.myviewpager.MyViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the source or the view is not of
    // the named class, naming the quoted field in the message.
    target.MyViewPagerHome = Utils.findRequiredViewAsType(source, R.id.MyViewPager_home, "field 'MyViewPagerHome'", MyViewPager.class);
    target.mRewardView = Utils.findRequiredViewAsType(source, R.id.m_RewardView, "field 'mRewardView'", UserGetRewardView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.bottomRelativeLayout = Utils.findRequiredViewAsType(source, R.id.bottom_RelativeLayout, "field 'bottomRelativeLayout'", RelativeLayout.class);
    target.sginStatusView = Utils.findRequiredView(source, R.id.sgin_status_View, "field 'sginStatusView'");
    target.contentRelativeLayout = Utils.findRequiredViewAsType(source, R.id.content_RelativeLayout, "field 'contentRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of silently succeeding, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MyViewPagerHome = null;
    target.mRewardView = null;
    target.tabLayout = null;
    target.bottomRelativeLayout = null;
    target.sginStatusView = null;
    target.contentRelativeLayout = null;
  }
}
