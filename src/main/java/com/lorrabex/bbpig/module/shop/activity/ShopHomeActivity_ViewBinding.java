/*
 * Looks up each view that ShopHomeActivity binds by id, stores it in the activity's fields, and
 * routes clicks on title_left and search_LinearLayout to onViewClicked. unbind reverses all of
 * this and may be called only once.
 */
package com.lorrabex.bbpig.module.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;
import com.google.android.material.tabs.TabLayout;

import mylibrary.myview.myviewpager.MyViewPager;

public class ShopHomeActivity_ViewBinding implements Unbinder {
  private ShopHomeActivity target;

  private View view7f0803db;

  private View view7f08031e;

  @UiThread
  public ShopHomeActivity_ViewBinding(ShopHomeActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopHomeActivity_ViewBinding(final ShopHomeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a layout without this id fails here at bind time instead of leaving the
    // field null.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    // Kept so unbind can still detach the listener after the activity's fields are cleared.
    view7f0803db = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLogoImageView = Utils.findRequiredViewAsType(source, R.id.title_logo_ImageView, "field 'titleLogoImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search_LinearLayout, "field 'searchLinearLayout' and method 'onViewClicked'");
    target.searchLinearLayout = Utils.castView(view, R.id.search_LinearLayout, "field 'searchLinearLayout'", LinearLayout.class);
    view7f08031e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", MyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomeActivity target = this.target;
    // A second call throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleLogoImageView = null;
    target.searchLinearLayout = null;
    target.tabLayout = null;
    target.mViewPager = null;

    // Listeners are removed through the kept views because the activity's own fields were nulled
    // just above.
    view7f0803db.setOnClickListener(null);
    view7f0803db = null;
    view7f08031e.setOnClickListener(null);
    view7f08031e = null;
  }
}
