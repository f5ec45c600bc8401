/*
 * Binds the single SimpleDraweeView of a HomeMid1BannerAdapter.ViewHolder from an item view, and
 * clears it in unbind. The lookup is required, so a layout without the id fails at binding time. A
 * second unbind throws because target is nulled on the first.
 */
package com.lorrabex.bbpig.module.home.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class HomeMid1BannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeMid1BannerAdapter.ViewHolder target;

  @UiThread
  public HomeMid1BannerAdapter$ViewHolder_ViewBinding(HomeMid1BannerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.m_SimpleDraweeView, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMid1BannerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind throw.
    this.target = null;

    target.mSimpleDraweeView = null;
  }
}
