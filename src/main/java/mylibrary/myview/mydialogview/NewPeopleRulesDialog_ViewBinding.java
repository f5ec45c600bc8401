/*
 * Connects NewPeopleRulesDialog to its inflated layout. The constructor looks up confrim_TextView,
 * stores it in the dialog's field and sends its clicks to onViewClicked, and unbind undoes both
 * steps. Binding has to run on the UI thread after the content view is set, and unbind may run
 * only once.
 */
package mylibrary.myview.mydialogview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class NewPeopleRulesDialog_ViewBinding implements Unbinder {
  private NewPeopleRulesDialog target;

  private View confrimTextViewRef;

  @UiThread
  public NewPeopleRulesDialog_ViewBinding(NewPeopleRulesDialog target) {
    // Uses the window's decor view as the search root, so the dialog's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPeopleRulesDialog_ViewBinding(final NewPeopleRulesDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.confrim_TextView, "field 'confrimTextView' and method 'onViewClicked'");
    target.confrimTextView = Utils.castView(view, R.id.confrim_TextView, "field 'confrimTextView'", TextView.class);
    confrimTextViewRef = view;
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
    NewPeopleRulesDialog target = this.target;
    // A second unbind finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confrimTextView = null;

    confrimTextViewRef.setOnClickListener(null);
    confrimTextViewRef = null;
  }
}
