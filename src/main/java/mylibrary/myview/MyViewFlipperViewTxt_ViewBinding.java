/*
 * ButterKnife binding for MyViewFlipperViewTxt, found by class name when the view calls
 * ButterKnife.bind(this). The constructor assigns the flipper and body layout found in the source
 * view to the target, failing if either is absent or of another type. unbind nulls both fields and
 * clears the target, so calling it twice throws.
 */
package mylibrary.myview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class MyViewFlipperViewTxt_ViewBinding implements Unbinder {
  private MyViewFlipperViewTxt target;

  @UiThread
  public MyViewFlipperViewTxt_ViewBinding(MyViewFlipperViewTxt target) {
    // The target itself is the root searched for the bound children.
    this(target, target);
  }

  @UiThread
  public MyViewFlipperViewTxt_ViewBinding(MyViewFlipperViewTxt target, View source) {
    this.target = target;

    target.vf = Utils.findRequiredViewAsType(source, R.id.M_ViewFlipper, "field 'vf'", ViewFlipper.class);
    target.bodyLinearLayout = Utils.findRequiredViewAsType(source, R.id.body_LinearLayout, "field 'bodyLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyViewFlipperViewTxt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.vf = null;
    target.bodyLinearLayout = null;
  }
}
