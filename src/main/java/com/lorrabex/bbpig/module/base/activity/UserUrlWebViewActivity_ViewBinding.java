/*
 * Binds UserUrlWebViewActivity's views. The constructor looks up the title layout, web view, title
 * text, confirm button and cover view in the given view (the window's decor view by default). It
 * routes clicks on the confirm button and the back and close title buttons to onViewClicked. Those
 * three clicked views are also kept here so unbind can detach their listeners after nulling the
 * activity's five view fields. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.lorrabex.bbpig.module.base.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

import mylibrary.zxing.view.ZxingWebView;

public class UserUrlWebViewActivity_ViewBinding implements Unbinder {
  private UserUrlWebViewActivity target;

  /**
   * Stored only so unbind can remove listeners. Back and close have no field in the activity, so
   * this class holds the only reference to them.
   */
  private View confirmView;
  private View titleBackView;
  private View titleCloseView;

  @UiThread
  public UserUrlWebViewActivity_ViewBinding(UserUrlWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserUrlWebViewActivity_ViewBinding(final UserUrlWebViewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent, so the inflated page must contain all seven ids used
    // here.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.mZxingWebView = Utils.findRequiredViewAsType(source, R.id.mZxingWebView, "field 'mZxingWebView'", ZxingWebView.class);
    target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_TextView, "field 'confirmTextView' and method 'onViewClicked'");
    target.confirmTextView = Utils.castView(view, R.id.confirm_TextView, "field 'confirmTextView'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cover_View is taken as a plain View, so it needs no cast.
    target.coverView = Utils.findRequiredView(source, R.id.cover_View, "field 'coverView'");
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewClicked'");
    titleBackView = view;
    // Debouncing drops a rapid second tap, so a quick double tap on back steps through the history
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_close, "method 'onViewClicked'");
    titleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is copied to a local first, so the null check and the clearing each see one value. The
   * activity's fields are cleared before the listeners are detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserUrlWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.mZxingWebView = null;
    target.titleCentr = null;
    target.confirmTextView = null;
    target.coverView = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
  }
}
