/*
 * Connects RechargeCouponDialog to its layout. It finds the grid, the close text, the title text
 * and the body layout, fills the dialog's fields, and sends close taps to the no-argument
 * onViewClicked. unbind nulls all four fields, detaches the close listener and throws if it is
 * called twice.
 */
package mylibrary.myview.mydialogview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

import mylibrary.myview.MyGridView;

public class RechargeCouponDialog_ViewBinding implements Unbinder {
  private RechargeCouponDialog target;

  private View closeTextViewRef;

  @UiThread
  public RechargeCouponDialog_ViewBinding(RechargeCouponDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeCouponDialog_ViewBinding(final RechargeCouponDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not a MyGridView, so a layout mismatch shows up at bind
    // time rather than later in onCreate.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.m_GridView, "field 'mGridView'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.close_TextView, "field 'closeTextView' and method 'onViewClicked'");
    target.closeTextView = Utils.castView(view, R.id.close_TextView, "field 'closeTextView'", TextView.class);
    closeTextViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, so the clicked view passed in here is dropped.
        target.onViewClicked();
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_TextView, "field 'titleTextView'", TextView.class);
    target.bodyLinearLayout = Utils.findRequiredViewAsType(source, R.id.body_LinearLayout, "field 'bodyLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeCouponDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.closeTextView = null;
    target.titleTextView = null;
    target.bodyLinearLayout = null;

    // Only the close view was given a listener, so it is the only one detached.
    closeTextViewRef.setOnClickListener(null);
    closeTextViewRef = null;
  }
}
