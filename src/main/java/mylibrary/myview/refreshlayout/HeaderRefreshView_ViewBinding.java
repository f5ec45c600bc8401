/*
 * Fills HeaderRefreshView's image field from a view hierarchy and clears it on unbind; the
 * one-argument constructor searches the target's own children.
 */
package mylibrary.myview.refreshlayout;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class HeaderRefreshView_ViewBinding implements Unbinder {
  private HeaderRefreshView target;

  @UiThread
  public HeaderRefreshView_ViewBinding(HeaderRefreshView target) {
    this(target, target);
  }

  @UiThread
  public HeaderRefreshView_ViewBinding(HeaderRefreshView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or the view is not a SimpleDraweeView.
    target.loadingSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.loading_SimpleDraweeView, "field 'loadingSimpleDraweeView'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderRefreshView target = this.target;
    // target is nulled on the first unbind, so a second unbind throws instead of clearing the
    // field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingSimpleDraweeView = null;
  }
}
