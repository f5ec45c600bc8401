/*
 * Binds the eight view fields of MyFriendsAdapter.ViewHolder to children of an inflated friend
 * row, and later releases them. The constructor looks up each id in the source view, checks its
 * class, and keeps the holder so that unbind can null the same fields once; a second unbind
 * throws.
 */
package com.lorrabex.bbpig.module.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyFriendsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; set to null by unbind, which marks this binding as spent.
   */
  private MyFriendsAdapter.ViewHolder target;

  @UiThread
  public MyFriendsAdapter$ViewHolder_ViewBinding(MyFriendsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is absent from the
    // row or has another view class, so layout edits must keep these ids and types.
    target.userSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.user_SimpleDraweeView, "field 'userSimpleDraweeView'", SimpleDraweeView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
    target.roleTypeTextView = Utils.findRequiredViewAsType(source, R.id.role_type_TextView, "field 'roleTypeTextView'", TextView.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.phone_TextView, "field 'phoneTextView'", TextView.class);
    target.detailTextView = Utils.findRequiredViewAsType(source, R.id.detail_TextView, "field 'detailTextView'", TextView.class);
    target.numTextView = Utils.findRequiredViewAsType(source, R.id.num_TextView, "field 'numTextView'", TextView.class);
    target.inviterTextView = Utils.findRequiredViewAsType(source, R.id.inviter_TextView, "field 'inviterTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_TextView, "field 'timeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFriendsAdapter.ViewHolder target = this.target;
    // Reading and clearing target before the fields makes any repeated call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userSimpleDraweeView = null;
    target.nameTextView = null;
    target.roleTypeTextView = null;
    target.phoneTextView = null;
    target.detailTextView = null;
    target.numTextView = null;
    target.inviterTextView = null;
    target.timeTextView = null;
  }
}
