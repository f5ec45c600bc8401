/*
 * Fills the four TextView fields of a CouponShowAdapter.ViewHolder from one item view, and unbind
 * nulls them. Every lookup is required, so the item layout must contain all four ids or binding
 * throws. Since target is cleared on the first unbind, a second one throws IllegalStateException.
 */
package com.lorrabex.bbpig.module.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class CouponShowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponShowAdapter.ViewHolder target;

  @UiThread
  public CouponShowAdapter$ViewHolder_ViewBinding(CouponShowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.amount_TextView, "field 'amountTextView'", TextView.class);
    target.enoughTextView = Utils.findRequiredViewAsType(source, R.id.enough_TextView, "field 'enoughTextView'", TextView.class);
    target.currentMonthsTagTextView = Utils.findRequiredViewAsType(source, R.id.current_months_tag_TextView, "field 'currentMonthsTagTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_TextView, "field 'dateTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponShowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail.
    this.target = null;

    target.amountTextView = null;
    target.enoughTextView = null;
    target.currentMonthsTagTextView = null;
    target.dateTextView = null;
  }
}
