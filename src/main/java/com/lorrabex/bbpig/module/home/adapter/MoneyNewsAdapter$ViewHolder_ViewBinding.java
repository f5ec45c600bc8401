/*
 * Binds the five text views of one news row to a MoneyNewsAdapter.ViewHolder: title, order number,
 * order type, price and amount. It clears them again on unbind. Each view is looked up by id in
 * the row's root view, and a missing id or wrong view type fails with an error naming the field.
 */
package com.lorrabex.bbpig.module.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class MoneyNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoneyNewsAdapter.ViewHolder target;

  @UiThread
  public MoneyNewsAdapter$ViewHolder_ViewBinding(MoneyNewsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_TextView, "field 'titleTextView'", TextView.class);
    target.orderNoTextView = Utils.findRequiredViewAsType(source, R.id.order_no_TextView, "field 'orderNoTextView'", TextView.class);
    target.orderTypeTextView = Utils.findRequiredViewAsType(source, R.id.order_type_TextView, "field 'orderTypeTextView'", TextView.class);
    target.orderPriceTextView = Utils.findRequiredViewAsType(source, R.id.order_price_TextView, "field 'orderPriceTextView'", TextView.class);
    target.orderMoneyTextView = Utils.findRequiredViewAsType(source, R.id.order_money_TextView, "field 'orderMoneyTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyNewsAdapter.ViewHolder target = this.target;
    // unbind may run only once. target is cleared first, so a later call finds null and throws
    // rather than nulling the fields of a holder already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.orderNoTextView = null;
    target.orderTypeTextView = null;
    target.orderPriceTextView = null;
    target.orderMoneyTextView = null;
  }
}
