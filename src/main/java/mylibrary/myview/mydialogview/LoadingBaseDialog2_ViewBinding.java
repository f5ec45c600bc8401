/*
 * Sets the desc_TextView field of LoadingBaseDialog2 from its window's decor view, and clears it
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

public class LoadingBaseDialog2_ViewBinding implements Unbinder
{
  private LoadingBaseDialog2 target;

  @UiThread
  public LoadingBaseDialog2_ViewBinding(LoadingBaseDialog2 target)
  {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadingBaseDialog2_ViewBinding(LoadingBaseDialog2 target, View source) {
    this.target = target;

    target.descTextView = Utils.findRequiredViewAsType(source, R.id.desc_TextView, "field 'descTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    LoadingBaseDialog2 target = this.target;
    // target is set to null on the first call, so unbinding twice throws rather than silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descTextView = null;
  }
}
