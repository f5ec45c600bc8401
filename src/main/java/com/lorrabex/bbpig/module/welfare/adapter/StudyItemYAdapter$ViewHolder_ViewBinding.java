/*
 * Attaches the five views of a StudyItemYAdapter.ViewHolder from an inflated row and detaches
 * them. Each lookup fails fast when the row layout lacks the id or holds a view of another class.
 * unbind nulls the fields and may run only once.
 */
package com.lorrabex.bbpig.module.welfare.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class StudyItemYAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. It becomes null after unbind, which marks the binding as
   * spent.
   */
  private StudyItemYAdapter.ViewHolder target;

  @UiThread
  public StudyItemYAdapter$ViewHolder_ViewBinding(StudyItemYAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears in the exception text when the lookup fails.
    target.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.m_SimpleDraweeView, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
    target.videoImageView = Utils.findRequiredViewAsType(source, R.id.video_ImageView, "field 'videoImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_TextView, "field 'titleTextView'", TextView.class);
    target.studyNumTextView = Utils.findRequiredViewAsType(source, R.id.study_num_TextView, "field 'studyNumTextView'", TextView.class);
    target.bodyLinearLayout = Utils.findRequiredViewAsType(source, R.id.body_LinearLayout, "field 'bodyLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyItemYAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared first, so a second unbind throws rather than repeating the work.
    this.target = null;

    target.mSimpleDraweeView = null;
    target.videoImageView = null;
    target.titleTextView = null;
    target.studyNumTextView = null;
    target.bodyLinearLayout = null;
  }
}
