/*
 * Binds the icon and name views of one shortcut row to a HomeSwitchDefualtAdapter.ViewHolder, and
 * releases them on unbind. Each id is looked up inside the row's root view and cast to its
 * declared type. A missing or mistyped view fails with an error naming the field.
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

public class HomeSwitchDefualtAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSwitchDefualtAdapter.ViewHolder target;

  @UiThread
  public HomeSwitchDefualtAdapter$ViewHolder_ViewBinding(HomeSwitchDefualtAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.m_SimpleDraweeView, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSwitchDefualtAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSimpleDraweeView = null;
    target.nameTextView = null;
  }
}
