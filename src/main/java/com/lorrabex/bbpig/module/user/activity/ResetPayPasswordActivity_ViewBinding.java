package com.lorrabex.bbpig.module.user.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class ResetPayPasswordActivity_ViewBinding extends UpdateUserPhoneActivity_ViewBinding {
  private ResetPayPasswordActivity target;

  @UiThread
  public ResetPayPasswordActivity_ViewBinding(ResetPayPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPayPasswordActivity_ViewBinding(ResetPayPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_EditText, "field 'passwordEditText'", EditText.class);
    target.password2EditText = Utils.findRequiredViewAsType(source, R.id.password2_EditText, "field 'password2EditText'", EditText.class);
  }

  @Override
  public void unbind() {
    ResetPayPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordEditText = null;
    target.password2EditText = null;

    super.unbind();
  }
}
