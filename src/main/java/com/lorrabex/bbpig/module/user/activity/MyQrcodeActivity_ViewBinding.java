/*
 * Connects a MyQrcodeActivity to its views: the constructor looks up six views by resource id and
 * stores them in the activity's fields. It also sends taps on the title back button and the
 * copy-invite-code text to the activity's onViewClicked. unbind reverses this, clearing every
 * field and both click listeners, and works only once per binding object; a second call throws.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class MyQrcodeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the binding as already cleared.
   */
  private MyQrcodeActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach the view to detach its listener
   * after the activity's fields are nulled.
   */
  private View titleLeftView;

  private View copyInviteCodeView;

  @UiThread
  public MyQrcodeActivity_ViewBinding(MyQrcodeActivity target) {
    // Uses the window's decor view as the search root, so views from both the title bar and the
    // page body can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQrcodeActivity_ViewBinding(final MyQrcodeActivity target, View source) {
    this.target = target;

    View view;
    target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
    // findRequiredView throws if the id is absent from the layout; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    // Debounced listener: taps that follow too quickly after one another are dropped, and the
    // clicked view is passed on so one handler serves both buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.inviteCodeTextView = Utils.findRequiredViewAsType(source, R.id.invite_code_TextView, "field 'inviteCodeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_invite_code_TextView, "field 'copyInviteCodeTextView' and method 'onViewClicked'");
    target.copyInviteCodeTextView = Utils.castView(view, R.id.copy_invite_code_TextView, "field 'copyInviteCodeTextView'", TextView.class);
    copyInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.mQrcodeImageView = Utils.findRequiredViewAsType(source, R.id.m_qrcode_ImageView, "field 'mQrcodeImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQrcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCentr = null;
    target.titleLeft = null;
    target.inviteCodeTextView = null;
    target.copyInviteCodeTextView = null;
    target.titleLayout = null;
    target.mQrcodeImageView = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity they captured.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    copyInviteCodeView.setOnClickListener(null);
    copyInviteCodeView = null;
  }
}
