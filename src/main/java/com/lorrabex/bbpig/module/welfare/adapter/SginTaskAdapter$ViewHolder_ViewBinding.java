/*
 * Attaches the four row views of a SginTaskAdapter.ViewHolder from an inflated row, and detaches
 * them later. The constructor fills the holder's fields, and unbind clears them and may run only
 * once.
 */
package com.lorrabex.bbpig.module.welfare.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class SginTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private SginTaskAdapter.ViewHolder target;

  @UiThread
  public SginTaskAdapter$ViewHolder_ViewBinding(SginTaskAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws when the row layout lacks this id, and the quoted field name goes
    // into the exception message.
    target.leftView = Utils.findRequiredView(source, R.id.left_view, "field 'leftView'");
    target.tagImageView = Utils.findRequiredViewAsType(source, R.id.tag_ImageView, "field 'tagImageView'", ImageView.class);
    target.rightView = Utils.findRequiredView(source, R.id.right_view, "field 'rightView'");
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.date_TextView, "field 'dateTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SginTaskAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so any later unbind call hits the exception above.
    this.target = null;

    target.leftView = null;
    target.tagImageView = null;
    target.rightView = null;
    target.dateTextView = null;
  }
}
