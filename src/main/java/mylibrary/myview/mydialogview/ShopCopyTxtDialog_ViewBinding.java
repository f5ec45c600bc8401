/*
 * Binds ShopCopyTxtDialog's title, content, confirm and close views from its layout. Only the
 * confirm and close views get click listeners, and both pass the clicked view to the dialog's
 * onViewClicked, which branches by id. The title and content views are plain lookups. unbind nulls
 * the four fields, detaches the two listeners from the saved views and throws if called again.
 */
package mylibrary.myview.mydialogview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class ShopCopyTxtDialog_ViewBinding implements Unbinder {
  private ShopCopyTxtDialog target;

  private View view2131230983;

  private View view2131230964;

  @UiThread
  public ShopCopyTxtDialog_ViewBinding(ShopCopyTxtDialog target) {
    // Uses the window's decor view, so the content must already be set; the dialog binds right
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCopyTxtDialog_ViewBinding(final ShopCopyTxtDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, which is enough for views that need no
    // listener.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_TextView, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content_TextView, "field 'contentTextView'", TextView.class);
    // Confirm and close also need the raw view for their listeners, so they are found first and
    // cast separately.
    view = Utils.findRequiredView(source, R.id.confrim_TextView, "field 'confrimTextView' and method 'onViewClicked'");
    target.confrimTextView = Utils.castView(view, R.id.confrim_TextView, "field 'confrimTextView'", TextView.class);
    view2131230983 = view;
    // Debouncing keeps a quick double tap from opening the search screen twice.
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
    ShopCopyTxtDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.confrimTextView = null;
    target.closeImageView = null;

    view2131230983.setOnClickListener(null);
    view2131230983 = null;
    view2131230964.setOnClickListener(null);
    view2131230964 = null;
  }
}
