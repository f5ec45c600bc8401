/*
 * Connects a SettingActivity to the views of its layout with ButterKnife. The constructor looks up
 * each view by resource id in a source view and writes it into the matching field of the activity.
 * For the fourteen clickable rows and buttons it also installs a debouncing listener that forwards
 * the click to the activity's single onViewClicked method. Those clicked views are kept in this
 * object's own fields so that unbind can detach their listeners after it has cleared the
 * activity's fields. Binding happens on the UI thread once the layout exists, and unbind may
 * succeed only once.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;
import com.facebook.drawee.view.SimpleDraweeView;

import mylibrary.myview.UISwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. Unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private SettingActivity target;

  /**
   * Each ...ClickView field holds the view that received a click listener. It is kept apart from
   * the activity's own field so that unbind can still reach the view and remove its listener after
   * the activity's field has been nulled.
   */
  private View titleLeftClickView;

  private View peoplePhotoClickView;

  private View tbkRelativeLayoutClickView;

  private View alipayRelativeLayoutClickView;

  private View wxpayRelativeLayoutClickView;

  private View userIdcardRelativeLayoutClickView;

  private View updateWxRelativeLayoutClickView;

  private View updatePhoneRelativeLayoutClickView;

  private View clearCacheRelativeLayoutClickView;

  private View aboutUsRelativeLayoutClickView;

  private View exitButtonClickView;

  private View orderSecretLinearLayoutClickView;

  private View newsRelativeLayoutClickView;

  private View cancleUserRelativeLayoutClickView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups below fail and throw.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException when the id is missing from source, using
   * the quoted description in the message. castView throws the same way when the view is not of
   * the expected class. A layout change that drops or retypes any of these ids therefore fails
   * here at bind time, not later as a null field.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused scratch variable. Each clickable view is fetched once as a plain View, cast into the
    // activity's field, remembered for unbind, then given its listener.
    View view;
    // Display-only views such as this title text are just looked up and cast. They get no listener
    // and no entry in this object's fields.
    target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftClickView = view;
    // DebouncingOnClickListener ignores any click that arrives before the main thread re-enables
    // clicks after the previous one, so a quick double tap yields one onViewClicked call. Every
    // listener passes the clicked view, which lets the activity tell the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The user photo view is bound for display only. The peoplePhoto row, bound next, is the view
    // that takes clicks.
    target.userPhotoSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.user_photo_SimpleDraweeView, "field 'userPhotoSimpleDraweeView'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.people_photo, "field 'peoplePhoto' and method 'onViewClicked'");
    target.peoplePhoto = Utils.castView(view, R.id.people_photo, "field 'peoplePhoto'", RelativeLayout.class);
    peoplePhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The status text and its row are bound separately, and only the row gets a listener.
    target.tbkStatusTextView = Utils.findRequiredViewAsType(source, R.id.tbk_status_TextView, "field 'tbkStatusTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tbk_RelativeLayout, "field 'tbkRelativeLayout' and method 'onViewClicked'");
    target.tbkRelativeLayout = Utils.castView(view, R.id.tbk_RelativeLayout, "field 'tbkRelativeLayout'", RelativeLayout.class);
    tbkRelativeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alipayStatusTextView = Utils.findRequiredViewAsType(source, R.id.alipay_status_TextView, "field 'alipayStatusTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alipay_RelativeLayout, "field 'alipayRelativeLayout' and method 'onViewClicked'");
    target.alipayRelativeLayout = Utils.castView(view, R.id.alipay_RelativeLayout, "field 'alipayRelativeLayout'", RelativeLayout.class);
    alipayRelativeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wxpayStatusTextView = Utils.findRequiredViewAsType(source, R.id.wxpay_status_TextView, "field 'wxpayStatusTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wxpay_RelativeLayout, "field 'wxpayRelativeLayout' and method 'onViewClicked'");
    target.wxpayRelativeLayout = Utils.castView(view, R.id.wxpay_RelativeLayout, "field 'wxpayRelativeLayout'", RelativeLayout.class);
    wxpayRelativeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userIdcardStatusStatusTextView = Utils.findRequiredViewAsType(source, R.id.user_idcard_status_status_TextView, "field 'userIdcardStatusStatusTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_idcard_RelativeLayout, "field 'userIdcardRelativeLayout' and method 'onViewClicked'");
    target.userIdcardRelativeLayout = Utils.castView(view, R.id.user_idcard_RelativeLayout, "field 'userIdcardRelativeLayout'", RelativeLayout.class);
    userIdcardRelativeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The updateWx and updatePhone rows have no status text bound beside them here.
    // updatePhoneStatusTextView is bound further down, after the order-secret switch, and since
    // each lookup is independent, this order does not change the result.
    view = Utils.findRequiredView(source, R.id.update_wx_RelativeLayout, "field 'updateWxRelativeLayout' and method 'onViewClicked'");
    target.updateWxRelativeLayout = Utils.castView(view, R.id.update_wx_RelativeLayout, "field 'updateWxRelativeLayout'", RelativeLayout.class);
    updateWxRelativeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_phone_RelativeLayout, "field 'updatePhoneRelativeLayout' and method 'onViewClicked'");
    target.updatePhoneRelativeLayout = Utils.castView(view, R.id.update_phone_RelativeLayout, "field 'updatePhoneRelativeLayout'", RelativeLayout.class);
    updatePhoneRelativeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.settingCache = Utils.findRequiredViewAsType(source, R.id.setting_cache, "field 'settingCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_cache_RelativeLayout, "field 'clearCacheRelativeLayout' and method 'onViewClicked'");
    target.clearCacheRelativeLayout = Utils.castView(view, R.id.clear_cache_RelativeLayout, "field 'clearCacheRelativeLayout'", RelativeLayout.class);
    clearCacheRelativeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aboutUsTitle = Utils.findRequiredViewAsType(source, R.id.about_us_title, "field 'aboutUsTitle'", TextView.class);
    target.aboutUsMore = Utils.findRequiredViewAsType(source, R.id.about_us_more, "field 'aboutUsMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.about_us_RelativeLayout, "field 'aboutUsRelativeLayout' and method 'onViewClicked'");
    target.aboutUsRelativeLayout = Utils.castView(view, R.id.about_us_RelativeLayout, "field 'aboutUsRelativeLayout'", RelativeLayout.class);
    aboutUsRelativeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_Button, "field 'exitButton' and method 'onViewClicked'");
    target.exitButton = Utils.castView(view, R.id.exit_Button, "field 'exitButton'", Button.class);
    exitButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch gets no listener from this binding. Only its enclosing orderSecretLinearLayout
    // forwards clicks to onViewClicked.
    target.orderSecretSwitchButton = Utils.findRequiredViewAsType(source, R.id.order_secret_SwitchButton, "field 'orderSecretSwitchButton'", UISwitchButton.class);
    view = Utils.findRequiredView(source, R.id.order_secret_LinearLayout, "field 'orderSecretLinearLayout' and method 'onViewClicked'");
    target.orderSecretLinearLayout = Utils.castView(view, R.id.order_secret_LinearLayout, "field 'orderSecretLinearLayout'", LinearLayout.class);
    orderSecretLinearLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.updatePhoneStatusTextView = Utils.findRequiredViewAsType(source, R.id.update_phone_status_TextView, "field 'updatePhoneStatusTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.news_RelativeLayout, "field 'newsRelativeLayout' and method 'onViewClicked'");
    target.newsRelativeLayout = Utils.castView(view, R.id.news_RelativeLayout, "field 'newsRelativeLayout'", RelativeLayout.class);
    newsRelativeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, description and more-image of the cancle_user row are display-only. The row
    // container bound next is the clickable part.
    target.cancleUserTitle = Utils.findRequiredViewAsType(source, R.id.cancle_user_title, "field 'cancleUserTitle'", TextView.class);
    target.cancleUserDesc = Utils.findRequiredViewAsType(source, R.id.cancle_user_desc, "field 'cancleUserDesc'", TextView.class);
    target.cancleUserMore = Utils.findRequiredViewAsType(source, R.id.cancle_user_more, "field 'cancleUserMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cancle_user_RelativeLayout, "field 'cancleUserRelativeLayout' and method 'onViewClicked'");
    target.cancleUserRelativeLayout = Utils.castView(view, R.id.cancle_user_RelativeLayout, "field 'cancleUserRelativeLayout'", RelativeLayout.class);
    cancleUserRelativeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The target is read into a local, checked and cleared before anything else, so a second call
   * throws IllegalStateException instead of touching the views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the view hierarchy. Any activity
    // code that reads them after unbind sees null.
    target.titleCentr = null;
    target.titleLeft = null;
    target.userPhotoSimpleDraweeView = null;
    target.peoplePhoto = null;
    target.tbkStatusTextView = null;
    target.tbkRelativeLayout = null;
    target.alipayStatusTextView = null;
    target.alipayRelativeLayout = null;
    target.wxpayStatusTextView = null;
    target.wxpayRelativeLayout = null;
    target.userIdcardStatusStatusTextView = null;
    target.userIdcardRelativeLayout = null;
    target.updateWxRelativeLayout = null;
    target.updatePhoneRelativeLayout = null;
    target.settingCache = null;
    target.clearCacheRelativeLayout = null;
    target.aboutUsTitle = null;
    target.aboutUsMore = null;
    target.aboutUsRelativeLayout = null;
    target.exitButton = null;
    target.orderSecretSwitchButton = null;
    target.orderSecretLinearLayout = null;
    target.updatePhoneStatusTextView = null;
    target.newsRelativeLayout = null;
    target.cancleUserTitle = null;
    target.cancleUserDesc = null;
    target.cancleUserMore = null;
    target.cancleUserRelativeLayout = null;

    // Listeners are removed through this object's saved views because the activity's fields were
    // just set to null. Removing them also releases the anonymous listeners, each of which holds
    // the activity as its target.
    titleLeftClickView.setOnClickListener(null);
    titleLeftClickView = null;
    peoplePhotoClickView.setOnClickListener(null);
    peoplePhotoClickView = null;
    tbkRelativeLayoutClickView.setOnClickListener(null);
    tbkRelativeLayoutClickView = null;
    alipayRelativeLayoutClickView.setOnClickListener(null);
    alipayRelativeLayoutClickView = null;
    wxpayRelativeLayoutClickView.setOnClickListener(null);
    wxpayRelativeLayoutClickView = null;
    userIdcardRelativeLayoutClickView.setOnClickListener(null);
    userIdcardRelativeLayoutClickView = null;
    updateWxRelativeLayoutClickView.setOnClickListener(null);
    updateWxRelativeLayoutClickView = null;
    updatePhoneRelativeLayoutClickView.setOnClickListener(null);
    updatePhoneRelativeLayoutClickView = null;
    clearCacheRelativeLayoutClickView.setOnClickListener(null);
    clearCacheRelativeLayoutClickView = null;
    aboutUsRelativeLayoutClickView.setOnClickListener(null);
    aboutUsRelativeLayoutClickView = null;
    exitButtonClickView.setOnClickListener(null);
    exitButtonClickView = null;
    orderSecretLinearLayoutClickView.setOnClickListener(null);
    orderSecretLinearLayoutClickView = null;
    newsRelativeLayoutClickView.setOnClickListener(null);
    newsRelativeLayoutClickView = null;
    cancleUserRelativeLayoutClickView.setOnClickListener(null);
    cancleUserRelativeLayoutClickView = null;
  }
}
