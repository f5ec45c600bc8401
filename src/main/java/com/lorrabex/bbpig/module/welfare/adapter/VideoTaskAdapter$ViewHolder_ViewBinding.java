/*
 * Attaches the four views of a VideoTaskAdapter.ViewHolder from an inflated row and detaches them,
 * and unbind may run only once.
 */
package com.lorrabex.bbpig.module.welfare.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

public class VideoTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled, and unbind sets it to null.
   */
  private VideoTaskAdapter.ViewHolder target;

  @UiThread
  public VideoTaskAdapter$ViewHolder_ViewBinding(VideoTaskAdapter.ViewHolder target, View source) {
    this.target = target;

    // leftView and rightView are bound as plain View with no type check, while the two TextViews
    // are checked against TextView.class.
    target.leftView = Utils.findRequiredView(source, R.id.left_view, "field 'leftView'");
    target.rightView = Utils.findRequiredView(source, R.id.right_view, "field 'rightView'");
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status_TextView, "field 'statusTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoTaskAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so a repeated call throws.
    this.target = null;

    target.leftView = null;
    target.rightView = null;
    target.nameTextView = null;
    target.statusTextView = null;
  }
}
