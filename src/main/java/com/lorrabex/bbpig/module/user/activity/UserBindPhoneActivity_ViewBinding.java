/*
 * Connects UserBindPhoneActivity's fields to views in its layout and routes clicks on five of them
 * to onViewClicked. The constructor looks up each view by id and casts it to the field's type. For
 * each clickable view it keeps a reference in a private field and attaches a debouncing listener.
 * unbind reverses this: it clears the activity's view fields and detaches each stored listener,
 * and it may run only once per binding.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

import mylibrary.myview.ClearEditText;

/**
 * The private view fields hold the clickable views only so that unbind can remove their listeners.
 */
public class UserBindPhoneActivity_ViewBinding implements Unbinder {
  private UserBindPhoneActivity target;

  private View viewBackImage;

  private View viewGetcode;

  private View viewAppSecret;

  private View viewRules;

  private View viewSubmit;

  @UiThread
  public UserBindPhoneActivity_ViewBinding(UserBindPhoneActivity target) {
    // With no explicit root, views are searched from the window's decor view, which contains the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserBindPhoneActivity_ViewBinding(final UserBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent, so a
    // layout missing any of these views fails at bind time.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_View, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.back_ImageView, "field 'backImageView' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type and throws with the given
    // description on a mismatch.
    target.backImageView = Utils.castView(view, R.id.back_ImageView, "field 'backImageView'", ImageView.class);
    viewBackImage = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again after
    // the first, so a fast double tap reaches onViewClicked once.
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
    viewGetcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.app_secret_TextView, "field 'appSecretTextView' and method 'onViewClicked'");
    target.appSecretTextView = Utils.castView(view, R.id.app_secret_TextView, "field 'appSecretTextView'", TextView.class);
    viewAppSecret = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rules_TextView, "field 'rulesTextView' and method 'onViewClicked'");
    target.rulesTextView = Utils.castView(view, R.id.rules_TextView, "field 'rulesTextView'", TextView.class);
    viewRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rulesLinearLayout = Utils.findRequiredViewAsType(source, R.id.rules_LinearLayout, "field 'rulesLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_TextView, "field 'submitTextView' and method 'onViewClicked'");
    target.submitTextView = Utils.castView(view, R.id.submit_TextView, "field 'submitTextView'", TextView.class);
    viewSubmit = view;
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
    UserBindPhoneActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backImageView = null;
    target.phoneClearEditText = null;
    target.codeClearEditText = null;
    target.getcodeTextView = null;
    target.mScrollView = null;
    target.appSecretTextView = null;
    target.rulesTextView = null;
    target.rulesLinearLayout = null;
    target.submitTextView = null;

    // Detaching the listeners keeps a later click from reaching the cleared activity.
    viewBackImage.setOnClickListener(null);
    viewBackImage = null;
    viewGetcode.setOnClickListener(null);
    viewGetcode = null;
    viewAppSecret.setOnClickListener(null);
    viewAppSecret = null;
    viewRules.setOnClickListener(null);
    viewRules = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
