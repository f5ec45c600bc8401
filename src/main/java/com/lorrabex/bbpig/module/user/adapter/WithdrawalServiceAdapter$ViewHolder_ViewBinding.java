/*
 * Wires the three views of a withdrawal-amount row into the ViewHolder's fields, and clears them
 * again on unbind. The constructor looks up each view by id in the row and throws if a view is
 * missing or has the wrong type. unbind nulls the fields and works only once, because a second
 * call finds no stored target and throws.
 */
package com.lorrabex.bbpig.module.user.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class WithdrawalServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WithdrawalServiceAdapter.ViewHolder target;

  @UiThread
  public WithdrawalServiceAdapter$ViewHolder_ViewBinding(WithdrawalServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.desc_TextView, "field 'descTextView'", TextView.class);
    target.bodyLinearLayout = Utils.findRequiredViewAsType(source, R.id.body_LinearLayout, "field 'bodyLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalServiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields are, so any later unbind fails at the check
    // above instead of nulling the fields again.
    this.target = null;

    target.nameTextView = null;
    target.descTextView = null;
    target.bodyLinearLayout = null;
  }
}
