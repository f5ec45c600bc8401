/*
 * Connects a GoodsShareAdapter.ViewHolder to the views of one inflated row, and disconnects it
 * again later. The constructor looks up each child of source by its resource id and stores it,
 * cast to the expected widget type, in the matching holder field. unbind then nulls those same
 * fields. The target field is the only state, and a null target marks the binding as cleared.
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

public class GoodsShareAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set in the constructor and nulled by unbind, which treats that
   * null as its already-unbound flag.
   */
  private GoodsShareAdapter.ViewHolder target;

  @UiThread
  public GoodsShareAdapter$ViewHolder_ViewBinding(GoodsShareAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so Utils.findRequiredViewAsType throws, naming the quoted field,
    // when source lacks the id or the view has another type. The inflated layout must contain all
    // ten ids.
    target.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.m_SimpleDraweeView, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
    target.shopLogoImageView = Utils.findRequiredViewAsType(source, R.id.shop_logo_ImageView, "field 'shopLogoImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
    target.incomeTextView = Utils.findRequiredViewAsType(source, R.id.income_TextView, "field 'incomeTextView'", TextView.class);
    target.couponDescTextView = Utils.findRequiredViewAsType(source, R.id.coupon_desc_TextView, "field 'couponDescTextView'", TextView.class);
    target.priceTagTextView = Utils.findRequiredViewAsType(source, R.id.price_tag_TextView, "field 'priceTagTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.price_TextView, "field 'priceTextView'", TextView.class);
    target.priceNextTextView = Utils.findRequiredViewAsType(source, R.id.price_next_TextView, "field 'priceNextTextView'", TextView.class);
    target.actPriceTextView = Utils.findRequiredViewAsType(source, R.id.act_price_TextView, "field 'actPriceTextView'", TextView.class);
    target.bodyLinearLayout = Utils.findRequiredViewAsType(source, R.id.body_LinearLayout, "field 'bodyLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsShareAdapter.ViewHolder target = this.target;
    // A second call throws instead of doing nothing, so each binding can be released at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views, so the holder no longer
    // keeps them reachable.
    target.mSimpleDraweeView = null;
    target.shopLogoImageView = null;
    target.nameTextView = null;
    target.incomeTextView = null;
    target.couponDescTextView = null;
    target.priceTagTextView = null;
    target.priceTextView = null;
    target.priceNextTextView = null;
    target.actPriceTextView = null;
    target.bodyLinearLayout = null;
  }
}
