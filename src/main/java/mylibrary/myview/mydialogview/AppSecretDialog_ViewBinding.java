/*
 * Connects AppSecretDialog's annotated fields and its click method to real views. The constructor
 * finds each required view by id in a source view and assigns it to the dialog's fields. It also
 * hooks debouncing listeners on confirm and cancel that forward to onViewClicked. unbind undoes
 * all of this and can run only once.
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

public class AppSecretDialog_ViewBinding implements Unbinder {
  private AppSecretDialog target;

  private View view2131230933;

  private View view2131230980;

  @UiThread
  public AppSecretDialog_ViewBinding(AppSecretDialog target) {
    // Uses the dialog window's decor view as the search root, so the content view must already be
    // set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppSecretDialog_ViewBinding(final AppSecretDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content_TextView, "field 'contentTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_TextView, "field 'confirmTextView' and method 'onViewClicked'");
    target.confirmTextView = Utils.castView(view, R.id.confirm_TextView, "field 'confirmTextView'", TextView.class);
    // The clicked views are kept only so unbind can detach their listeners later.
    view2131230933 = view;
    // The debouncing listener drops taps that arrive before it resets, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bodyLinearLayout = Utils.findRequiredViewAsType(source, R.id.body_LinearLayout, "field 'bodyLinearLayout'", LinearLayout.class);
    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.close_ImageView, "field 'closeImageView'", ImageView.class);
    target.parentLinearLayout = Utils.findRequiredViewAsType(source, R.id.parent_LinearLayout, "field 'parentLinearLayout'", LinearLayout.class);
    // The cancel view has no field in the dialog, only a click handler, so it is found without a
    // type cast.
    view = Utils.findRequiredView(source, R.id.cancle_TextView, "method 'onViewClicked'");
    view2131230980 = view;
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
    AppSecretDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTextView = null;
    target.confirmTextView = null;
    target.bodyLinearLayout = null;
    target.closeImageView = null;
    target.parentLinearLayout = null;

    view2131230933.setOnClickListener(null);
    view2131230933 = null;
    view2131230980.setOnClickListener(null);
    view2131230980 = null;
  }
}
