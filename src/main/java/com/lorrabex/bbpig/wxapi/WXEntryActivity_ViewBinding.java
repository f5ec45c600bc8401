/*
 * Looks up the share panel's views in a WXEntryActivity by id, stores them in the activity's
 * fields, and sends the clicks of seven of them to target.onViewClicked. Each clickable view is
 * also kept in a field of this object, so unbind can remove its listener. The listeners are
 * DebouncingOnClickListener, which filters out rapid repeat taps. unbind first nulls the
 * activity's fields, then clears each listener and its stored view, and it may be called only
 * once.
 */
package com.lorrabex.bbpig.wxapi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

/**
 * Binds the views and click handlers of WXEntryActivity and releases them in unbind.
 */
public class WXEntryActivity_ViewBinding implements Unbinder {
  private WXEntryActivity target;
  /**
   * These hold the clickable views apart from the activity's fields, so unbind can still reach
   * them to clear their listeners after the activity's fields are nulled.
   */
  private View emptyViewView;
  private View closeImageViewView;
  private View wechatView;
  private View wxFriendsView;
  private View qqView;
  private View qqZoneView;
  private View loadView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  @UiThread
  public WXEntryActivity_ViewBinding(WXEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXEntryActivity_ViewBinding(final WXEntryActivity target, View source) {
    this.target = target;

    // view is reused for each clickable id: findRequiredView fetches the raw View, castView checks
    // it against the field's type, and that same object gets the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView' and method 'onViewClicked'");
    // emptyView takes the view with no cast, so a View of any type is accepted for that id.
    target.emptyView = view;
    emptyViewView = view;
    // Every listener calls the same onViewClicked, so the activity must tell the sources apart by
    // the view it is handed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_ImageView, "field 'closeImageView' and method 'onViewClicked'");
    target.closeImageView = Utils.castView(view, R.id.close_ImageView, "field 'closeImageView'", ImageView.class);
    closeImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only stored and get no listener, so unbind just nulls them and needs no
    // field here to reach them.
    target.shareLinearlayout = Utils.findRequiredViewAsType(source, R.id.share_linearlayout, "field 'shareLinearlayout'", LinearLayout.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", LinearLayout.class);
    target.shareLoad = Utils.findRequiredViewAsType(source, R.id.share_load, "field 'shareLoad'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wechat, "field 'wechat' and method 'onViewClicked'");
    target.wechat = Utils.castView(view, R.id.wechat, "field 'wechat'", LinearLayout.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareWeixin = Utils.findRequiredViewAsType(source, R.id.share_weixin, "field 'shareWeixin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wx_friends, "field 'wxFriends' and method 'onViewClicked'");
    target.wxFriends = Utils.castView(view, R.id.wx_friends, "field 'wxFriends'", LinearLayout.class);
    wxFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareWxFriends = Utils.findRequiredViewAsType(source, R.id.share_wx_friends, "field 'shareWxFriends'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qq, "field 'qq' and method 'onViewClicked'");
    target.qq = Utils.castView(view, R.id.qq, "field 'qq'", LinearLayout.class);
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareQq = Utils.findRequiredViewAsType(source, R.id.share_qq, "field 'shareQq'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qq_zone, "field 'qqZone' and method 'onViewClicked'");
    target.qqZone = Utils.castView(view, R.id.qq_zone, "field 'qqZone'", LinearLayout.class);
    qqZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shareQqzoneLy = Utils.findRequiredViewAsType(source, R.id.share_qqzone_ly, "field 'shareQqzoneLy'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.load, "field 'load' and method 'onViewClicked'");
    target.load = Utils.castView(view, R.id.load, "field 'load'", LinearLayout.class);
    loadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // testImageView is stored only, with no listener.
    target.testImageView = Utils.findRequiredViewAsType(source, R.id.test_ImageView, "field 'testImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WXEntryActivity target = this.target;
    // Stops a second unbind: target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, the activity holds none of the bound views.
    target.emptyView = null;
    target.closeImageView = null;
    target.shareLinearlayout = null;
    target.shareLayout = null;
    target.shareLoad = null;
    target.wechat = null;
    target.shareWeixin = null;
    target.wxFriends = null;
    target.shareWxFriends = null;
    target.qq = null;
    target.shareQq = null;
    target.qqZone = null;
    target.shareQqzoneLy = null;
    target.load = null;
    target.testImageView = null;

    // Clearing each listener drops the anonymous listener, which holds the activity through the
    // captured target.
    emptyViewView.setOnClickListener(null);
    emptyViewView = null;
    closeImageViewView.setOnClickListener(null);
    closeImageViewView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    wxFriendsView.setOnClickListener(null);
    wxFriendsView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    qqZoneView.setOnClickListener(null);
    qqZoneView = null;
    loadView.setOnClickListener(null);
    loadView = null;
  }
}
