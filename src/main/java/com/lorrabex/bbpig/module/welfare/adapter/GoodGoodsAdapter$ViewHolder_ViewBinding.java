/*
 * Binds the views of one good_goods_item row into a GoodGoodsAdapter.ViewHolder and later releases
 * them. The constructor looks up each view by its resource id in the given source view and stores
 * it in the matching holder field. It also groups the nine image cells and the three image rows
 * into arrays. unbind clears the same fields and drops the holder reference, and it may run only
 * once per binding object.
 */
package com.lorrabex.bbpig.module.welfare.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GoodGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this object fills. It is set in the constructor and set to null by
   * unbind, which treats that null as the sign that the bindings are already cleared.
   */
  private GoodGoodsAdapter.ViewHolder target;

  /**
   * Must run on the UI thread, since it reads the view tree of source. Every lookup is required,
   * so a layout that lacks one of these ids, or holds a view of another class under one, makes
   * construction fail rather than leave a holder field null.
   */
  @UiThread
  public GoodGoodsAdapter$ViewHolder_ViewBinding(GoodGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name only labels the error message when this view cannot be found or cast;
    // it does not affect the lookup.
    target.headerSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.header_SimpleDraweeView, "field 'headerSimpleDraweeView'", SimpleDraweeView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
    target.tagDescTextView = Utils.findRequiredViewAsType(source, R.id.tag_desc_TextView, "field 'tagDescTextView'", TextView.class);
    target.bodyLinearLayout = Utils.findRequiredViewAsType(source, R.id.body_LinearLayout, "field 'bodyLinearLayout'", LinearLayout.class);
    target.sahreNumTextView = Utils.findRequiredViewAsType(source, R.id.sahre_num_TextView, "field 'sahreNumTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content_TextView, "field 'contentTextView'", TextView.class);
    // This view is fetched without a type check because the holder declares it as a plain View;
    // the adapter only changes its visibility.
    target.rightTextView = Utils.findRequiredView(source, R.id.right_view, "field 'rightTextView'");
    target.videoSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.video_SimpleDraweeView, "field 'videoSimpleDraweeView'", SimpleDraweeView.class);
    target.videoRelativeLayout = Utils.findRequiredViewAsType(source, R.id.video_RelativeLayout, "field 'videoRelativeLayout'", RelativeLayout.class);
    target.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.m_SimpleDraweeView, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
    target.imgLinearLayout = Utils.findRequiredViewAsType(source, R.id.img_LinearLayout, "field 'imgLinearLayout'", LinearLayout.class);
    target.goodsSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.goods_SimpleDraweeView, "field 'goodsSimpleDraweeView'", SimpleDraweeView.class);
    target.shopLogoImageView = Utils.findRequiredViewAsType(source, R.id.shop_logo_ImageView, "field 'shopLogoImageView'", ImageView.class);
    target.goodsNameTextView = Utils.findRequiredViewAsType(source, R.id.goods_name_TextView, "field 'goodsNameTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.price_TextView, "field 'priceTextView'", TextView.class);
    target.priceTagTextView = Utils.findRequiredViewAsType(source, R.id.price_tag_TextView, "field 'priceTagTextView'", TextView.class);
    target.incomeTextView = Utils.findRequiredViewAsType(source, R.id.income_TextView, "field 'incomeTextView'", TextView.class);
    target.couponTagTextView = Utils.findRequiredViewAsType(source, R.id.coupon_tag_TextView, "field 'couponTagTextView'", TextView.class);
    target.goodsBodyLinearLayout = Utils.findRequiredViewAsType(source, R.id.goods_body_LinearLayout, "field 'goodsBodyLinearLayout'", LinearLayout.class);
    target.shopContentTextView = Utils.findRequiredViewAsType(source, R.id.shop_content_TextView, "field 'shopContentTextView'", TextView.class);
    target.copyContentTextView = Utils.findRequiredViewAsType(source, R.id.copy_content_TextView, "field 'copyContentTextView'", TextView.class);
    target.commentLinearLayout = Utils.findRequiredViewAsType(source, R.id.comment_LinearLayout, "field 'commentLinearLayout'", LinearLayout.class);
    target.timeDescTextView = Utils.findRequiredViewAsType(source, R.id.time_desc_TextView, "field 'timeDescTextView'", TextView.class);
    // Builds the nine image cells in id order 001 to 009, so index 0 is cell 001. Each lookup is
    // required, so none is null and the array always has nine entries. The adapter relies on this
    // when it indexes cells 0 to 8 and when it maps four images to cells 0, 1, 3 and 4.
    target.mSimpleDraweeViews = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.m_SimpleDraweeView001, "field 'mSimpleDraweeViews'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.m_SimpleDraweeView002, "field 'mSimpleDraweeViews'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.m_SimpleDraweeView003, "field 'mSimpleDraweeViews'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.m_SimpleDraweeView004, "field 'mSimpleDraweeViews'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.m_SimpleDraweeView005, "field 'mSimpleDraweeViews'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.m_SimpleDraweeView006, "field 'mSimpleDraweeViews'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.m_SimpleDraweeView007, "field 'mSimpleDraweeViews'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.m_SimpleDraweeView008, "field 'mSimpleDraweeViews'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.m_SimpleDraweeView009, "field 'mSimpleDraweeViews'", SimpleDraweeView.class));
    // The three image rows in id order. The adapter shows or hides rows 0 to 2 by index according
    // to how many images an item has.
    target.mLinearLayouts = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.img_LinearLayout001, "field 'mLinearLayouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.img_LinearLayout002, "field 'mLinearLayouts'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.img_LinearLayout003, "field 'mLinearLayouts'", LinearLayout.class));
  }

  /**
   * Callers that override this must call the super version so that the fields here are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    GoodGoodsAdapter.ViewHolder target = this.target;
    // Guards against a second call: the first call has already set target to null, so calling
    // unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row views be released while the holder object itself may still
    // be referenced.
    target.headerSimpleDraweeView = null;
    target.nameTextView = null;
    target.tagDescTextView = null;
    target.bodyLinearLayout = null;
    target.sahreNumTextView = null;
    target.contentTextView = null;
    target.rightTextView = null;
    target.videoSimpleDraweeView = null;
    target.videoRelativeLayout = null;
    target.mSimpleDraweeView = null;
    target.imgLinearLayout = null;
    target.goodsSimpleDraweeView = null;
    target.shopLogoImageView = null;
    target.goodsNameTextView = null;
    target.priceTextView = null;
    target.priceTagTextView = null;
    target.incomeTextView = null;
    target.couponTagTextView = null;
    target.goodsBodyLinearLayout = null;
    target.shopContentTextView = null;
    target.copyContentTextView = null;
    target.commentLinearLayout = null;
    target.timeDescTextView = null;
    target.mSimpleDraweeViews = null;
    target.mLinearLayouts = null;
  }
}
