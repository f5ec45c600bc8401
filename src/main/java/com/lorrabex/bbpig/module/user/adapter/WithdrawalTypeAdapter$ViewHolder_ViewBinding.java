/*
 * Wires the icon, name and body views of a withdrawal-method row into the ViewHolder's fields, and
 * clears them on unbind. Each view is looked up by id in the row, and the lookup throws if the
 * view is missing or has the wrong type. unbind can succeed only once, since it clears the stored
 * target before nulling the fields.
 */
package com.lorrabex.bbpig.module.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class WithdrawalTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WithdrawalTypeAdapter.ViewHolder target;

  @UiThread
  public WithdrawalTypeAdapter$ViewHolder_ViewBinding(WithdrawalTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.payImageView = Utils.findRequiredViewAsType(source, R.id.pay_ImageView, "field 'payImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
    target.bodyLinearLayout = Utils.findRequiredViewAsType(source, R.id.body_LinearLayout, "field 'bodyLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalTypeAdapter.ViewHolder target = this.target;
    // A second unbind ends here, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payImageView = null;
    target.nameTextView = null;
    target.bodyLinearLayout = null;
  }
}
