/*
 * Connects NoUseridDialog to its layout. It finds bottom_view and confrim_Button, fills the
 * matching fields and sends the clicks of both views to the single onViewClicked, which tells them
 * apart by id. unbind clears the fields, detaches both listeners and throws if it is called twice.
 */
package mylibrary.myview.mydialogview;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class NoUseridDialog_ViewBinding implements Unbinder {
  private NoUseridDialog target;

  private View bottomViewRef;

  private View confrimButtonRef;

  @UiThread
  public NoUseridDialog_ViewBinding(NoUseridDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoUseridDialog_ViewBinding(final NoUseridDialog target, View source) {
    this.target = target;

    View view;
    // Throws if bottom_view is missing from the inflated layout; the message names the field and
    // the method that need it.
    view = Utils.findRequiredView(source, R.id.bottom_view, "field 'bottomView' and method 'onViewClicked'");
    target.bottomView = view;
    bottomViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same local variable is reused for the second view. The button is also type-checked by
    // castView, which throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.confrim_Button, "field 'confrimButton' and method 'onViewClicked'");
    target.confrimButton = Utils.castView(view, R.id.confrim_Button, "field 'confrimButton'", Button.class);
    confrimButtonRef = view;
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
    NoUseridDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomView = null;
    target.confrimButton = null;

    bottomViewRef.setOnClickListener(null);
    bottomViewRef = null;
    confrimButtonRef.setOnClickListener(null);
    confrimButtonRef = null;
  }
}
