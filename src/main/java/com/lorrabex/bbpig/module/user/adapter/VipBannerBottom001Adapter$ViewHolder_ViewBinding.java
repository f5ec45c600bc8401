/*
 * Binds the one SimpleDraweeView of VipBannerBottom001Adapter.ViewHolder from a row view by id and
 * nulls it on unbind. findRequiredViewAsType fails and names the field when the id is absent or
 * the view is not a SimpleDraweeView. A second unbind throws, because the first one clears the
 * target.
 */
package com.lorrabex.bbpig.module.user.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorrabex.bbpig.R;

public class VipBannerBottom001Adapter$ViewHolder_ViewBinding implements Unbinder {
  private VipBannerBottom001Adapter.ViewHolder target;

  @UiThread
  public VipBannerBottom001Adapter$ViewHolder_ViewBinding(final VipBannerBottom001Adapter.ViewHolder target, View source) {
    this.target = target;

    target.ggSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.gg_SimpleDraweeView, "field 'ggSimpleDraweeView'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipBannerBottom001Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ggSimpleDraweeView = null;
  }
}
