/*
 * Binds TBKLoginDialog's go, close and body views from its layout. Each gets a debouncing click
 * listener that passes the clicked view to the dialog's onViewClicked, which branches by id. The
 * three views are also saved in their own fields so unbind can detach each listener after nulling
 * the dialog's fields. A binding can be unbound only once; a later call throws
 * IllegalStateException.
 */
package mylibrary.myview.mydialogview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class TBKLoginDialog_ViewBinding implements Unbinder {
  private TBKLoginDialog target;

  private View view2131231111;

  private View view2131230964;

  private View view2131230912;

  @UiThread
  public TBKLoginDialog_ViewBinding(TBKLoginDialog target) {
    // The decor view is the search root, so this must run after the dialog's content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TBKLoginDialog_ViewBinding(final TBKLoginDialog target, View source) {
    this.target = target;

    View view;
    // Throws if go_TextView is missing from the layout or is not a TextView, and the quoted text
    // names the field and method in the message.
    view = Utils.findRequiredView(source, R.id.go_TextView, "field 'goTextView' and method 'onViewClicked'");
    target.goTextView = Utils.castView(view, R.id.go_TextView, "field 'goTextView'", TextView.class);
    view2131231111 = view;
    // Debounced so that a quick double tap on go reports action 1 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_ImageView, "field 'closeImageView' and method 'onViewClicked'");
    target.closeImageView = Utils.castView(view, R.id.close_ImageView, "field 'closeImageView'", ImageView.class);
    view2131230964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The body view gets a listener as well, although the dialog does nothing with its clicks.
    view = Utils.findRequiredView(source, R.id.body_LinearLayout, "field 'bodyLinearLayout' and method 'onViewClicked'");
    target.bodyLinearLayout = Utils.castView(view, R.id.body_LinearLayout, "field 'bodyLinearLayout'", LinearLayout.class);
    view2131230912 = view;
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
    TBKLoginDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goTextView = null;
    target.closeImageView = null;
    target.bodyLinearLayout = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which
    // reference the dialog.
    view2131231111.setOnClickListener(null);
    view2131231111 = null;
    view2131230964.setOnClickListener(null);
    view2131230964 = null;
    view2131230912.setOnClickListener(null);
    view2131230912 = null;
  }
}
