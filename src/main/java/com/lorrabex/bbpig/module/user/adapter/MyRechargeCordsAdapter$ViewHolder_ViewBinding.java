/*
 * Connects a recharge-record row's view holder to the views inside that row, and later releases
 * them. The constructor looks up the name, date, amount and status text views and the outer linear
 * layout by id, casts each one to its expected type and stores the holder. unbind clears those
 * references and the stored holder, so each binding can be undone only once.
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

public class MyRechargeCordsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyRechargeCordsAdapter.ViewHolder target;

  @UiThread
  public MyRechargeCordsAdapter$ViewHolder_ViewBinding(MyRechargeCordsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the source view or holds a view of
    // another type, Utils throws instead of leaving the field null.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_textView, "field 'dateTextView'", TextView.class);
    target.moneyTextView = Utils.findRequiredViewAsType(source, R.id.money_TextView, "field 'moneyTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status_TextView, "field 'statusTextView'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRechargeCordsAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and fails here rather than silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.dateTextView = null;
    target.moneyTextView = null;
    target.statusTextView = null;
    target.mainLayout = null;
  }
}
