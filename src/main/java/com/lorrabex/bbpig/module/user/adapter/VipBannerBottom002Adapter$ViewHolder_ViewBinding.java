/*
 * Attaches the cover image view of a VIP video tile to its holder by id and detaches it on unbind.
 * A second unbind throws, because the stored holder has already been cleared.
 */
package com.lorrabex.bbpig.module.user.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class VipBannerBottom002Adapter$ViewHolder_ViewBinding implements Unbinder {
  private VipBannerBottom002Adapter.ViewHolder target;

  @UiThread
  public VipBannerBottom002Adapter$ViewHolder_ViewBinding(VipBannerBottom002Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // A required lookup: it throws if the id is missing or the view is not a SimpleDraweeView.
    target.ggSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.gg_SimpleDraweeView, "field 'ggSimpleDraweeView'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipBannerBottom002Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ggSimpleDraweeView = null;
  }
}
