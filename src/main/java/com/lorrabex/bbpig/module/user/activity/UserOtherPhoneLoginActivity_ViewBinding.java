/*
 * Connects the activity's annotated view fields and its click handler to the views in the layout.
 * The one-argument constructor uses the window's decor view as the lookup root. The two-argument
 * constructor finds each view by id, casts it and stores it on the activity. For the five
 * clickable views it also installs a debouncing listener that forwards to onViewClicked and keeps
 * the view so that unbind can detach it. unbind clears every field and listener and refuses to run
 * twice.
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

public class UserOtherPhoneLoginActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and so serves as the marker that bindings were already cleared.
   */
  private UserOtherPhoneLoginActivity target;

  /**
   * The clickable views are kept separately so that unbind can remove their listeners after the
   * activity's own fields are nulled.
   */
  private View backImageClickView;

  private View getcodeClickView;

  private View appSecretClickView;

  private View rulesClickView;

  private View submitClickView;

  @UiThread
  public UserOtherPhoneLoginActivity_ViewBinding(UserOtherPhoneLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserOtherPhoneLoginActivity_ViewBinding(final UserOtherPhoneLoginActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted description
    // names the field and method in that failure message.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_View, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.back_ImageView, "field 'backImageView' and method 'onViewClicked'");
    target.backImageView = Utils.castView(view, R.id.back_ImageView, "field 'backImageView'", ImageView.class);
    backImageClickView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the view to the
    // activity's switch on its id.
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
    getcodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll view and the rules layout are only looked up and typed; they get no click
    // listener.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.app_secret_TextView, "field 'appSecretTextView' and method 'onViewClicked'");
    target.appSecretTextView = Utils.castView(view, R.id.app_secret_TextView, "field 'appSecretTextView'", TextView.class);
    appSecretClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rules_TextView, "field 'rulesTextView' and method 'onViewClicked'");
    target.rulesTextView = Utils.castView(view, R.id.rules_TextView, "field 'rulesTextView'", TextView.class);
    rulesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rulesLinearLayout = Utils.findRequiredViewAsType(source, R.id.rules_LinearLayout, "field 'rulesLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_TextView, "field 'submitTextView' and method 'onViewClicked'");
    target.submitTextView = Utils.castView(view, R.id.submit_TextView, "field 'submitTextView'", TextView.class);
    submitClickView = view;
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
    UserOtherPhoneLoginActivity target = this.target;
    // A second call to unbind throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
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

    // Each listener captures target, so clearing the listeners drops the views' hold on the
    // activity.
    backImageClickView.setOnClickListener(null);
    backImageClickView = null;
    getcodeClickView.setOnClickListener(null);
    getcodeClickView = null;
    appSecretClickView.setOnClickListener(null);
    appSecretClickView = null;
    rulesClickView.setOnClickListener(null);
    rulesClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
