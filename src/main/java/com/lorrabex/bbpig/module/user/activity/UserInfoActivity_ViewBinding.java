/*
 * Connects UserInfoActivity's annotated view fields and its onViewClicked handler to the views in
 * its window, and takes those links apart on unbind. The constructor looks up every id under the
 * source view and stores each cast view on the activity. Four views, the back control, the photo
 * row, the nickname row and the gender row, also get debounced listeners that all forward to
 * onViewClicked. Those four views are kept in this object's fields so unbind can detach their
 * listeners. unbind clears every activity field and listener and throws if it is called a second
 * time.
 */
package com.lorrabex.bbpig.module.user.activity;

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
import com.facebook.drawee.view.SimpleDraweeView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View titleLeftView;

  private View peoplePhotoView;

  private View nickNameLayoutView;

  private View userSexLayoutView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Searches from the window's decor view, so views in both the title bar and the page body are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here with the field named in the message,
    // instead of leaving the field null.
    target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
    // This view backs both the titleLeft field and the click handler, so it is found once, then
    // cast and kept for later listener removal; the next three clickable rows follow the same
    // pattern.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    // The debounced listener ignores a repeat click that arrives before the previous one has been
    // handled, so a double tap does not start the same flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userPhotoSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.user_photo_SimpleDraweeView, "field 'userPhotoSimpleDraweeView'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.people_photo, "field 'peoplePhoto' and method 'onViewClicked'");
    target.peoplePhoto = Utils.castView(view, R.id.people_photo, "field 'peoplePhoto'", LinearLayout.class);
    peoplePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nick_name_layout, "field 'nickNameLayout' and method 'onViewClicked'");
    target.nickNameLayout = Utils.castView(view, R.id.nick_name_layout, "field 'nickNameLayout'", LinearLayout.class);
    nickNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userSex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'userSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_sex_layout, "field 'userSexLayout' and method 'onViewClicked'");
    target.userSexLayout = Utils.castView(view, R.id.user_sex_layout, "field 'userSexLayout'", LinearLayout.class);
    userSexLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The join-time text is only displayed, so it gets no listener and no saved view.
    target.userJion = Utils.findRequiredViewAsType(source, R.id.user_jion, "field 'userJion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // Clearing target first makes any later call fail here, so the fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCentr = null;
    target.titleLeft = null;
    target.userPhotoSimpleDraweeView = null;
    target.peoplePhoto = null;
    target.nickName = null;
    target.nickNameLayout = null;
    target.userSex = null;
    target.userSexLayout = null;
    target.userJion = null;

    // Only the four clickable views hold listeners, and each is detached before its reference is
    // dropped so the views stop pointing back at the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    peoplePhotoView.setOnClickListener(null);
    peoplePhotoView = null;
    nickNameLayoutView.setOnClickListener(null);
    nickNameLayoutView = null;
    userSexLayoutView.setOnClickListener(null);
    userSexLayoutView = null;
  }
}
