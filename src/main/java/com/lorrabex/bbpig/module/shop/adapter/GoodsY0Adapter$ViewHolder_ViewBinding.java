/*
 * Connects a GoodsY0Adapter.ViewHolder to the six child views of one inflated row by resource id,
 * and clears them again in unbind. Its only state is target, which goes null after unbinding so
 * that a repeat call can be detected.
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

public class GoodsY0Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. Once unbind nulls it, any further unbind call fails.
   */
  private GoodsY0Adapter.ViewHolder target;

  @UiThread
  public GoodsY0Adapter$ViewHolder_ViewBinding(GoodsY0Adapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing any of these six ids, or giving one of them
    // another widget type, fails here with an exception naming the field.
    target.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.m_SimpleDraweeView, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
    target.shopLogoImageView = Utils.findRequiredViewAsType(source, R.id.shop_logo_ImageView, "field 'shopLogoImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
    target.payPriceTextView = Utils.findRequiredViewAsType(source, R.id.pay_price_TextView, "field 'payPriceTextView'", TextView.class);
    target.incomeTextView = Utils.findRequiredViewAsType(source, R.id.income_TextView, "field 'incomeTextView'", TextView.class);
    target.bodyLinearLayout = Utils.findRequiredViewAsType(source, R.id.body_LinearLayout, "field 'bodyLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsY0Adapter.ViewHolder target = this.target;
    // Releasing twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from keeping the row's views reachable after unbinding.
    target.mSimpleDraweeView = null;
    target.shopLogoImageView = null;
    target.nameTextView = null;
    target.payPriceTextView = null;
    target.incomeTextView = null;
    target.bodyLinearLayout = null;
  }
}
