/*
 * Fills the three view fields of a CouponCentrAdapter.ViewHolder from one inflated item view, and
 * unbind nulls them again. Each lookup is required, so an item layout without one of the ids fails
 * at binding time. A second unbind throws because target is cleared on the first.
 */
package com.lorrabex.bbpig.module.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class CouponCentrAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponCentrAdapter.ViewHolder target;

  @UiThread
  public CouponCentrAdapter$ViewHolder_ViewBinding(CouponCentrAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_TextView, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content_TextView, "field 'contentTextView'", TextView.class);
    // Required lookups throw when the id is missing or the view is not a LinearLayout.
    target.bodyLinearLayout = Utils.findRequiredViewAsType(source, R.id.body_LinearLayout, "field 'bodyLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponCentrAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.bodyLinearLayout = null;
  }
}
