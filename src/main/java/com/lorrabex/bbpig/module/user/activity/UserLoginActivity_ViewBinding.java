package com.lorrabex.bbpig.module.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

import mylibrary.myview.ClearEditText;

public class UserLoginActivity_ViewBinding implements Unbinder {
  private UserLoginActivity target;

  private View backImageViewClickView;

  private View getcodeTextViewClickView;

  private View submitTextViewClickView;

  private View wxLoginTextViewClickView;

  private View appSecretTextViewClickView;

  private View rulesTextViewClickView;

  @UiThread
  public UserLoginActivity_ViewBinding(UserLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLoginActivity_ViewBinding(final UserLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_ImageView, "field 'backImageView' and method 'onViewClicked'");
    target.backImageView = Utils.castView(view, R.id.back_ImageView, "field 'backImageView'", ImageView.class);
    backImageViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneClearEditText = Utils.findRequiredViewAsType(source, R.id.phone_ClearEditText, "field 'phoneClearEditText'", ClearEditText.class);
    target.codeClearEditText = Utils.findRequiredViewAsType(source, R.id.code_ClearEditText, "field 'codeClearEditText'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.getcode_TextView, "field 'getcodeTextView' and method 'onViewClicked'");
    target.getcodeTextView = Utils.castView(view, R.id.getcode_TextView, "field 'getcodeTextView'", TextView.class);
    getcodeTextViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_TextView, "field 'submitTextView' and method 'onViewClicked'");
    target.submitTextView = Utils.castView(view, R.id.submit_TextView, "field 'submitTextView'", TextView.class);
    submitTextViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login_TextView, "field 'wxLoginTextView' and method 'onViewClicked'");
    target.wxLoginTextView = Utils.castView(view, R.id.wx_login_TextView, "field 'wxLoginTextView'", TextView.class);
    wxLoginTextViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.app_secret_TextView, "field 'appSecretTextView' and method 'onViewClicked'");
    target.appSecretTextView = Utils.castView(view, R.id.app_secret_TextView, "field 'appSecretTextView'", TextView.class);
    appSecretTextViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rules_TextView, "field 'rulesTextView' and method 'onViewClicked'");
    target.rulesTextView = Utils.castView(view, R.id.rules_TextView, "field 'rulesTextView'", TextView.class);
    rulesTextViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageView = null;
    target.phoneClearEditText = null;
    target.codeClearEditText = null;
    target.getcodeTextView = null;
    target.submitTextView = null;
    target.wxLoginTextView = null;
    target.appSecretTextView = null;
    target.rulesTextView = null;

    backImageViewClickView.setOnClickListener(null);
    backImageViewClickView = null;
    getcodeTextViewClickView.setOnClickListener(null);
    getcodeTextViewClickView = null;
    submitTextViewClickView.setOnClickListener(null);
    submitTextViewClickView = null;
    wxLoginTextViewClickView.setOnClickListener(null);
    wxLoginTextViewClickView = null;
    appSecretTextViewClickView.setOnClickListener(null);
    appSecretTextViewClickView = null;
    rulesTextViewClickView.setOnClickListener(null);
    rulesTextViewClickView = null;
  }
}
