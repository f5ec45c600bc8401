/*
 * Looks up SplashActivity's ggLinearLayout and skipView in the given view (the window's decor view
 * by default) and assigns them to the activity. unbind nulls both fields and throws
 * IllegalStateException on a second call. No click listeners are set here; SplashActivity attaches
 * the skip listener itself.
 */
package com.lorrabex.bbpig.module.base.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.ggLinearLayout = Utils.findRequiredViewAsType(source, R.id.gg_LinearLayout, "field 'ggLinearLayout'", LinearLayout.class);
    target.skipView = Utils.findRequiredViewAsType(source, R.id.skipView, "field 'skipView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ggLinearLayout = null;
    target.skipView = null;
  }
}
