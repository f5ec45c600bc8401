/*
 * Binds the two views of a GoodsPlatfromAdapter row. The constructor, called through
 * ButterKnife.bind, looks up title_ImageView and name_TextView by id and type and throws if either
 * is missing. unbind nulls both fields and throws if it is called a second time.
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

public class GoodsPlatfromAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsPlatfromAdapter.ViewHolder target;

  @UiThread
  public GoodsPlatfromAdapter$ViewHolder_ViewBinding(GoodsPlatfromAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.titleImageView = Utils.findRequiredViewAsType(source, R.id.title_ImageView, "field 'titleImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsPlatfromAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleImageView = null;
    target.nameTextView = null;
  }
}
