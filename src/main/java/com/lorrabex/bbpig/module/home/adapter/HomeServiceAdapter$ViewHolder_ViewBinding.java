/*
 * Binds the three views of one service row to a HomeServiceAdapter.ViewHolder, and releases them
 * later. The constructor looks each view up by id inside the row's root view and stores it in the
 * holder field. unbind clears those fields and can succeed only once.
 */
package com.lorrabex.bbpig.module.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class HomeServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeServiceAdapter.ViewHolder target;

  @UiThread
  public HomeServiceAdapter$ViewHolder_ViewBinding(HomeServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is absent from the layout or
    // the view there has another type.
    target.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.m_SimpleDraweeView, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
    target.tagSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.tag_SimpleDraweeView, "field 'tagSimpleDraweeView'", SimpleDraweeView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeServiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSimpleDraweeView = null;
    target.tagSimpleDraweeView = null;
    target.nameTextView = null;
  }
}
