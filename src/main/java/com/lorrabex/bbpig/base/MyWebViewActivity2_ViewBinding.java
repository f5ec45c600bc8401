/*
 * Connects MyWebViewActivity2's annotated fields to the views in its layout and sends clicks on
 * the back image to onViewClicked; unbind undoes both. The field assignments must happen before
 * the activity's init runs, since init uses these views.
 */
package com.lorrabex.bbpig.base;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

import mylibrary.zxing.view.ZxingWebView;

public class MyWebViewActivity2_ViewBinding implements Unbinder {
  private MyWebViewActivity2 target;

  private View view7f0800aa;

  @UiThread
  public MyWebViewActivity2_ViewBinding(MyWebViewActivity2 target) {
    // With no explicit root, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWebViewActivity2_ViewBinding(final MyWebViewActivity2 target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when an id is missing from the layout, so a layout change that
    // drops a bound view fails at bind time.
    target.mZxingWebView = Utils.findRequiredViewAsType(source, R.id.mZxingWebView, "field 'mZxingWebView'", ZxingWebView.class);
    view = Utils.findRequiredView(source, R.id.back_ImageView, "field 'backImageView' and method 'onViewClicked'");
    target.backImageView = Utils.castView(view, R.id.back_ImageView, "field 'backImageView'", ImageView.class);
    // The clicked view is kept so unbind can remove its listener.
    view7f0800aa = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_View, "field 'statusBarView'");
    target.coverView = Utils.findRequiredView(source, R.id.cover_View, "field 'coverView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWebViewActivity2 target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZxingWebView = null;
    target.backImageView = null;
    target.statusBarView = null;
    target.coverView = null;

    view7f0800aa.setOnClickListener(null);
    view7f0800aa = null;
  }
}
