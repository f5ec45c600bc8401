/*
 * Connects UserIdCardShowActivity's annotated view fields and its onViewClicked handler to the
 * views in its window, and takes those links apart again on unbind. The constructor looks up each
 * id under the source view, casts it to the field's type and stores it on the activity. The two
 * clickable views get debounced listeners that forward to onViewClicked, and they are kept here so
 * unbind can detach them. unbind clears the fields and listeners and may run only once per
 * binding.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class UserIdCardShowActivity_ViewBinding implements Unbinder {
  private UserIdCardShowActivity target;

  private View sumitView;

  private View titleLeftView;

  @UiThread
  public UserIdCardShowActivity_ViewBinding(UserIdCardShowActivity target) {
    // Uses the window's decor view as the search root, so the title bar and the page body are both
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserIdCardShowActivity_ViewBinding(final UserIdCardShowActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, when the id is absent or the
    // view has another type, so a layout change fails here rather than leaving a null field.
    target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
    target.statusImageView = Utils.findRequiredViewAsType(source, R.id.status_ImageView, "field 'statusImageView'", ImageView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status_TextView, "field 'statusTextView'", TextView.class);
    // This view backs both a field and the click handler, so it is found once, then cast for the
    // field and kept in sumitView for listener removal.
    view = Utils.findRequiredView(source, R.id.sumit_TextView, "field 'sumitTextView' and method 'onViewClicked'");
    target.sumitTextView = Utils.castView(view, R.id.sumit_TextView, "field 'sumitTextView'", TextView.class);
    sumitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.user_name_TextView, "field 'userNameTextView'", TextView.class);
    target.cardTypeTextView = Utils.findRequiredViewAsType(source, R.id.card_type_TextView, "field 'cardTypeTextView'", TextView.class);
    target.cardNumberTextView = Utils.findRequiredViewAsType(source, R.id.card_number_TextView, "field 'cardNumberTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    titleLeftView = view;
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
    UserIdCardShowActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCentr = null;
    target.statusImageView = null;
    target.statusTextView = null;
    target.sumitTextView = null;
    target.userNameTextView = null;
    target.cardTypeTextView = null;
    target.cardNumberTextView = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reach it after unbind.
    sumitView.setOnClickListener(null);
    sumitView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
