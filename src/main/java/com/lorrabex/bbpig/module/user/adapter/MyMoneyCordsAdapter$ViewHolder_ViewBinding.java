/*
 * Binds the five view fields of MyMoneyCordsAdapter.ViewHolder to views in a money-record row and
 * clears them on unbind. The constructor resolves each id from the source view with a class check;
 * unbind nulls the same fields and throws if called twice.
 */
package com.lorrabex.bbpig.module.user.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class MyMoneyCordsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyMoneyCordsAdapter.ViewHolder target;

  @UiThread
  public MyMoneyCordsAdapter$ViewHolder_ViewBinding(MyMoneyCordsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class fails here with a message naming the field.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_textView, "field 'dateTextView'", TextView.class);
    target.moneyTextView = Utils.findRequiredViewAsType(source, R.id.money_TextView, "field 'moneyTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status_TextView, "field 'statusTextView'", TextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMoneyCordsAdapter.ViewHolder target = this.target;
    // Clearing target before the fields is what makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.dateTextView = null;
    target.moneyTextView = null;
    target.statusTextView = null;
    target.mainLayout = null;
  }
}
