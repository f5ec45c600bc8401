/*
 * Binds the eight views of one task row into a WelfareTaskAdapter.ViewHolder and clears them
 * again. The constructor looks up each view by id in the inflated row and stores it in the
 * holder's fields. unbind nulls those same fields and may run only once per binding.
 */
package com.lorrabex.bbpig.module.welfare.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

/**
 * ButterKnife.bind(holder, view) in the ViewHolder constructor finds this class by name and
 * creates it, so it runs once for each newly inflated row.
 */
public class WelfareTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private WelfareTaskAdapter.ViewHolder target;

  @UiThread
  public WelfareTaskAdapter$ViewHolder_ViewBinding(WelfareTaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If a view with this id is missing or has a different type, findRequiredViewAsType throws,
    // and the quoted field name appears in that error.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
    target.littleRebbagImageView = Utils.findRequiredViewAsType(source, R.id.little_rebbag_ImageView, "field 'littleRebbagImageView'", ImageView.class);
    target.equityTextView = Utils.findRequiredViewAsType(source, R.id.equity_TextView, "field 'equityTextView'", TextView.class);
    target.moneyTextView = Utils.findRequiredViewAsType(source, R.id.money_TextView, "field 'moneyTextView'", TextView.class);
    target.tagTextView = Utils.findRequiredViewAsType(source, R.id.tag_TextView, "field 'tagTextView'", TextView.class);
    target.desTextView = Utils.findRequiredViewAsType(source, R.id.des_TextView, "field 'desTextView'", TextView.class);
    target.gotoTextView = Utils.findRequiredViewAsType(source, R.id.goto_TextView, "field 'gotoTextView'", TextView.class);
    target.finishedTagImageView = Utils.findRequiredViewAsType(source, R.id.finished_tag_ImageView, "field 'finishedTagImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelfareTaskAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields are nulled, so the binding no longer points at the
    // holder.
    this.target = null;

    target.nameTextView = null;
    target.littleRebbagImageView = null;
    target.equityTextView = null;
    target.moneyTextView = null;
    target.tagTextView = null;
    target.desTextView = null;
    target.gotoTextView = null;
    target.finishedTagImageView = null;
  }
}
