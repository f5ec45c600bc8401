/*
 * Sets the centr_TextView field of LoadingBaseDialog3 from its window's decor view, and clears it
 * on unbind. The lookup is required, so binding before the content is set throws, naming the
 * field.
 */
package mylibrary.myview.mydialogview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class LoadingBaseDialog3_ViewBinding implements Unbinder
{
  private LoadingBaseDialog3 target;

  @UiThread
  public LoadingBaseDialog3_ViewBinding(LoadingBaseDialog3 target)
  {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadingBaseDialog3_ViewBinding(LoadingBaseDialog3 target, View source) {
    this.target = target;

    target.centrTextView = Utils.findRequiredViewAsType(source, R.id.centr_TextView, "field 'centrTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    LoadingBaseDialog3 target = this.target;
    // target is set to null on the first call, so unbinding twice throws rather than silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.centrTextView = null;
  }
}
