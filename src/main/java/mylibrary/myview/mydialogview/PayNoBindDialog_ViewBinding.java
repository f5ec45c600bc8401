/*
 * Connects PayNoBindDialog to its layout by finding bottom_view, confrim_Button and name_TextView,
 * filling the dialog's fields, and sending clicks on the first two to onViewClicked. unbind nulls
 * all three fields but detaches listeners only from the two clickable views, which are the only
 * ones it keeps references to.
 */
package mylibrary.myview.mydialogview;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class PayNoBindDialog_ViewBinding implements Unbinder {
  private PayNoBindDialog target;

  private View bottomViewRef;

  /**
   * Kept so that unbind can remove the click listener after the dialog's own field has been
   * cleared.
   */
  private View confrimButtonRef;

  @UiThread
  public PayNoBindDialog_ViewBinding(PayNoBindDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayNoBindDialog_ViewBinding(final PayNoBindDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView' and method 'onViewClicked'");
    target.bottomView = view;
    bottomViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confrim_Button, "field 'confrimButton' and method 'onViewClicked'");
    target.confrimButton = Utils.castView(view, R.id.confrim_Button, "field 'confrimButton'", Button.class);
    confrimButtonRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only looked up and type-checked, with no listener, because the dialog only sets its label
    // text.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayNoBindDialog target = this.target;
    // Stops a second unbind; after the first call, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomView = null;
    target.confrimButton = null;
    target.nameTextView = null;

    bottomViewRef.setOnClickListener(null);
    bottomViewRef = null;
    confrimButtonRef.setOnClickListener(null);
    confrimButtonRef = null;
  }
}
