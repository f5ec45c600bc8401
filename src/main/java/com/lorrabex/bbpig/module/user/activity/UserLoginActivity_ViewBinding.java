/*
 * Extends the phone-login binding. The parent constructor binds the shared views and clicks first;
 * then the WeChat login button is bound to a field and to onViewClicked. unbind clears this
 * class's field and listener before calling the parent's unbind, and throws if called again.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class UserLoginActivity_ViewBinding extends UserOtherPhoneLoginActivity_ViewBinding {
  /**
   * Its own copy of the target; the parent keeps another, and each is nulled in its own unbind.
   */
  private UserLoginActivity target;

  private View wxLoginTextViewClickView;

  @UiThread
  public UserLoginActivity_ViewBinding(UserLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLoginActivity_ViewBinding(final UserLoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.wx_login_TextView, "field 'wxLoginTextView' and method 'onViewClicked'");
    target.wxLoginTextView = Utils.castView(view, R.id.wx_login_TextView, "field 'wxLoginTextView'", TextView.class);
    wxLoginTextViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Dispatches to UserLoginActivity.onViewClicked, which passes ids other than the WeChat
        // button to the parent.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxLoginTextView = null;

    wxLoginTextViewClickView.setOnClickListener(null);
    wxLoginTextViewClickView = null;

    super.unbind();
  }
}
