/*
 * Connects StudyFragment to its layout. The constructor looks up the status bar view, data image,
 * content container, ad banner, scroll view and refresh layout in the root view, and fills the
 * fragment's matching fields. Clicks on the status bar view and the data image both go to
 * onViewClicked, which tells them apart by view id. Each required lookup throws if the id is
 * missing or the view has the wrong type. unbind clears the fragment's fields and removes both
 * click listeners, and it can run only once.
 */
package com.lorrabex.bbpig.module.welfare.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

import mylibrary.myview.AdBannerView;
import mylibrary.myview.MyScrollView;
import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

public class StudyFragment_ViewBinding implements Unbinder {
  private StudyFragment target;

  private View view7f08036b;

  private View view7f080370;

  @UiThread
  public StudyFragment_ViewBinding(final StudyFragment target, View source) {
    this.target = target;

    View view;
    // The status bar view is bound as a plain View but still gets a click listener.
    view = Utils.findRequiredView(source, R.id.status_bar_View, "field 'statusBarView' and method 'onViewClicked'");
    target.statusBarView = view;
    view7f08036b = view;
    // The debouncing listener drops clicks that arrive in quick succession before they reach the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.study_data_ImageView, "field 'studyDataImageView' and method 'onViewClicked'");
    target.studyDataImageView = Utils.castView(view, R.id.study_data_ImageView, "field 'studyDataImageView'", ImageView.class);
    view7f080370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are only looked up. They get no click listener.
    target.contentLinearLayout = Utils.findRequiredViewAsType(source, R.id.content_LinearLayout, "field 'contentLinearLayout'", LinearLayout.class);
    target.mAdBannerView = Utils.findRequiredViewAsType(source, R.id.mAdBannerView, "field 'mAdBannerView'", AdBannerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_ScrollView, "field 'mScrollView'", MyScrollView.class);
    target.mSmoothRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmoothRefreshLayout, "field 'mSmoothRefreshLayout'", MyClassicSmoothRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyFragment target = this.target;
    // Throws if unbind has already run, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.studyDataImageView = null;
    target.contentLinearLayout = null;
    target.mAdBannerView = null;
    target.mScrollView = null;
    target.mSmoothRefreshLayout = null;

    // The kept click views have their listeners removed, so the views no longer call the fragment.
    view7f08036b.setOnClickListener(null);
    view7f08036b = null;
    view7f080370.setOnClickListener(null);
    view7f080370 = null;
  }
}
