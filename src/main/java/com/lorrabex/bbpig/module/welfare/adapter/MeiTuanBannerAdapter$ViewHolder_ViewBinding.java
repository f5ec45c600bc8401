/*
 * Binds the single image view of a MeiTuanBannerAdapter.ViewHolder from its row and clears it in
 * unbind. A second unbind throws.
 */
package com.lorrabex.bbpig.module.welfare.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MeiTuanBannerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeiTuanBannerAdapter.ViewHolder target;

  @UiThread
  public MeiTuanBannerAdapter$ViewHolder_ViewBinding(MeiTuanBannerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws with the quoted field text if the row has no view with this id, or if the view is not
    // a SimpleDraweeView.
    target.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.m_SimpleDraweeView, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeiTuanBannerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSimpleDraweeView = null;
  }
}
