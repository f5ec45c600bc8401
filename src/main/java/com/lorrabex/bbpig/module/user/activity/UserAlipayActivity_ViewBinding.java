/*
 * Adds the payee-name field on top of the parent binding. The parent constructor binds the shared
 * views and clicks first; then nameTextView is looked up. unbind clears this class's field and
 * guard before delegating to the parent.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class UserAlipayActivity_ViewBinding extends UpdateWxAccountActivity_ViewBinding {
  private UserAlipayActivity target;

  @UiThread
  public UserAlipayActivity_ViewBinding(UserAlipayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAlipayActivity_ViewBinding(UserAlipayActivity target, View source) {
    super(target, source);

    this.target = target;

    // Required lookup, so the user_alipay layout must contain name_TextView as a TextView.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    UserAlipayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;

    super.unbind();
  }
}
