/*
 * Attaches the seven views of a StudyItemXAdapter.ViewHolder from an inflated row and detaches
 * them again. The constructor looks up each view by id and casts it to the field's type. unbind
 * nulls every field and refuses a second call.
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

public class StudyItemXAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled, and it becomes null after unbind.
   */
  private StudyItemXAdapter.ViewHolder target;

  @UiThread
  public StudyItemXAdapter$ViewHolder_ViewBinding(StudyItemXAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // and the quoted field name goes into the exception message.
    target.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.m_SimpleDraweeView, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
    target.videoImageView = Utils.findRequiredViewAsType(source, R.id.video_ImageView, "field 'videoImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_TextView, "field 'titleTextView'", TextView.class);
    target.studyNumTextView = Utils.findRequiredViewAsType(source, R.id.study_num_TextView, "field 'studyNumTextView'", TextView.class);
    target.shareNumTextView = Utils.findRequiredViewAsType(source, R.id.share_num_TextView, "field 'shareNumTextView'", TextView.class);
    target.timeDescTextView = Utils.findRequiredViewAsType(source, R.id.time_desc_TextView, "field 'timeDescTextView'", TextView.class);
    // bodyLinearLayout is the view the adapter uses as the row's main click target.
    target.bodyLinearLayout = Utils.findRequiredViewAsType(source, R.id.body_LinearLayout, "field 'bodyLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyItemXAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so a repeated unbind hits the exception instead of
    // working on an already cleared holder.
    this.target = null;

    target.mSimpleDraweeView = null;
    target.videoImageView = null;
    target.titleTextView = null;
    target.studyNumTextView = null;
    target.shareNumTextView = null;
    target.timeDescTextView = null;
    target.bodyLinearLayout = null;
  }
}
