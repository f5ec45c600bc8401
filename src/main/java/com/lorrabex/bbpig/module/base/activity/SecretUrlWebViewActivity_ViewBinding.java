/*
 * Binds SecretUrlWebViewActivity's views for ButterKnife and routes clicks on three views to its
 * onViewClicked. The constructor fills five fields and attaches debouncing click listeners,
 * keeping each clicked view in its own field so unbind can detach the listener and clear
 * everything afterwards.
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

public class SecretUrlWebViewActivity_ViewBinding implements Unbinder {
  private SecretUrlWebViewActivity target;

  private View confirmTextViewView;

  private View titleLeftBackView;

  private View titleLeftCloseView;

  @UiThread
  public SecretUrlWebViewActivity_ViewBinding(SecretUrlWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecretUrlWebViewActivity_ViewBinding(final SecretUrlWebViewActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.mZxingWebView = Utils.findRequiredViewAsType(source, R.id.mZxingWebView, "field 'mZxingWebView'", ZxingWebView.class);
    target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
    // confirm_TextView is both a field and a click target, so one lookup serves both:
    // findRequiredView fetches it, castView checks its type, and the same view then gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.confirm_TextView, "field 'confirmTextView' and method 'onViewClicked'");
    target.confirmTextView = Utils.castView(view, R.id.confirm_TextView, "field 'confirmTextView'", TextView.class);
    confirmTextViewView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // runs, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.coverView = Utils.findRequiredView(source, R.id.cover_View, "field 'coverView'");
    // title_left_back and title_left_close have no field in the activity, so their views are held
    // only here for unbind.
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onViewClicked'");
    titleLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_close, "method 'onViewClicked'");
    titleLeftCloseView = view;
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
    SecretUrlWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.mZxingWebView = null;
    target.titleCentr = null;
    target.confirmTextView = null;
    target.coverView = null;

    // Listeners are removed so the views stop holding the anonymous listeners that reference the
    // activity.
    confirmTextViewView.setOnClickListener(null);
    confirmTextViewView = null;
    titleLeftBackView.setOnClickListener(null);
    titleLeftBackView = null;
    titleLeftCloseView.setOnClickListener(null);
    titleLeftCloseView = null;
  }
}
