/*
 * Looks up the views of a PhoneFeeRechargeActivity layout by id, stores them in the activity's
 * fields and sends clicks on six of them to the activity's single onViewClicked method. The
 * constructor does all lookups and listener wiring in one pass over a root view. For each
 * clickable view it also keeps a private reference, which unbind later uses to remove the
 * listener. unbind clears the activity's fields and listeners together and may run only once per
 * binding.
 */
package com.lorrabex.bbpig.module.home.activity;

import android.view.View;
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

import mylibrary.myview.AdBannerView;
import mylibrary.myview.ClearEditText;
import mylibrary.myview.MyGridView;
import mylibrary.myview.MyListView;
import mylibrary.myview.MyViewFlipperViewTxtImg;
import mylibrary.myview.SueccessView;

public class PhoneFeeRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, and that null is how a second
   * unbind is detected.
   */
  private PhoneFeeRechargeActivity target;

  /**
   * Each of the six private View fields holds one clickable view only so unbind can detach its
   * listener; nothing else reads them.
   */
  private View view7f0803db;

  private View view7f0803df;

  private View view7f0802b4;

  private View view7f080419;

  private View view7f0800f6;

  private View view7f080119;

  @UiThread
  public PhoneFeeRechargeActivity_ViewBinding(PhoneFeeRechargeActivity target) {
    // Uses the window's decor view as the search root, so the whole window is searched; the
    // content view must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneFeeRechargeActivity_ViewBinding(final PhoneFeeRechargeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found untyped first, then cast into the field, saved for
    // unbind, then given its listener.
    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted description ends up in that exception's message.
    target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view7f0803db = view;
    // The debouncing listener drops rapid repeat clicks, so a fast double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same method, so onViewClicked has to tell the views apart by
        // id.
        target.onViewClicked(p0);
      }
    });
    // Same find, cast, store and listen sequence as for the left title view, here for a TextView.
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    view7f0803df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.MyViewFlipperViewTxtImg = Utils.findRequiredViewAsType(source, R.id.MyViewFlipperViewTxtImg, "field 'MyViewFlipperViewTxtImg'", MyViewFlipperViewTxtImg.class);
    target.numberClearEditText = Utils.findRequiredViewAsType(source, R.id.number_ClearEditText, "field 'numberClearEditText'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.phone_contacts_ImageView, "field 'phoneContactsImageView' and method 'onViewClicked'");
    target.phoneContactsImageView = Utils.castView(view, R.id.phone_contacts_ImageView, "field 'phoneContactsImageView'", ImageView.class);
    view7f0802b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneCompanyTextView = Utils.findRequiredViewAsType(source, R.id.phone_company_TextView, "field 'phoneCompanyTextView'", TextView.class);
    target.couponBacImageView = Utils.findRequiredViewAsType(source, R.id.coupon_bac_ImageView, "field 'couponBacImageView'", ImageView.class);
    target.subPriceTextView = Utils.findRequiredViewAsType(source, R.id.sub_price_TextView, "field 'subPriceTextView'", TextView.class);
    target.fillPriceTextView = Utils.findRequiredViewAsType(source, R.id.fill_price_TextView, "field 'fillPriceTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_TextView, "field 'titleTextView'", TextView.class);
    target.limittimeTextView = Utils.findRequiredViewAsType(source, R.id.limittime_TextView, "field 'limittimeTextView'", TextView.class);
    // The lookup uses the user_coupon id, but the stored field is spelled
    // usercouponRelativeLayout.
    view = Utils.findRequiredView(source, R.id.user_coupon_RelativeLayout, "field 'usercouponRelativeLayout' and method 'onViewClicked'");
    target.usercouponRelativeLayout = Utils.castView(view, R.id.user_coupon_RelativeLayout, "field 'usercouponRelativeLayout'", RelativeLayout.class);
    view7f080419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.m_GridView, "field 'mGridView'", MyGridView.class);
    target.mAdBannerView = Utils.findRequiredViewAsType(source, R.id.mAdBannerView, "field 'mAdBannerView'", AdBannerView.class);
    target.bannerListview = Utils.findRequiredViewAsType(source, R.id.banner_listview, "field 'bannerListview'", MyListView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.mSueccessView = Utils.findRequiredViewAsType(source, R.id.m_SueccessView, "field 'mSueccessView'", SueccessView.class);
    view = Utils.findRequiredView(source, R.id.close_couponcentr_ImageView, "field 'closeCouponcentrImageView' and method 'onViewClicked'");
    target.closeCouponcentrImageView = Utils.castView(view, R.id.close_couponcentr_ImageView, "field 'closeCouponcentrImageView'", ImageView.class);
    view7f0800f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.couponCentrLinearLayout = Utils.findRequiredViewAsType(source, R.id.coupon_centr_LinearLayout, "field 'couponCentrLinearLayout'", LinearLayout.class);
    target.moreCouponImageView = Utils.findRequiredViewAsType(source, R.id.more_coupon_ImageView, "field 'moreCouponImageView'", ImageView.class);
    target.slowGridView = Utils.findRequiredViewAsType(source, R.id.slow_GridView, "field 'slowGridView'", MyGridView.class);
    target.slowRechargeLinearLayout = Utils.findRequiredViewAsType(source, R.id.slow_recharge_LinearLayout, "field 'slowRechargeLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.coupon_centr_ImageView, "field 'couponCentrImageView' and method 'onViewClicked'");
    target.couponCentrImageView = Utils.castView(view, R.id.coupon_centr_ImageView, "field 'couponCentrImageView'", ImageView.class);
    view7f080119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored as a plain View with no cast, so any view type with this id is accepted.
    target.rightView = Utils.findRequiredView(source, R.id.right_view, "field 'rightView'");
    target.slowLinearLayout = Utils.findRequiredViewAsType(source, R.id.slow_LinearLayout, "field 'slowLinearLayout'", LinearLayout.class);
    target.contentRelativeLayout = Utils.findRequiredViewAsType(source, R.id.content_RelativeLayout, "field 'contentRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled first and the fields still cleared through the
    // local.
    PhoneFeeRechargeActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from keeping views after unbind.
    target.titleCentr = null;
    target.titleLeft = null;
    target.titleRight = null;
    target.MyViewFlipperViewTxtImg = null;
    target.numberClearEditText = null;
    target.phoneContactsImageView = null;
    target.phoneCompanyTextView = null;
    target.couponBacImageView = null;
    target.subPriceTextView = null;
    target.fillPriceTextView = null;
    target.titleTextView = null;
    target.limittimeTextView = null;
    target.usercouponRelativeLayout = null;
    target.mGridView = null;
    target.mAdBannerView = null;
    target.bannerListview = null;
    target.titleLayout = null;
    target.mSueccessView = null;
    target.closeCouponcentrImageView = null;
    target.couponCentrLinearLayout = null;
    target.moreCouponImageView = null;
    target.slowGridView = null;
    target.slowRechargeLinearLayout = null;
    target.couponCentrImageView = null;
    target.rightView = null;
    target.slowLinearLayout = null;
    target.contentRelativeLayout = null;

    // Each anonymous listener captured the activity, so removing it stops the views from keeping
    // the activity reachable.
    view7f0803db.setOnClickListener(null);
    view7f0803db = null;
    view7f0803df.setOnClickListener(null);
    view7f0803df = null;
    view7f0802b4.setOnClickListener(null);
    view7f0802b4 = null;
    view7f080419.setOnClickListener(null);
    view7f080419 = null;
    view7f0800f6.setOnClickListener(null);
    view7f0800f6 = null;
    view7f080119.setOnClickListener(null);
    view7f080119 = null;
  }
}
