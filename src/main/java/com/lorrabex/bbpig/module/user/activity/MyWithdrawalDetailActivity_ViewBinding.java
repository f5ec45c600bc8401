/*
 * Connects MyWithdrawalDetailActivity's ten display views to its fields and routes back-button
 * clicks to onViewClicked. The one-argument constructor searches from the window's decor view.
 * unbind nulls each field and detaches the listener, so it must run no more than once.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class MyWithdrawalDetailActivity_ViewBinding implements Unbinder {
  private MyWithdrawalDetailActivity target;

  /**
   * The back button view is kept only so unbind can remove its listener. It has no field in the
   * activity.
   */
  private View view2131231707;

  @UiThread
  public MyWithdrawalDetailActivity_ViewBinding(MyWithdrawalDetailActivity target) {
    // Delegates to the two-argument constructor with the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWithdrawalDetailActivity_ViewBinding(final MyWithdrawalDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or its view is not of the expected type, so the
    // detail layout must contain all ten views.
    target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
    target.moneyTextView = Utils.findRequiredViewAsType(source, R.id.money_TextView, "field 'moneyTextView'", TextView.class);
    target.orderStatusTextView = Utils.findRequiredViewAsType(source, R.id.order_status_TextView, "field 'orderStatusTextView'", TextView.class);
    target.orderIdTextView = Utils.findRequiredViewAsType(source, R.id.order_id_TextView, "field 'orderIdTextView'", TextView.class);
    target.refundNameTextView = Utils.findRequiredViewAsType(source, R.id.refund_name_TextView, "field 'refundNameTextView'", TextView.class);
    target.payTypeTextView = Utils.findRequiredViewAsType(source, R.id.pay_type_TextView, "field 'payTypeTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_TextView, "field 'dateTextView'", TextView.class);
    target.refundTimeTextView = Utils.findRequiredViewAsType(source, R.id.refund_time_TextView, "field 'refundTimeTextView'", TextView.class);
    target.refundIdTextView = Utils.findRequiredViewAsType(source, R.id.refund_id_TextView, "field 'refundIdTextView'", TextView.class);
    target.refundLinearLayout = Utils.findRequiredViewAsType(source, R.id.refund_LinearLayout, "field 'refundLinearLayout'", LinearLayout.class);
    // The back button is found without a cast, because only its click is needed.
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    view2131231707 = view;
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled.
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
    MyWithdrawalDetailActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views, and any later use of them in the activity will see
    // null.
    target.titleCentr = null;
    target.moneyTextView = null;
    target.orderStatusTextView = null;
    target.orderIdTextView = null;
    target.refundNameTextView = null;
    target.payTypeTextView = null;
    target.dateTextView = null;
    target.refundTimeTextView = null;
    target.refundIdTextView = null;
    target.refundLinearLayout = null;

    // Detaching the listener drops the reference from the view back to the activity.
    view2131231707.setOnClickListener(null);
    view2131231707 = null;
  }
}
