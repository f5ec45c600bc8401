/*
 * Finds the single banner image view inside an inflated row and stores it on an
 * ELEBannerAdapter.ViewHolder, and unbind later drops that reference again.
 */
package com.lorrabex.bbpig.module.welfare.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ELEBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ELEBannerAdapter.ViewHolder target;

  @UiThread
  public ELEBannerAdapter$ViewHolder_ViewBinding(ELEBannerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails at once if the row has no view with this id or the view is not a SimpleDraweeView; the
    // field name in the message identifies which binding failed.
    target.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.m_SimpleDraweeView, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ELEBannerAdapter.ViewHolder target = this.target;
    // Unbinding is single-use: the target is nulled below, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSimpleDraweeView = null;
  }
}
