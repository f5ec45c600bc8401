/*
 * Connects AppUpdateDialog's annotated fields and its click method to real views, searching by id
 * inside a source view. Confirm, close icon and progress panel each get a debouncing listener that
 * forwards to onViewClicked, and those three views are kept for later. donutProgress and the two
 * text views are only assigned. unbind clears every field and listener and throws if it is called
 * a second time.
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

public class AppUpdateDialog_ViewBinding implements Unbinder {
  private AppUpdateDialog target;

  private View view2131230964;

  private View view2131230980;

  private View view2131230757;

  @UiThread
  public AppUpdateDialog_ViewBinding(AppUpdateDialog target) {
    // The decor view is only useful as a root after setContentView, so binding must come after it,
    // as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppUpdateDialog_ViewBinding(final AppUpdateDialog target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_TextView, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content_TextView, "field 'contentTextView'", TextView.class);
    // This one lookup both fills the field and marks the view as clickable; castView checks the
    // type and throws with the quoted field name on mismatch.
    view = Utils.findRequiredView(source, R.id.confirm_TextView, "field 'confirmTextView' and method 'onViewClicked'");
    target.confirmTextView = Utils.castView(view, R.id.confirm_TextView, "field 'confirmTextView'", TextView.class);
    view2131230964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_ImageView, "field 'closeImageView' and method 'onViewClicked'");
    target.closeImageView = Utils.castView(view, R.id.close_ImageView, "field 'closeImageView'", ImageView.class);
    view2131230980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The progress panel gets a click listener too, so taps on it reach onViewClicked like the
    // buttons do.
    view = Utils.findRequiredView(source, R.id.Progress_LinearLayout, "field 'ProgressLinearLayout' and method 'onViewClicked'");
    target.ProgressLinearLayout = Utils.castView(view, R.id.Progress_LinearLayout, "field 'ProgressLinearLayout'", LinearLayout.class);
    view2131230757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.donutProgress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donutProgress'", DonutProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppUpdateDialog target = this.target;
    // Clearing target first makes any later unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.confirmTextView = null;
    target.closeImageView = null;
    target.ProgressLinearLayout = null;
    target.donutProgress = null;

    // Each stored view has its listener removed before the reference is dropped, so no click can
    // reach the dialog after unbind.
    view2131230964.setOnClickListener(null);
    view2131230964 = null;
    view2131230980.setOnClickListener(null);
    view2131230980 = null;
    view2131230757.setOnClickListener(null);
    view2131230757 = null;
  }
}
