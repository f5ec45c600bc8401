/*
 * Binds the withdrawal screen's views to fields of a WithdrawalActivity and sends clicks on four
 * of them to the activity's single onViewClicked method. The one-argument constructor searches the
 * activity's window and hands off to the two-argument constructor, which does every lookup. Each
 * lookup throws if the id is absent or the view has another type, and the error text names the
 * field. The fields and click listeners stay in place until unbind clears them, and unbind may run
 * only once per binding.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

import mylibrary.myview.MyGridView;
import mylibrary.myview.SueccessView;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  /**
   * These four fields keep the clickable views so that unbind can detach their listeners. Each
   * field is named after its view's resource id value.
   */
  private View view7f080446;

  private View view7f080106;

  private View view7f0803db;

  private View view7f0803df;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // The layout must already be set on the window, otherwise the required lookups in the other
    // constructor throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    target.advanceTextView = Utils.findRequiredViewAsType(source, R.id.advance_TextView, "field 'advanceTextView'", TextView.class);
    // The description mentions both the field and the click method, so a failed lookup reports
    // both uses of this id.
    view = Utils.findRequiredView(source, R.id.withdraw_cord_TextView, "field 'withdrawCordTextView' and method 'onViewClicked'");
    target.withdrawCordTextView = Utils.castView(view, R.id.withdraw_cord_TextView, "field 'withdrawCordTextView'", TextView.class);
    view7f080446 = view;
    // Rapid repeated clicks are collapsed before they reach doClick. All four listeners call the
    // same onViewClicked, which has to tell the views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups with no listener only need a field assignment, so no view reference is kept
    // for them.
    target.withdrawGridView = Utils.findRequiredViewAsType(source, R.id.withdraw_GridView, "field 'withdrawGridView'", MyGridView.class);
    target.newpeopleGridView = Utils.findRequiredViewAsType(source, R.id.newpeople_GridView, "field 'newpeopleGridView'", MyGridView.class);
    target.newMoneyLinearLayout = Utils.findRequiredViewAsType(source, R.id.new_money_LinearLayout, "field 'newMoneyLinearLayout'", LinearLayout.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.m_GridView, "field 'mGridView'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.confrim_Button, "field 'confrimButton' and method 'onViewClicked'");
    target.confrimButton = Utils.castView(view, R.id.confrim_Button, "field 'confrimButton'", TextView.class);
    view7f080106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view7f0803db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    view7f0803df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSueccessView = Utils.findRequiredViewAsType(source, R.id.m_SueccessView, "field 'mSueccessView'", SueccessView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.contentRelativeLayout = Utils.findRequiredViewAsType(source, R.id.content_RelativeLayout, "field 'contentRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A second unbind call fails here instead of dereferencing views that have already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binding no longer refers to the activity
    // even while the rest of the teardown runs.
    this.target = null;

    target.advanceTextView = null;
    target.withdrawCordTextView = null;
    target.withdrawGridView = null;
    target.newpeopleGridView = null;
    target.newMoneyLinearLayout = null;
    target.mGridView = null;
    target.confrimButton = null;
    target.titleCentr = null;
    target.titleLeft = null;
    target.titleRight = null;
    target.mSueccessView = null;
    target.titleLayout = null;
    target.contentRelativeLayout = null;

    // Removing each listener drops the anonymous listener's reference to target, so the views no
    // longer keep the activity alive.
    view7f080446.setOnClickListener(null);
    view7f080446 = null;
    view7f080106.setOnClickListener(null);
    view7f080106 = null;
    view7f0803db.setOnClickListener(null);
    view7f0803db = null;
    view7f0803df.setOnClickListener(null);
    view7f0803df = null;
  }
}
