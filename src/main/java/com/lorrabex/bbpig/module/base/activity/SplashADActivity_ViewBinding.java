/*
 * Wires SplashADActivity's two views. The constructor looks them up in the given view (the
 * window's decor view by default), stores them in the activity's fields, and routes both clicks to
 * onViewClicked through debouncing listeners. unbind clears the fields and listeners and may run
 * once; a second call throws IllegalStateException.
 */
package com.lorrabex.bbpig.module.base.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SplashADActivity_ViewBinding implements Unbinder {
  private SplashADActivity target;

  /**
   * Kept so unbind can still detach the click listeners after the activity's fields are nulled.
   */
  private View splashView;
  private View timeShowView;

  @UiThread
  public SplashADActivity_ViewBinding(SplashADActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashADActivity_ViewBinding(final SplashADActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, naming the field and method
    // from this string in its message.
    view = Utils.findRequiredView(source, R.id.splash_SimpleDraweeView, "field 'splashSimpleDraweeView' and method 'onViewClicked'");
    target.splashSimpleDraweeView = Utils.castView(view, R.id.splash_SimpleDraweeView, "field 'splashSimpleDraweeView'", SimpleDraweeView.class);
    splashView = view;
    // The debouncing listener drops a second click that arrives right after the first, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_show_grayTextView, "field 'timeShowGrayTextView' and method 'onViewClicked'");
    target.timeShowGrayTextView = Utils.castView(view, R.id.time_show_grayTextView, "field 'timeShowGrayTextView'", TextView.class);
    timeShowView = view;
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
    SplashADActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashSimpleDraweeView = null;
    target.timeShowGrayTextView = null;

    splashView.setOnClickListener(null);
    splashView = null;
    timeShowView.setOnClickListener(null);
    timeShowView = null;
  }
}
