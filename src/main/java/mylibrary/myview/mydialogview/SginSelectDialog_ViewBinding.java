/*
 * Binds SginSelectDialog's four view fields from its layout. Each view gets a debouncing click
 * listener that passes the clicked view to the dialog's onViewClicked, which tells them apart by
 * id. Each view is also saved in its own field so unbind can remove its listener. unbind nulls the
 * dialog's fields and detaches all four listeners. It works once per binding, and a second call
 * throws.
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

public class SginSelectDialog_ViewBinding implements Unbinder {
  private SginSelectDialog target;

  private View view2131231108;

  private View view2131231353;

  private View view2131230912;

  private View view2131230964;

  @UiThread
  public SginSelectDialog_ViewBinding(SginSelectDialog target) {
    // The decor view exists only once the dialog has a window; the dialog binds right after
    // setContentView, so its layout is already in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SginSelectDialog_ViewBinding(final SginSelectDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing from the layout, and castView throws if the view has
    // another type. The quoted text names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.gg_sgin_LinearLayout, "field 'ggSginLinearLayout' and method 'onViewClicked'");
    target.ggSginLinearLayout = Utils.castView(view, R.id.gg_sgin_LinearLayout, "field 'ggSginLinearLayout'", LinearLayout.class);
    view2131231108 = view;
    // Passing p0 through lets onViewClicked switch on its id; all four listeners call the same
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_TextView, "field 'noTextView' and method 'onViewClicked'");
    target.noTextView = Utils.castView(view, R.id.no_TextView, "field 'noTextView'", TextView.class);
    view2131231353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bodyLinearLayout receives a listener too, so the dialog's body takes its own clicks instead
    // of passing them on.
    view = Utils.findRequiredView(source, R.id.body_LinearLayout, "field 'bodyLinearLayout' and method 'onViewClicked'");
    target.bodyLinearLayout = Utils.castView(view, R.id.body_LinearLayout, "field 'bodyLinearLayout'", LinearLayout.class);
    view2131230912 = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    SginSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ggSginLinearLayout = null;
    target.noTextView = null;
    target.bodyLinearLayout = null;
    target.closeImageView = null;

    // Listeners are removed through the saved views, because the target's fields were nulled just
    // above.
    view2131231108.setOnClickListener(null);
    view2131231108 = null;
    view2131231353.setOnClickListener(null);
    view2131231353 = null;
    view2131230912.setOnClickListener(null);
    view2131230912 = null;
    view2131230964.setOnClickListener(null);
    view2131230964 = null;
  }
}
