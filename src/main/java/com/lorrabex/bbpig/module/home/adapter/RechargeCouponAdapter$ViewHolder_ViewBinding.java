package com.lorrabex.bbpig.module.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class RechargeCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeCouponAdapter.ViewHolder target;

  @UiThread
  public RechargeCouponAdapter$ViewHolder_ViewBinding(final RechargeCouponAdapter.ViewHolder target, View source) {
    this.target = target;

    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.amount_TextView, "field 'amountTextView'", TextView.class);
    target.enoughTextView = Utils.findRequiredViewAsType(source, R.id.enough_TextView, "field 'enoughTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeCouponAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountTextView = null;
    target.enoughTextView = null;
  }
}
