/*
 * Binds the views of one list row to the fields of GoodGoodsDataAdapter.ViewHolder and clears
 * those fields again on request. ButterKnife.bind in the holder's constructor finds this class and
 * calls its constructor, which looks up every id inside the inflated row and assigns the result to
 * the matching holder field. The holder then keeps these references for as long as the row is
 * recycled. unbind is the only other operation, and it may run at most once per binding.
 */
package com.lorrabex.bbpig.module.welfare.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GoodGoodsDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the holder's fields. Null means the bindings are already
   * cleared.
   */
  private GoodGoodsDataAdapter.ViewHolder target;

  @UiThread
  public GoodGoodsDataAdapter$ViewHolder_ViewBinding(GoodGoodsDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the row or the view is not of the
    // given class, and the quoted field text goes into that error message. So a layout change that
    // drops or retypes a view fails here, not later in initData.
    target.headerSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.header_SimpleDraweeView, "field 'headerSimpleDraweeView'", SimpleDraweeView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_TextView, "field 'nameTextView'", TextView.class);
    target.tagDescTextView = Utils.findRequiredViewAsType(source, R.id.tag_desc_TextView, "field 'tagDescTextView'", TextView.class);
    target.bodyLinearLayout = Utils.findRequiredViewAsType(source, R.id.body_LinearLayout, "field 'bodyLinearLayout'", LinearLayout.class);
    target.sahreNumTextView = Utils.findRequiredViewAsType(source, R.id.sahre_num_TextView, "field 'sahreNumTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content_TextView, "field 'contentTextView'", TextView.class);
    // findRequiredView is used without a cast because the holder declares rightTextView as a plain
    // View, although its name says TextView.
    target.rightTextView = Utils.findRequiredView(source, R.id.right_view, "field 'rightTextView'");
    target.videoSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.video_SimpleDraweeView, "field 'videoSimpleDraweeView'", SimpleDraweeView.class);
    target.videoRelativeLayout = Utils.findRequiredViewAsType(source, R.id.video_RelativeLayout, "field 'videoRelativeLayout'", RelativeLayout.class);
    target.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.m_SimpleDraweeView, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
    target.imgLinearLayout = Utils.findRequiredViewAsType(source, R.id.img_LinearLayout, "field 'imgLinearLayout'", LinearLayout.class);
    target.shopContentTextView = Utils.findRequiredViewAsType(source, R.id.shop_content_TextView, "field 'shopContentTextView'", TextView.class);
    target.copyContentTextView = Utils.findRequiredViewAsType(source, R.id.copy_content_TextView, "field 'copyContentTextView'", TextView.class);
    target.commentLinearLayout = Utils.findRequiredViewAsType(source, R.id.comment_LinearLayout, "field 'commentLinearLayout'", LinearLayout.class);
    target.timeDescTextView = Utils.findRequiredViewAsType(source, R.id.time_desc_TextView, "field 'timeDescTextView'", TextView.class);
    // Each of the nine lookups is required and throws instead of yielding null, so after filtering
    // the array still holds nine views in id order 001 to 009. initData depends on this, indexing
    // it from 0 to 8.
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
    // Three row containers in id order 001 to 003, which initData addresses as indexes 0 to 2.
    target.mLinearLayouts = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.img_LinearLayout001, "field 'mLinearLayouts'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.img_LinearLayout002, "field 'mLinearLayouts'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.img_LinearLayout003, "field 'mLinearLayouts'", LinearLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodGoodsDataAdapter.ViewHolder target = this.target;
    // A second call finds target already null and fails, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped first, so that it is already marked cleared when the
    // holder's fields are nulled below.
    this.target = null;

    // After this the holder no longer points at any view of the row. Any later initData call on
    // this holder would then fail with a NullPointerException.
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
    target.shopContentTextView = null;
    target.copyContentTextView = null;
    target.commentLinearLayout = null;
    target.timeDescTextView = null;
    target.mSimpleDraweeViews = null;
    target.mLinearLayouts = null;
  }
}
