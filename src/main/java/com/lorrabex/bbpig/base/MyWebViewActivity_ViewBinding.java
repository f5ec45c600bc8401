/*
 * Connects MyWebViewActivity's annotated fields to its title bar, web view, cover view and share
 * view, and sends clicks on both the back and the close image to the one onViewClicked method,
 * which must tell them apart by view id. unbind clears every field and both listeners, and it may
 * run only once per binding.
 */
package com.lorrabex.bbpig.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

import mylibrary.myview.ZeroGoodsShareView;
import mylibrary.zxing.view.ZxingWebView;

public class MyWebViewActivity_ViewBinding implements Unbinder {
  private MyWebViewActivity target;

  private View view7f0803dc;

  private View view7f0803dd;

  @UiThread
  public MyWebViewActivity_ViewBinding(MyWebViewActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWebViewActivity_ViewBinding(final MyWebViewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is absent from the layout, so every bound view must
    // exist in the layout used by MyWebViewActivity.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.mZxingWebView = Utils.findRequiredViewAsType(source, R.id.mZxingWebView, "field 'mZxingWebView'", ZxingWebView.class);
    target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
    target.coverView = Utils.findRequiredView(source, R.id.cover_View, "field 'coverView'");
    target.mZeroGoodsShareView = Utils.findRequiredViewAsType(source, R.id.m_ZeroGoodsShareView, "field 'mZeroGoodsShareView'", ZeroGoodsShareView.class);
    view = Utils.findRequiredView(source, R.id.title_left_back, "field 'titleLeftBack' and method 'onViewClicked'");
    target.titleLeftBack = Utils.castView(view, R.id.title_left_back, "field 'titleLeftBack'", ImageView.class);
    // The back view is kept so unbind can detach its listener.
    view7f0803dc = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap runs onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close image shares onViewClicked with the back image; the handler gets the clicked view
    // and chooses by its id.
    view = Utils.findRequiredView(source, R.id.title_left_close, "field 'titleLeftClose' and method 'onViewClicked'");
    target.titleLeftClose = Utils.castView(view, R.id.title_left_close, "field 'titleLeftClose'", ImageView.class);
    view7f0803dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWebViewActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.mZxingWebView = null;
    target.titleCentr = null;
    target.coverView = null;
    target.mZeroGoodsShareView = null;
    target.titleLeftBack = null;
    target.titleLeftClose = null;
    target.titleRight = null;

    // Both stored click views have their listeners removed so they no longer call into the unbound
    // activity.
    view7f0803dc.setOnClickListener(null);
    view7f0803dc = null;
    view7f0803dd.setOnClickListener(null);
    view7f0803dd = null;
  }
}
