/*
 * Binds a SginActivity's four view fields with ButterKnife and sends clicks on the status bar view
 * and title_left to onViewClicked through debouncing listeners. unbind undoes both and may succeed
 * only once.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

import mylibrary.myview.UserGetRewardView;

public class SginActivity_ViewBinding implements Unbinder {
  private SginActivity target;

  private View statusBarClickView;

  private View titleLeftClickView;

  /**
   * Uses the window's decor view, so the activity's layout must already be in place.
   */
  @UiThread
  public SginActivity_ViewBinding(SginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SginActivity_ViewBinding(final SginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.status_bar_View, "field 'statusBarView' and method 'onViewClicked'");
    // The status bar is stored as a plain View, so no cast is needed, but a missing id still
    // throws.
    target.statusBarView = view;
    statusBarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are only looked up and get no listener, so they need no ClickView field.
    target.mRewardView = Utils.findRequiredViewAsType(source, R.id.m_RewardView, "field 'mRewardView'", UserGetRewardView.class);
    target.contentRelativeLayout = Utils.findRequiredViewAsType(source, R.id.content_RelativeLayout, "field 'contentRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target null and throws instead of touching the views again.
    SginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.titleLeft = null;
    target.mRewardView = null;
    target.contentRelativeLayout = null;

    // Listeners are detached through the saved views because the activity's fields were just
    // cleared.
    statusBarClickView.setOnClickListener(null);
    statusBarClickView = null;
    titleLeftClickView.setOnClickListener(null);
    titleLeftClickView = null;
  }
}
