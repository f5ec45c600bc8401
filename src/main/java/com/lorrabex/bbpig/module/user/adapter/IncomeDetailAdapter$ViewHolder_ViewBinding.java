/*
 * Looks up a list row's three text views inside the row's root view and stores them on
 * IncomeDetailAdapter.ViewHolder. unbind nulls them and throws if called a second time.
 */
package com.lorrabex.bbpig.module.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class IncomeDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IncomeDetailAdapter.ViewHolder target;

  @UiThread
  public IncomeDetailAdapter$ViewHolder_ViewBinding(final IncomeDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so the row layout must contain all three ids as TextViews, or
    // binding throws.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
    target.orderNumTextView = Utils.findRequiredViewAsType(source, R.id.order_num_TextView, "field 'orderNumTextView'", TextView.class);
    target.commissionTextView = Utils.findRequiredViewAsType(source, R.id.commission_TextView, "field 'commissionTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailAdapter.ViewHolder target = this.target;
    // A null target marks an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.orderNumTextView = null;
    target.commissionTextView = null;
  }
}
