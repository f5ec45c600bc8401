/*
 * Binds the ten view fields of GoodsYAdapter.ViewHolder to child views of one inflated row by
 * resource id, and clears them again on unbind. The constructor looks up each id under the source
 * view and checks that it exists and has the expected type. unbind nulls the same fields and
 * rejects any second call, so the holder's views can be released once the row is discarded.
 */
package com.lorrabex.bbpig.module.shop.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GoodsYAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it stays set until unbind, and null afterwards means the bindings are
   * already cleared.
   */
  private GoodsYAdapter.ViewHolder target;

  @UiThread
  public GoodsYAdapter$ViewHolder_ViewBinding(GoodsYAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used in the exception raised when the id is absent from the layout
    // or the view has another type, so a missing view fails here rather than later.
    target.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.m_SimpleDraweeView, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
    target.priceTagTextView = Utils.findRequiredViewAsType(source, R.id.price_tag_TextView, "field 'priceTagTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.price_TextView, "field 'priceTextView'", TextView.class);
    target.priceNextTextView = Utils.findRequiredViewAsType(source, R.id.price_next_TextView, "field 'priceNextTextView'", TextView.class);
    target.numTextView = Utils.findRequiredViewAsType(source, R.id.num_TextView, "field 'numTextView'", TextView.class);
    target.incomeTextView = Utils.findRequiredViewAsType(source, R.id.income_TextView, "field 'incomeTextView'", TextView.class);
    target.couponDescTextView = Utils.findRequiredViewAsType(source, R.id.coupon_desc_TextView, "field 'couponDescTextView'", TextView.class);
    target.couponLinearLayout = Utils.findRequiredViewAsType(source, R.id.coupon_LinearLayout, "field 'couponLinearLayout'", LinearLayout.class);
    target.bodyLinearLayout = Utils.findRequiredViewAsType(source, R.id.body_LinearLayout, "field 'bodyLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsYAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later unbind call hits the
    // check above and throws.
    this.target = null;

    target.mSimpleDraweeView = null;
    target.nameTextView = null;
    target.priceTagTextView = null;
    target.priceTextView = null;
    target.priceNextTextView = null;
    target.numTextView = null;
    target.incomeTextView = null;
    target.couponDescTextView = null;
    target.couponLinearLayout = null;
    target.bodyLinearLayout = null;
  }
}
