/*
 * Binds an UpdateUserPhoneActivity's fields to the views under a root view. Clicks on the get-code
 * button, the submit button and the title's left button all go to the activity's single
 * onViewClicked, which switches on the view id. The binding keeps the target and each clicked
 * view, so that unbind can clear the activity's fields and detach every listener. unbind may run
 * only once.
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

public class UpdateUserPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; that null is how a second unbind is detected.
   */
  private UpdateUserPhoneActivity target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View getcodeTextViewClickView;

  private View submitTextViewClickView;

  private View titleLeftClickView;

  @UiThread
  public UpdateUserPhoneActivity_ViewBinding(UpdateUserPhoneActivity target) {
    // Uses the window's decor view as root, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateUserPhoneActivity_ViewBinding(final UpdateUserPhoneActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type; the string names
    // the field in that error.
    target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
    // Optional lookup: phoneTextView stays null when the layout has no such id, so the activity
    // must null-check it.
    target.phoneTextView = Utils.findOptionalViewAsType(source, R.id.phone_TextView, "field 'phoneTextView'", TextView.class);
    target.codeClearEditText = Utils.findRequiredViewAsType(source, R.id.code_ClearEditText, "field 'codeClearEditText'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.getcode_TextView, "field 'getcodeTextView' and method 'onViewClicked'");
    target.getcodeTextView = Utils.castView(view, R.id.getcode_TextView, "field 'getcodeTextView'", TextView.class);
    getcodeTextViewClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has finished
    // dispatching, so a quick double tap does not request two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_TextView, "field 'submitTextView' and method 'onViewClicked'");
    target.submitTextView = Utils.castView(view, R.id.submit_TextView, "field 'submitTextView'", TextView.class);
    submitTextViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_left is bound only as a click target; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    titleLeftClickView = view;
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
    UpdateUserPhoneActivity target = this.target;
    // A second unbind fails fast here instead of touching the views of a finished activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCentr = null;
    target.phoneTextView = null;
    target.codeClearEditText = null;
    target.getcodeTextView = null;
    target.submitTextView = null;

    // Clearing each listener drops its reference to the target activity.
    getcodeTextViewClickView.setOnClickListener(null);
    getcodeTextViewClickView = null;
    submitTextViewClickView.setOnClickListener(null);
    submitTextViewClickView = null;
    titleLeftClickView.setOnClickListener(null);
    titleLeftClickView = null;
  }
}
