package com.lorrabex.bbpig.module.other.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class ZoomableActivity_ViewBinding implements Unbinder {
  private ZoomableActivity target;

  @UiThread
  public ZoomableActivity_ViewBinding(ZoomableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZoomableActivity_ViewBinding(final ZoomableActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_ViewPager, "field 'mViewPager'", ViewPager.class);
    target.indexTextView = Utils.findRequiredViewAsType(source, R.id.index_TextView, "field 'indexTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZoomableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.indexTextView = null;
  }
}
