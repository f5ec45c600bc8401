package com.lorrabex.bbpig.module.user.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

import mylibrary.myview.ClearEditText;

public class UpdateUserPhone2Activity_ViewBinding extends UpdateUserPhoneActivity_ViewBinding {
  private UpdateUserPhone2Activity target;

  @UiThread
  public UpdateUserPhone2Activity_ViewBinding(UpdateUserPhone2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateUserPhone2Activity_ViewBinding(UpdateUserPhone2Activity target, View source) {
    super(target, source);

    this.target = target;

    target.phoneClearEditText = Utils.findRequiredViewAsType(source, R.id.phone_ClearEditText, "field 'phoneClearEditText'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    UpdateUserPhone2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneClearEditText = null;

    super.unbind();
  }
}
