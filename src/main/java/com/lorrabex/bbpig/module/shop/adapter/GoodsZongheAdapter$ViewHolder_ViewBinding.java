/*
 * Binds the name text and check image of GoodsZongheAdapter.ViewHolder to views in one inflated
 * row by resource id, failing if either is absent or of the wrong type. unbind nulls both fields
 * and throws if it has already been called.
 */
package com.lorrabex.bbpig.module.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class GoodsZongheAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsZongheAdapter.ViewHolder target;

  @UiThread
  public GoodsZongheAdapter$ViewHolder_ViewBinding(GoodsZongheAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
    target.checkImageView = Utils.findRequiredViewAsType(source, R.id.check_ImageView, "field 'checkImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsZongheAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.nameTextView = null;
    target.checkImageView = null;
  }
}
