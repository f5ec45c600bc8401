/*
 * Connects GoodsDetailActivity's thirty annotated view fields and its click handler to views under
 * the given root, and undoes that in unbind. The constructor looks up each id, casts the view to
 * the declared type and assigns it to the target. Eight of these views also get a
 * DebouncingOnClickListener that forwards the clicked view to target.onViewClicked. Those eight
 * views are kept in this object's own fields so unbind can remove their listeners after it nulls
 * every target field. unbind throws if it is called a second time.
 */
package com.lorrabex.bbpig.module.shop.activity;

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

import mylibrary.myview.GoodsShareView;
import mylibrary.myview.MyGridView;
import mylibrary.myview.MyScrollView;
import mylibrary.myview.myviewpager.ShopImageSlideshow;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Each of these eight fields holds one clickable view, assigned in the constructor, so unbind
   * can detach its listener without looking the view up again.
   */
  private View view2131231760;

  private View view2131231105;

  private View view2131231129;

  private View view2131231130;

  private View view2131231138;

  private View view2131230992;

  private View view2131231555;

  private View view2131230926;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Looks up views under the window's decor view, so ids anywhere in the activity window are
    // matched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing under source or the view has a
    // different class, so every one of these ids must exist in the layout with the listed type.
    target.mGoodsShareView = Utils.findRequiredViewAsType(source, R.id.m_GoodsShareView, "field 'mGoodsShareView'", GoodsShareView.class);
    target.mImageSlideshow = Utils.findRequiredViewAsType(source, R.id.mImageSlideshow, "field 'mImageSlideshow'", ShopImageSlideshow.class);
    // The check uses RelativeLayout, so the view with this id must be one.
    target.headerLinearLayout = Utils.findRequiredViewAsType(source, R.id.header_LinearLayout, "field 'headerLinearLayout'", RelativeLayout.class);
    target.rewardTextView = Utils.findRequiredViewAsType(source, R.id.reward_TextView, "field 'rewardTextView'", TextView.class);
    target.topRewardTextView = Utils.findRequiredViewAsType(source, R.id.top_reward_TextView, "field 'topRewardTextView'", TextView.class);
    // For a view that is both a field and a click target, findRequiredView fetches it once and
    // castView checks the type, so the same instance is stored, kept for unbind and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.up_svip_TextView, "field 'upSvipTextView' and method 'onViewClicked'");
    target.upSvipTextView = Utils.castView(view, R.id.up_svip_TextView, "field 'upSvipTextView'", TextView.class);
    view2131231760 = view;
    // Each listener passes the clicked view to the same onViewClicked; that view is the only thing
    // that tells the handler which of the eight fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vipLinearLayout = Utils.findRequiredViewAsType(source, R.id.vip_LinearLayout, "field 'vipLinearLayout'", LinearLayout.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.price_TextView, "field 'priceTextView'", TextView.class);
    target.priceTagTextView = Utils.findRequiredViewAsType(source, R.id.price_tag_TextView, "field 'priceTagTextView'", TextView.class);
    target.actPriceTextView = Utils.findRequiredViewAsType(source, R.id.act_price_TextView, "field 'actPriceTextView'", TextView.class);
    target.numTextView = Utils.findRequiredViewAsType(source, R.id.num_TextView, "field 'numTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_TextView, "field 'titleTextView'", TextView.class);
    target.platfromImageView = Utils.findRequiredViewAsType(source, R.id.platfrom_ImageView, "field 'platfromImageView'", ImageView.class);
    target.couponPriceTextView = Utils.findRequiredViewAsType(source, R.id.coupon_price_TextView, "field 'couponPriceTextView'", TextView.class);
    target.couponNameTextView = Utils.findRequiredViewAsType(source, R.id.coupon_name_TextView, "field 'couponNameTextView'", TextView.class);
    target.couponTimeTextView = Utils.findRequiredViewAsType(source, R.id.coupon_time_TextView, "field 'couponTimeTextView'", TextView.class);
    // getcouponLinearLayout is the clickable one; couponLinearLayout below is bound without a
    // listener.
    view = Utils.findRequiredView(source, R.id.getcoupon_LinearLayout, "field 'getcouponLinearLayout' and method 'onViewClicked'");
    target.getcouponLinearLayout = Utils.castView(view, R.id.getcoupon_LinearLayout, "field 'getcouponLinearLayout'", LinearLayout.class);
    view2131231105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.couponLinearLayout = Utils.findRequiredViewAsType(source, R.id.coupon_LinearLayout, "field 'couponLinearLayout'", LinearLayout.class);
    target.mRecommendGridView = Utils.findRequiredViewAsType(source, R.id.m_recommend_GridView, "field 'mRecommendGridView'", MyGridView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    // statusBarView2 is bound as a plain View, so findRequiredView checks only that it is present
    // and no cast is made.
    target.statusBarView2 = Utils.findRequiredView(source, R.id.status_bar_View2, "field 'statusBarView2'");
    // The two header icons are separate click targets, each bound the same way as the others.
    view = Utils.findRequiredView(source, R.id.head_title_left, "field 'headTitleLeft' and method 'onViewClicked'");
    target.headTitleLeft = Utils.castView(view, R.id.head_title_left, "field 'headTitleLeft'", ImageView.class);
    view2131231129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_title_right, "field 'headTitleRight' and method 'onViewClicked'");
    target.headTitleRight = Utils.castView(view, R.id.head_title_right, "field 'headTitleRight'", ImageView.class);
    view2131231130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_TextView, "field 'homeTextView' and method 'onViewClicked'");
    target.homeTextView = Utils.castView(view, R.id.home_TextView, "field 'homeTextView'", TextView.class);
    view2131231138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_TextView, "field 'copyTextView' and method 'onViewClicked'");
    target.copyTextView = Utils.castView(view, R.id.copy_TextView, "field 'copyTextView'", TextView.class);
    view2131230992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for display only, with no listener.
    target.shareHintsTextView = Utils.findRequiredViewAsType(source, R.id.share_hints_TextView, "field 'shareHintsTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_linearlayout, "field 'shareLinearlayout' and method 'onViewClicked'");
    target.shareLinearlayout = Utils.castView(view, R.id.share_linearlayout, "field 'shareLinearlayout'", LinearLayout.class);
    view2131231555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.buyHintTextView = Utils.findRequiredViewAsType(source, R.id.buy_hint_TextView, "field 'buyHintTextView'", TextView.class);
    // Last clickable binding; buyHintTextView above and bottomLinearLayout below have no listener.
    view = Utils.findRequiredView(source, R.id.buy_LinearLayout, "field 'buyLinearLayout' and method 'onViewClicked'");
    target.buyLinearLayout = Utils.castView(view, R.id.buy_LinearLayout, "field 'buyLinearLayout'", LinearLayout.class);
    view2131230926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLinearLayout = Utils.findRequiredViewAsType(source, R.id.bottomLinearLayout, "field 'bottomLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // The target is copied to a local and the field cleared before anything else, so a second
    // unbind reaches the throw even if this one stops partway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the views be garbage-collected while the activity object
    // still exists; any later use of these fields through the activity gets null.
    target.mGoodsShareView = null;
    target.mImageSlideshow = null;
    target.headerLinearLayout = null;
    target.rewardTextView = null;
    target.topRewardTextView = null;
    target.upSvipTextView = null;
    target.vipLinearLayout = null;
    target.priceTextView = null;
    target.priceTagTextView = null;
    target.actPriceTextView = null;
    target.numTextView = null;
    target.titleTextView = null;
    target.platfromImageView = null;
    target.couponPriceTextView = null;
    target.couponNameTextView = null;
    target.couponTimeTextView = null;
    target.getcouponLinearLayout = null;
    target.couponLinearLayout = null;
    target.mRecommendGridView = null;
    target.scrollView = null;
    target.statusBarView2 = null;
    target.headTitleLeft = null;
    target.headTitleRight = null;
    target.homeTextView = null;
    target.copyTextView = null;
    target.shareHintsTextView = null;
    target.shareLinearlayout = null;
    target.buyHintTextView = null;
    target.buyLinearLayout = null;
    target.bottomLinearLayout = null;

    // Listeners are removed so the views stop referencing the anonymous listener objects, which
    // reach the activity through target.
    view2131231760.setOnClickListener(null);
    view2131231760 = null;
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131231129.setOnClickListener(null);
    view2131231129 = null;
    view2131231130.setOnClickListener(null);
    view2131231130 = null;
    view2131231138.setOnClickListener(null);
    view2131231138 = null;
    view2131230992.setOnClickListener(null);
    view2131230992 = null;
    view2131231555.setOnClickListener(null);
    view2131231555 = null;
    view2131230926.setOnClickListener(null);
    view2131230926 = null;
  }
}
