/*
 * Binds the single name text view of a sign-in day cell to its holder by id, and clears it on
 * unbind. unbind throws if it is called after the binding has already been cleared.
 */
package com.lorrabex.bbpig.module.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class SginDayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SginDayAdapter.ViewHolder target;

  @UiThread
  public SginDayAdapter$ViewHolder_ViewBinding(SginDayAdapter.ViewHolder target, View source) {
    this.target = target;

    // A required lookup: a missing id or a view that is not a TextView causes a throw here.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SginDayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
  }
}
