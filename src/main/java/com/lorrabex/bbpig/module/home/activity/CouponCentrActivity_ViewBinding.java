/*
 * Connects a CouponCentrActivity to its layout with ButterKnife. The constructor finds each view
 * by id, stores it in the activity's fields and attaches click listeners, and unbind reverses all
 * of it. Every lookup uses the required-view helpers, so a layout that lacks one of these ids, or
 * holds a view of another type under it, makes binding throw rather than leave a field null. Four
 * views send their clicks to the activity's single onViewClicked, and this class keeps references
 * to them so unbind can detach those listeners. Bind on the UI thread before the fields are read,
 * and unbind once afterwards.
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
import com.facebook.drawee.view.SimpleDraweeView;

import mylibrary.myview.MyGridView;
import mylibrary.myview.MyScrollView;
import mylibrary.myview.SueccessView;

/**
 * Holds the bound activity until unbind; the four view fields below exist only so their click
 * listeners can be removed later.
 */
public class CouponCentrActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    private CouponCentrActivity target;

    /**
     * Back image view whose click listener unbind must clear.
     */
    private View viewBackImageView;

    private View viewSubmitRelativeLayout;

    private View viewMoreLinearLayout;

    private View viewTitleRight;

    /**
     * Convenience constructor that resolves every id against the activity's whole window.
     */
    @UiThread
    public CouponCentrActivity_ViewBinding(CouponCentrActivity target) {
        // The decor view is the root of the window, so any id set in the activity's content layout
        // can be found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponCentrActivity_ViewBinding(final CouponCentrActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the error message when the view is missing or has the
        // wrong type.
        target.oldpriceTextView = Utils.findRequiredViewAsType(source, R.id.oldprice_TextView, "field 'oldpriceTextView'", TextView.class);
        target.descTextView001 = Utils.findRequiredViewAsType(source, R.id.desc_TextView001, "field 'descTextView001'", TextView.class);
        target.descTextView002 = Utils.findRequiredViewAsType(source, R.id.desc_TextView002, "field 'descTextView002'", TextView.class);
        target.showGridView = Utils.findRequiredViewAsType(source, R.id.show_GridView, "field 'showGridView'", MyGridView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.m_GridView, "field 'mGridView'", MyGridView.class);
        target.sumitTitleTextView = Utils.findRequiredViewAsType(source, R.id.sumit_title_TextView, "field 'sumitTitleTextView'", TextView.class);
        target.sumitPriceTextView = Utils.findRequiredViewAsType(source, R.id.sumit_price_TextView, "field 'sumitPriceTextView'", TextView.class);
        target.sumitOldpriceTextView = Utils.findRequiredViewAsType(source, R.id.sumit_oldprice_TextView, "field 'sumitOldpriceTextView'", TextView.class);
        target.earnPriceTextView = Utils.findRequiredViewAsType(source, R.id.earn_price_TextView, "field 'earnPriceTextView'", TextView.class);
        target.bottomLinearLayout = Utils.findRequiredViewAsType(source, R.id.bottom_LinearLayout, "field 'bottomLinearLayout'", LinearLayout.class);
        // statusBarView and topBacView are plain View fields, so they are looked up without a type
        // cast.
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_View, "field 'statusBarView'");
        // Clickable views are fetched untyped first, because the same View object is both cast
        // into the field and given the listener.
        view = Utils.findRequiredView(source, R.id.back_ImageView, "field 'backImageView' and method 'onViewClicked'");
        // castView checks the type here, so a non-ImageView under this id fails even though the
        // lookup above succeeded.
        target.backImageView = Utils.castView(view, R.id.back_ImageView, "field 'backImageView'", ImageView.class);
        // Kept so unbind can remove this listener after the target field has been nulled.
        viewBackImageView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so fast double taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.headerSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.header_SimpleDraweeView, "field 'headerSimpleDraweeView'", SimpleDraweeView.class);
        target.toastContentTextView = Utils.findRequiredViewAsType(source, R.id.toast_content_TextView, "field 'toastContentTextView'", TextView.class);
        target.toastLinearLayout = Utils.findRequiredViewAsType(source, R.id.toast_LinearLayout, "field 'toastLinearLayout'", LinearLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", MyScrollView.class);
        // Submit layout: same find, cast, keep and listen pattern as the back image, sending
        // clicks to the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.submit_RelativeLayout, "field 'submitRelativeLayout' and method 'onViewClicked'");
        target.submitRelativeLayout = Utils.castView(view, R.id.submit_RelativeLayout, "field 'submitRelativeLayout'", RelativeLayout.class);
        viewSubmitRelativeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
        target.couponCentrMidBac003 = Utils.findRequiredViewAsType(source, R.id.coupon_centr_mid_bac003, "field 'couponCentrMidBac003'", ImageView.class);
        // More layout: a third view routed to onViewClicked, so the activity tells the clicks
        // apart by the clicked view.
        view = Utils.findRequiredView(source, R.id.more_LinearLayout, "field 'moreLinearLayout' and method 'onViewClicked'");
        target.moreLinearLayout = Utils.castView(view, R.id.more_LinearLayout, "field 'moreLinearLayout'", LinearLayout.class);
        viewMoreLinearLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.moreTagImageView = Utils.findRequiredViewAsType(source, R.id.more_tag_ImageView, "field 'moreTagImageView'", ImageView.class);
        target.moreTitleTextView = Utils.findRequiredViewAsType(source, R.id.more_title_TextView, "field 'moreTitleTextView'", TextView.class);
        target.mSueccessView = Utils.findRequiredViewAsType(source, R.id.m_SueccessView, "field 'mSueccessView'", SueccessView.class);
        target.topLinearLayout = Utils.findRequiredViewAsType(source, R.id.top_LinearLayout, "field 'topLinearLayout'", LinearLayout.class);
        target.couponZhekouTextView = Utils.findRequiredViewAsType(source, R.id.coupon_zhekou_TextView, "field 'couponZhekouTextView'", TextView.class);
        target.topBacView = Utils.findRequiredView(source, R.id.top_bac_View, "field 'topBacView'");
        // Title right text view, the fourth and last click source bound here.
        view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
        target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.contentRelativeLayout = Utils.findRequiredViewAsType(source, R.id.content_RelativeLayout, "field 'contentRelativeLayout'", RelativeLayout.class);
    }

    /**
     * Clears every activity field and listener so the activity no longer holds view references
     * after teardown.
     */
    @Override
    @CallSuper
    public void unbind() {
        CouponCentrActivity target = this.target;
        // A second unbind finds target already null and throws instead of running quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first marks the binding as cleared before any field is touched.
        this.target = null;

        // Fields are nulled through the local copy, since the field target is already null at this
        // point.
        target.oldpriceTextView = null;
        target.descTextView001 = null;
        target.descTextView002 = null;
        target.showGridView = null;
        target.mGridView = null;
        target.sumitTitleTextView = null;
        target.sumitPriceTextView = null;
        target.sumitOldpriceTextView = null;
        target.earnPriceTextView = null;
        target.bottomLinearLayout = null;
        target.statusBarView = null;
        target.backImageView = null;
        target.headerSimpleDraweeView = null;
        target.toastContentTextView = null;
        target.toastLinearLayout = null;
        target.mScrollView = null;
        target.submitRelativeLayout = null;
        target.titleCentr = null;
        target.couponCentrMidBac003 = null;
        target.moreLinearLayout = null;
        target.moreTagImageView = null;
        target.moreTitleTextView = null;
        target.mSueccessView = null;
        target.topLinearLayout = null;
        target.couponZhekouTextView = null;
        target.topBacView = null;
        target.titleRight = null;
        target.contentRelativeLayout = null;

        // Listeners are removed from the kept views, because the activity's own references to them
        // are already gone.
        viewBackImageView.setOnClickListener(null);
        viewBackImageView = null;
        viewSubmitRelativeLayout.setOnClickListener(null);
        viewSubmitRelativeLayout = null;
        viewMoreLinearLayout.setOnClickListener(null);
        viewMoreLinearLayout = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
    }
}
