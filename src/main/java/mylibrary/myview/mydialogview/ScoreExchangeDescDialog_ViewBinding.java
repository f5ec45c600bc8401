/*
 * Wires a ScoreExchangeDescDialog to its layout. The two-argument constructor finds four views by
 * id under the source view and stores them in the dialog's fields. It also sends clicks on the
 * confirm text view to the dialog's onViewClicked through a debouncing listener. unbind undoes
 * this and works only once, because it clears the target reference first and throws on a second
 * call. The one-argument constructor searches the dialog window's decor view, so the dialog's
 * content must already be set.
 */
package mylibrary.myview.mydialogview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;
import com.facebook.drawee.view.SimpleDraweeView;

import mylibrary.myview.MarqueeTextView;

public class ScoreExchangeDescDialog_ViewBinding implements Unbinder {
  private ScoreExchangeDescDialog target;

  private View view2131230983;

  @UiThread
  public ScoreExchangeDescDialog_ViewBinding(ScoreExchangeDescDialog target) {
    // getWindow() supplies the decor view that every lookup below searches, so the layout must be
    // in it by now.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreExchangeDescDialog_ViewBinding(final ScoreExchangeDescDialog target, View source) {
    this.target = target;

    View view;
    target.newsSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.news_SimpleDraweeView, "field 'newsSimpleDraweeView'", SimpleDraweeView.class);
    target.mMarqueeTextView = Utils.findRequiredViewAsType(source, R.id.mMarqueeTextView, "field 'mMarqueeTextView'", MarqueeTextView.class);
    // findRequiredView is used instead of the typed lookup because the raw view is also needed to
    // attach the listener.
    view = Utils.findRequiredView(source, R.id.confrim_TextView, "field 'confrimTextView' and method 'onViewClicked'");
    target.confrimTextView = Utils.castView(view, R.id.confrim_TextView, "field 'confrimTextView'", TextView.class);
    // Kept so unbind can remove the click listener from this exact view after the dialog's fields
    // are nulled.
    view2131230983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hintLinearLayout = Utils.findRequiredViewAsType(source, R.id.hint_LinearLayout, "field 'hintLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreExchangeDescDialog target = this.target;
    // A second unbind call ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsSimpleDraweeView = null;
    target.mMarqueeTextView = null;
    target.confrimTextView = null;
    target.hintLinearLayout = null;

    view2131230983.setOnClickListener(null);
    view2131230983 = null;
  }
}
