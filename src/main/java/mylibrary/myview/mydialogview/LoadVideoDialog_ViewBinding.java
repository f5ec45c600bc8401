/*
 * Wires the annotated fields of LoadVideoDialog to views in its layout, routes clicks to its
 * onViewClicked, and clears all of it again on unbind. The one-argument constructor searches the
 * window's decor view, so the dialog's content must already be set. Each lookup is required: if an
 * id is missing it throws, naming the field in the message. Three views get debounced click
 * listeners, and references to them are kept so that unbind can remove those listeners.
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
import com.github.lzyzsd.circleprogress.DonutProgress;

public class LoadVideoDialog_ViewBinding
  implements Unbinder
{
  private LoadVideoDialog target;
  private View confirmClickTarget;
  private View closeClickTarget;
  private View progressClickTarget;

  @UiThread
  public LoadVideoDialog_ViewBinding(LoadVideoDialog target)
  {
    // The decor view holds the content set by setContentView, which is why onCreate binds only
    // after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadVideoDialog_ViewBinding(final LoadVideoDialog target, View source)
  {
    this.target = target;

    // The string is used only in the exception thrown when the id is absent or the view has the
    // wrong type.
    View view = Utils.findRequiredView(source, R.id.back_ImageView, "field 'backImageView'");

    target.backImageView = Utils.castView(view, R.id.back_ImageView, "field 'backImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.confirm_TextView, "field 'confirmTextView' and method 'onViewClicked'");

    target.confirmTextView = Utils.castView(view, R.id.confirm_TextView, "field 'confirmTextView'", TextView.class);

    this.confirmClickTarget = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a fast double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_ImageView, "field 'closeImageView' and method 'onViewClicked'");

    target.closeImageView = Utils.castView(view, R.id.close_ImageView, "field 'closeImageView'", ImageView.class);

    this.closeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two views get no listener, so each is looked up and cast in one call.
    target.bodyLinearLayout = Utils.findRequiredViewAsType(source, R.id.body_LinearLayout, "field 'bodyLinearLayout'", LinearLayout.class);

    target.donutProgress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donutProgress'", DonutProgress.class);

    view = Utils.findRequiredView(source, R.id.Progress_LinearLayout, "field 'ProgressLinearLayout' and method 'onViewClicked'");

    target.ProgressLinearLayout = Utils.castView(view, R.id.Progress_LinearLayout, "field 'ProgressLinearLayout'", LinearLayout.class);

    this.progressClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    LoadVideoDialog target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageView = null;
    target.confirmTextView = null;
    target.closeImageView = null;
    target.bodyLinearLayout = null;
    target.donutProgress = null;
    target.ProgressLinearLayout = null;

    // Removing the listeners means the views no longer hold the dialog through the anonymous
    // listener classes.
    this.confirmClickTarget.setOnClickListener(null);
    this.confirmClickTarget = null;
    this.closeClickTarget.setOnClickListener(null);
    this.closeClickTarget = null;
    this.progressClickTarget.setOnClickListener(null);
    this.progressClickTarget = null;
  }
}
