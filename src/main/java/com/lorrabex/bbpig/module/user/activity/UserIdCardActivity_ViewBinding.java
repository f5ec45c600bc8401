/*
 * Wires UserIdCardActivity's fields to its layout views and sends clicks on the submit button and
 * title_left to onViewClicked. unbind clears those fields and detaches both listeners, and it
 * throws if called twice.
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

public class UserIdCardActivity_ViewBinding implements Unbinder {
  private UserIdCardActivity target;

  private View viewSubmit;

  private View viewTitleLeft;

  @UiThread
  public UserIdCardActivity_ViewBinding(UserIdCardActivity target) {
    // With no explicit root, views are searched from the window's decor view, which covers both
    // the title and the body layouts.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserIdCardActivity_ViewBinding(final UserIdCardActivity target, View source) {
    this.target = target;

    View view;
    target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
    target.HEADERName = Utils.findRequiredViewAsType(source, R.id.HEADER_name, "field 'HEADERName'", TextView.class);
    target.userNameEditText = Utils.findRequiredViewAsType(source, R.id.user_name_EditText, "field 'userNameEditText'", ClearEditText.class);
    target.HEADERIdcard = Utils.findRequiredViewAsType(source, R.id.HEADER_idcard, "field 'HEADERIdcard'", TextView.class);
    target.userIdcardNumberEditText = Utils.findRequiredViewAsType(source, R.id.user_idcard_number_EditText, "field 'userIdcardNumberEditText'", ClearEditText.class);
    // findRequiredView throws when an id is missing, so the title and body layouts together must
    // contain every id bound here.
    view = Utils.findRequiredView(source, R.id.submit_TextView, "field 'submitTextView' and method 'onViewClicked'");
    target.submitTextView = Utils.castView(view, R.id.submit_TextView, "field 'submitTextView'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_left has no matching field in the activity, so this view is kept only here, for its
    // listener.
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    viewTitleLeft = view;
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
    UserIdCardActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCentr = null;
    target.HEADERName = null;
    target.userNameEditText = null;
    target.HEADERIdcard = null;
    target.userIdcardNumberEditText = null;
    target.submitTextView = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
