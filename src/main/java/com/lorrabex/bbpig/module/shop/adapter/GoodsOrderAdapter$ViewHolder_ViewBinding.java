/*
 * Fills the @BindView fields of GoodsOrderAdapter.ViewHolder from an order row and clears them on
 * unbind. The constructor runs from ButterKnife.bind in the holder and resolves ten views by id
 * and type. unbind nulls the target first and then each field. A null target marks the binding as
 * already cleared.
 */
package com.lorrabex.bbpig.module.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GoodsOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsOrderAdapter.ViewHolder target;

  @UiThread
  public GoodsOrderAdapter$ViewHolder_ViewBinding(GoodsOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent from source or the view
    // has another type, so order rows must include all ten ids.
    target.newerTagImageView = Utils.findRequiredViewAsType(source, R.id.newer_tag_ImageView, "field 'newerTagImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_TextView, "field 'titleTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_TextView, "field 'timeTextView'", TextView.class);
    target.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.m_SimpleDraweeView, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status_TextView, "field 'statusTextView'", TextView.class);
    target.payPriceTextView = Utils.findRequiredViewAsType(source, R.id.pay_price_TextView, "field 'payPriceTextView'", TextView.class);
    target.incomeDescTextView = Utils.findRequiredViewAsType(source, R.id.income_desc_TextView, "field 'incomeDescTextView'", TextView.class);
    target.incomeTextView = Utils.findRequiredViewAsType(source, R.id.income_TextView, "field 'incomeTextView'", TextView.class);
    target.bodyLinearLayout = Utils.findRequiredViewAsType(source, R.id.body_LinearLayout, "field 'bodyLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsOrderAdapter.ViewHolder target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's references to the row's views.
    target.newerTagImageView = null;
    target.titleTextView = null;
    target.timeTextView = null;
    target.mSimpleDraweeView = null;
    target.nameTextView = null;
    target.statusTextView = null;
    target.payPriceTextView = null;
    target.incomeDescTextView = null;
    target.incomeTextView = null;
    target.bodyLinearLayout = null;
  }
}
