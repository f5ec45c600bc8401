/*
 * Attaches the banner image and the tag badge of a middle banner item to its holder by id. unbind
 * nulls both fields. As with the other bindings, it throws if it is called twice.
 */
package com.lorrabex.bbpig.module.user.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class VipBannerCentrAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipBannerCentrAdapter.ViewHolder target;

  @UiThread
  public VipBannerCentrAdapter$ViewHolder_ViewBinding(VipBannerCentrAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required and throw on a missing id or a mismatched view type.
    target.ggSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.gg_SimpleDraweeView, "field 'ggSimpleDraweeView'", SimpleDraweeView.class);
    target.tagImageView = Utils.findRequiredViewAsType(source, R.id.tag_ImageView, "field 'tagImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipBannerCentrAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ggSimpleDraweeView = null;
    target.tagImageView = null;
  }
}
