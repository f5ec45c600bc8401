/*
 * Connects a MyRechargeDetailActivity to its sixteen views: the constructor stores each required
 * view in the activity's matching field and sends taps on the title back button to onViewClicked.
 * unbind nulls all sixteen fields and removes that listener. Each binding object can be unbound
 * once; a second call throws IllegalStateException.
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

public class MyRechargeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Not null from construction until unbind.
   */
  private MyRechargeDetailActivity target;

  /**
   * Only the back button is kept here, because it is the one view given a listener that unbind
   * must remove.
   */
  private View titleLeftView;

  @UiThread
  public MyRechargeDetailActivity_ViewBinding(MyRechargeDetailActivity target) {
    // Uses the window's decor view as the search root by default, so both title and body ids can
    // be reached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRechargeDetailActivity_ViewBinding(final MyRechargeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. So a layout change
    // that drops or retypes one of these views fails as soon as the screen opens, not later when
    // the field is used.
    target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
    target.orderActuallyPriceTextView = Utils.findRequiredViewAsType(source, R.id.order_actually_price_TextView, "field 'orderActuallyPriceTextView'", TextView.class);
    target.orderStatusTextView = Utils.findRequiredViewAsType(source, R.id.order_status_TextView, "field 'orderStatusTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content_TextView, "field 'contentTextView'", TextView.class);
    target.cardnumberTextView = Utils.findRequiredViewAsType(source, R.id.cardnumber_TextView, "field 'cardnumberTextView'", TextView.class);
    target.cardnumberLinearLayout = Utils.findRequiredViewAsType(source, R.id.cardnumber_LinearLayout, "field 'cardnumberLinearLayout'", LinearLayout.class);
    target.sendStatusTextView = Utils.findRequiredViewAsType(source, R.id.send_status_TextView, "field 'sendStatusTextView'", TextView.class);
    target.sendStatusLinearLayout = Utils.findRequiredViewAsType(source, R.id.send_status_LinearLayout, "field 'sendStatusLinearLayout'", LinearLayout.class);
    target.cardPriceTextView = Utils.findRequiredViewAsType(source, R.id.card_price_TextView, "field 'cardPriceTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_TextView, "field 'dateTextView'", TextView.class);
    target.orderIdTextView = Utils.findRequiredViewAsType(source, R.id.order_id_TextView, "field 'orderIdTextView'", TextView.class);
    target.payTypeTextView = Utils.findRequiredViewAsType(source, R.id.pay_type_TextView, "field 'payTypeTextView'", TextView.class);
    target.refundIdTextView = Utils.findRequiredViewAsType(source, R.id.refund_id_TextView, "field 'refundIdTextView'", TextView.class);
    target.refundLinearLayout = Utils.findRequiredViewAsType(source, R.id.refund_LinearLayout, "field 'refundLinearLayout'", LinearLayout.class);
    target.orderNoTextView = Utils.findRequiredViewAsType(source, R.id.order_no_TextView, "field 'orderNoTextView'", TextView.class);
    target.refundTimeTextView = Utils.findRequiredViewAsType(source, R.id.refund_time_TextView, "field 'refundTimeTextView'", TextView.class);
    // Looked up only for its click, since the activity has no field for the back button.
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    titleLeftView = view;
    // Debounced, so taps that come too quickly one after another are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRechargeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the check above.
    this.target = null;

    target.titleCentr = null;
    target.orderActuallyPriceTextView = null;
    target.orderStatusTextView = null;
    target.contentTextView = null;
    target.cardnumberTextView = null;
    target.cardnumberLinearLayout = null;
    target.sendStatusTextView = null;
    target.sendStatusLinearLayout = null;
    target.cardPriceTextView = null;
    target.dateTextView = null;
    target.orderIdTextView = null;
    target.payTypeTextView = null;
    target.refundIdTextView = null;
    target.refundLinearLayout = null;
    target.orderNoTextView = null;
    target.refundTimeTextView = null;

    // Detaching the listener drops the anonymous class's hold on the activity it captured.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
