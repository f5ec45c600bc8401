/*
 * Binds SelectedPayDialog's four view fields from its layout. It sends clicks on the cancel text
 * view to the dialog's no-argument onViewClicked through a debouncing listener. Row clicks on the
 * list view are not handled here, because the dialog sets them itself in onCreate. unbind clears
 * the fields and the click listener and works once per binding.
 */
package mylibrary.myview.mydialogview;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class SelectedPayDialog_ViewBinding implements Unbinder {
  private SelectedPayDialog target;

  private View view2131230930;

  @UiThread
  public SelectedPayDialog_ViewBinding(SelectedPayDialog target) {
    // The decor view is the root searched by every lookup in the other constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectedPayDialog_ViewBinding(final SelectedPayDialog target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.m_ListView, "field 'mListView'", ListView.class);
    // Found as a plain view first, because the same view also receives the listener and is saved
    // in view2131230930.
    view = Utils.findRequiredView(source, R.id.cancel_TextView, "field 'cancelTextView' and method 'onViewClicked'");
    target.cancelTextView = Utils.castView(view, R.id.cancel_TextView, "field 'cancelTextView'", TextView.class);
    view2131230930 = view;
    // The debouncing listener drops repeat clicks that arrive together, so a quick double tap
    // calls cancel only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.payPariceTextView = Utils.findRequiredViewAsType(source, R.id.pay_parice_TextView, "field 'payPariceTextView'", TextView.class);
    target.facePariceTextView = Utils.findRequiredViewAsType(source, R.id.face_parice_TextView, "field 'facePariceTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedPayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above and does not touch
    // the dialog again.
    this.target = null;

    target.mListView = null;
    target.cancelTextView = null;
    target.payPariceTextView = null;
    target.facePariceTextView = null;

    view2131230930.setOnClickListener(null);
    view2131230930 = null;
  }
}
