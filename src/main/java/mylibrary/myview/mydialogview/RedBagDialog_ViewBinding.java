/*
 * Sends clicks on image_ImageView and close_ImageView in RedBagDialog to its onViewClicked, which
 * tells them apart by id. The dialog has no view fields, so the binding keeps its own references
 * to the two views. unbind detaches both listeners and throws if it is called a second time.
 */
package mylibrary.myview.mydialogview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class RedBagDialog_ViewBinding implements Unbinder {
  private RedBagDialog target;

  private View imageViewRef;

  private View closeImageViewRef;

  @UiThread
  public RedBagDialog_ViewBinding(RedBagDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedBagDialog_ViewBinding(final RedBagDialog target, View source) {
    this.target = target;

    View view;
    // No field is filled here; the view is required only because a click method needs it, as the
    // error message says.
    view = Utils.findRequiredView(source, R.id.image_ImageView, "method 'onViewClicked'");
    imageViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_ImageView, "method 'onViewClicked'");
    closeImageViewRef = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imageViewRef.setOnClickListener(null);
    imageViewRef = null;
    closeImageViewRef.setOnClickListener(null);
    closeImageViewRef = null;
  }
}
