/*
 * Fills UpdateWxAccountActivity's title, input and submit fields from a root view. Clicks on
 * submit and on the title's left button go to onViewClicked. unbind nulls those fields and
 * detaches both listeners. UserAlipayActivity_ViewBinding extends this class and calls this unbind
 * last.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

import mylibrary.myview.ClearEditText;

public class UpdateWxAccountActivity_ViewBinding implements Unbinder {
  /**
   * Private to this class, so the subclass binding keeps its own target reference and its own
   * guard.
   */
  private UpdateWxAccountActivity target;

  private View submitTextViewClickView;

  private View titleLeftClickView;

  @UiThread
  public UpdateWxAccountActivity_ViewBinding(UpdateWxAccountActivity target) {
    // The root is the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateWxAccountActivity_ViewBinding(final UpdateWxAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or of another type. Every layout used with
    // this activity, the subclass's included, must therefore contain these ids.
    target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.m_ClearEditText, "field 'mClearEditText'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.submit_TextView, "field 'submitTextView' and method 'onViewClicked'");
    target.submitTextView = Utils.castView(view, R.id.submit_TextView, "field 'submitTextView'", TextView.class);
    submitTextViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    titleLeftClickView = view;
    // The back button has no field; only its listener is kept.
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
    UpdateWxAccountActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCentr = null;
    target.mClearEditText = null;
    target.submitTextView = null;

    // Detaching each listener clears its hold on the activity.
    submitTextViewClickView.setOnClickListener(null);
    submitTextViewClickView = null;
    titleLeftClickView.setOnClickListener(null);
    titleLeftClickView = null;
  }
}
