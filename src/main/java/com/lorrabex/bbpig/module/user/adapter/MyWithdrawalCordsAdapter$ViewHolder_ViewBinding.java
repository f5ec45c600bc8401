/*
 * Fills the five view fields of MyWithdrawalCordsAdapter.ViewHolder from a row view and clears
 * them again on unbind. The constructor looks up each id with Utils.findRequiredViewAsType, which
 * fails and names the quoted field when the id is missing or the view has another type.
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

public class MyWithdrawalCordsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyWithdrawalCordsAdapter.ViewHolder target;

  @UiThread
  public MyWithdrawalCordsAdapter$ViewHolder_ViewBinding(final MyWithdrawalCordsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_Layout, "field 'mainLayout'", LinearLayout.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_TextView, "field 'dateTextView'", TextView.class);
    target.moneyTextView = Utils.findRequiredViewAsType(source, R.id.money_TextView, "field 'moneyTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status_TextView, "field 'statusTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWithdrawalCordsAdapter.ViewHolder target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.nameTextView = null;
    target.dateTextView = null;
    target.moneyTextView = null;
    target.statusTextView = null;
  }
}
