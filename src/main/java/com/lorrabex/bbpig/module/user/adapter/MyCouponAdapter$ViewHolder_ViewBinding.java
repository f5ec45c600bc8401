/*
 * Finds the eight views of a coupon row and stores them in MyCouponAdapter's holder. All eight
 * views are plain required lookups with no click listeners, so unbind only has to set each field
 * back to null. The binding keeps its holder until unbind, which may run only once.
 */
package com.lorrabex.bbpig.module.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class MyCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCouponAdapter.ViewHolder target;

  @UiThread
  public MyCouponAdapter$ViewHolder_ViewBinding(MyCouponAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if my_coupon_item lacks the id or has a view of another type, and the
    // message names the missing field.
    target.amountTagTextView = Utils.findRequiredViewAsType(source, R.id.amount_tag_TextView, "field 'amountTagTextView'", TextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.amount_TextView, "field 'amountTextView'", TextView.class);
    target.enoughTextView = Utils.findRequiredViewAsType(source, R.id.enough_TextView, "field 'enoughTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_TextView, "field 'titleTextView'", TextView.class);
    target.useTagTextView = Utils.findRequiredViewAsType(source, R.id.use_tag_TextView, "field 'useTagTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_TextView, "field 'dateTextView'", TextView.class);
    target.couponStatusImageView = Utils.findRequiredViewAsType(source, R.id.coupon_status_ImageView, "field 'couponStatusImageView'", ImageView.class);
    target.newPeopleImageView = Utils.findRequiredViewAsType(source, R.id.new_people_ImageView, "field 'newPeopleImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponAdapter.ViewHolder target = this.target;
    // Calling unbind a second time fails here instead of clearing fields of an already released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountTagTextView = null;
    target.amountTextView = null;
    target.enoughTextView = null;
    target.titleTextView = null;
    target.useTagTextView = null;
    target.dateTextView = null;
    target.couponStatusImageView = null;
    target.newPeopleImageView = null;
  }
}
