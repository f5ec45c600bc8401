/*
 * Connects HomeFragment's view fields to the views of its inflated layout and sends clicks on
 * seven of those views to HomeFragment.onViewClicked. The constructor finds each view by id under
 * source, casts it where the field needs a concrete type, and keeps the seven clickable views in
 * its own fields. unbind uses those fields to detach the listeners without looking the views up
 * again. Construction and unbind pair one to one, because unbind nulls target and a second call
 * throws.
 */
package com.lorrabex.bbpig.module.home.fragment;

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
import mylibrary.myview.MyListView;
import mylibrary.myview.MyScrollView;
import mylibrary.myview.MyXScrollView;
import mylibrary.myview.myviewpager.CustomCanResetViewPager;
import mylibrary.myview.myviewpager.ImageSlideshow;
import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. A null value here means the bindings are
     * already cleared.
     */
    private HomeFragment target;
    /**
     * These seven fields hold the clickable views only so that unbind can remove their listeners.
     * unbind dereferences every one of them, so each must be set in the constructor.
     */
    private View view7f080117;
    private View view7f080337;
    private View view7f080273;
    private View view7f08031e;
    private View view7f080317;
    private View view7f0800f7;
    private View view7f08026e;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;
        // Every required lookup throws if its id is absent from source, so the layout must contain
        // all the views listed here or binding fails at once.
        target.defultStatusBarView = Utils.findRequiredView(source, R.id.defult_status_bar_View, "field 'defultStatusBarView'");
        target.tagView = Utils.findRequiredView(source, R.id.tag_View, "field 'tagView'");
        target.mImageSlideshow = Utils.findRequiredViewAsType(source, R.id.mhome_ImageSlideshow, "field 'mImageSlideshow'", ImageSlideshow.class);
        target.mswitchGridView = Utils.findRequiredViewAsType(source, R.id.mswitch_GridView, "field 'mswitchGridView'", MyGridView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.m_GridView, "field 'mGridView'", MyGridView.class);
        target.serviceScrollView = Utils.findRequiredViewAsType(source, R.id.service_ScrollView, "field 'serviceScrollView'", MyXScrollView.class);
        target.redIndexView = Utils.findRequiredView(source, R.id.red_index_View, "field 'redIndexView'");
        target.indexRelativeLayout = Utils.findRequiredViewAsType(source, R.id.index_RelativeLayout, "field 'indexRelativeLayout'", RelativeLayout.class);
        target.mid1ImageSlideshow = Utils.findRequiredViewAsType(source, R.id.mid1_ImageSlideshow, "field 'mid1ImageSlideshow'", ImageSlideshow.class);
        // The description names both the field and the method, so a failed lookup reports both
        // uses of this view. castView then throws, with that description, if the view is not a
        // SimpleDraweeView.
        View view = Utils.findRequiredView(source, R.id.coupon_SimpleDraweeView, "field 'couponSimpleDraweeView' and method 'onViewClicked'");
        target.couponSimpleDraweeView = Utils.castView(view, R.id.coupon_SimpleDraweeView, "field 'couponSimpleDraweeView'", SimpleDraweeView.class);
        // Kept so that unbind can later clear this listener.
        this.view7f080117 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it
        // after a click, so quick repeated taps reach onViewClicked once. The handler passes along
        // the clicked view, and that view is the only thing that tells onViewClicked which of the
        // seven sources fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mid2BannerGridView = Utils.findRequiredViewAsType(source, R.id.mid2_banner_GridView, "field 'mid2BannerGridView'", MyGridView.class);
        target.mid3BannerMyListView = Utils.findRequiredViewAsType(source, R.id.mid3_banner_MyListView, "field 'mid3BannerMyListView'", MyListView.class);
        target.midLinearLayout = Utils.findRequiredViewAsType(source, R.id.mid_LinearLayout, "field 'midLinearLayout'", LinearLayout.class);
        target.tab1MyGridView = Utils.findRequiredViewAsType(source, R.id.tab1_MyGridView, "field 'tab1MyGridView'", MyGridView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", CustomCanResetViewPager.class);
        target.mSmoothRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmoothRefreshLayout, "field 'mSmoothRefreshLayout'", MyClassicSmoothRefreshLayout.class);
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_View, "field 'statusBarView'");
        target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logo_ImageView, "field 'logoImageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_TextView, "field 'titleTextView'", TextView.class);
        // The local variable view is reused for each clickable view. It has to be stored in its
        // field and given its listener before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.sgin_ImageView, "field 'sginImageView' and method 'onViewClicked'");
        target.sginImageView = Utils.castView(view, R.id.sgin_ImageView, "field 'sginImageView'", ImageView.class);
        this.view7f080337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.news_ImageView, "field 'newsImageView' and method 'onViewClicked'");
        target.newsImageView = Utils.castView(view, R.id.news_ImageView, "field 'newsImageView'", ImageView.class);
        this.view7f080273 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.redView = Utils.findRequiredView(source, R.id.red_View, "field 'redView'");
        view = Utils.findRequiredView(source, R.id.search_LinearLayout, "field 'searchLinearLayout' and method 'onViewClicked'");
        target.searchLinearLayout = Utils.castView(view, R.id.search_LinearLayout, "field 'searchLinearLayout'", LinearLayout.class);
        this.view7f08031e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tab0MyGridView = Utils.findRequiredViewAsType(source, R.id.tab0_MyGridView, "field 'tab0MyGridView'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.scorll_top_ImageView, "field 'scorllTopImageView' and method 'onViewClicked'");
        target.scorllTopImageView = Utils.castView(view, R.id.scorll_top_ImageView, "field 'scorllTopImageView'", ImageView.class);
        this.view7f080317 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_newpeople_ImageView, "field 'closeNewpeopleImageView' and method 'onViewClicked'");
        target.closeNewpeopleImageView = Utils.castView(view, R.id.close_newpeople_ImageView, "field 'closeNewpeopleImageView'", ImageView.class);
        this.view7f0800f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.new_people_RelativeLayout, "field 'newPeopleRelativeLayout' and method 'onViewClicked'");
        // castView checks this view against the field's type, LinearLayout, whatever the id's
        // wording says. The layout must therefore use a LinearLayout, or a subclass, for this id.
        target.newPeopleRelativeLayout = Utils.castView(view, R.id.new_people_RelativeLayout, "field 'newPeopleRelativeLayout'", LinearLayout.class);
        this.view7f08026e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_ScrollView, "field 'mScrollView'", MyScrollView.class);
    }

    @CallSuper
    public void unbind() {
        // Read into a local first so the field can be nulled before the fragment's fields are
        // cleared. A repeated call then finds null and throws instead of running twice.
        HomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Dropping these references lets the fragment stop holding the views of a layout it no
        // longer shows.
        target.defultStatusBarView = null;
        target.tagView = null;
        target.mImageSlideshow = null;
        target.mswitchGridView = null;
        target.mGridView = null;
        target.serviceScrollView = null;
        target.redIndexView = null;
        target.indexRelativeLayout = null;
        target.mid1ImageSlideshow = null;
        target.couponSimpleDraweeView = null;
        target.mid2BannerGridView = null;
        target.mid3BannerMyListView = null;
        target.midLinearLayout = null;
        target.tab1MyGridView = null;
        target.mViewPager = null;
        target.mSmoothRefreshLayout = null;
        target.statusBarView = null;
        target.logoImageView = null;
        target.titleTextView = null;
        target.sginImageView = null;
        target.newsImageView = null;
        target.redView = null;
        target.searchLinearLayout = null;
        target.tab0MyGridView = null;
        target.scorllTopImageView = null;
        target.closeNewpeopleImageView = null;
        target.newPeopleRelativeLayout = null;
        target.mScrollView = null;
        // Each listener captures target, so removing it stops later clicks from calling
        // onViewClicked on a fragment whose view fields are already null.
        this.view7f080117.setOnClickListener(null);
        this.view7f080117 = null;
        this.view7f080337.setOnClickListener(null);
        this.view7f080337 = null;
        this.view7f080273.setOnClickListener(null);
        this.view7f080273 = null;
        this.view7f08031e.setOnClickListener(null);
        this.view7f08031e = null;
        this.view7f080317.setOnClickListener(null);
        this.view7f080317 = null;
        this.view7f0800f7.setOnClickListener(null);
        this.view7f0800f7 = null;
        this.view7f08026e.setOnClickListener(null);
        this.view7f08026e = null;
    }
}
