/*
 * Links a notification-setting row's holder to its name text view and its switch view, looked up
 * by id and cast to their types. unbind nulls both fields and the stored holder. Calling unbind a
 * second time throws, because the holder is already gone.
 */
package com.lorrabex.bbpig.module.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

import mylibrary.myview.UISwitchButton;

public class NewsSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsSettingAdapter.ViewHolder target;

  @UiThread
  public NewsSettingAdapter$ViewHolder_ViewBinding(NewsSettingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required and throw if the id is absent or the view type does not match.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.m_SwitchButton, "field 'mSwitchButton'", UISwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsSettingAdapter.ViewHolder target = this.target;
    // The null check is the guard that makes unbind a one-time operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.mSwitchButton = null;
  }
}
