/*
 * Binds the title, description and body container of one recharge option to a
 * RechargeSubAdapter.ViewHolder, and clears them on unbind. The body container is bound so the
 * adapter can swap its background for the checked state. A lookup fails with an error naming the
 * field if an id is missing or the view type differs.
 */
package com.lorrabex.bbpig.module.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class RechargeSubAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeSubAdapter.ViewHolder target;

  @UiThread
  public RechargeSubAdapter$ViewHolder_ViewBinding(RechargeSubAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_TextView, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content_TextView, "field 'contentTextView'", TextView.class);
    target.bodyLinearLayout = Utils.findRequiredViewAsType(source, R.id.body_LinearLayout, "field 'bodyLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeSubAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.bodyLinearLayout = null;
  }
}
