/*
 * Connects FindTBKOrderActivity's annotated fields and click handler to views in its layout, and
 * undoes that in unbind. The constructor looks up each view under the given root, casts it to the
 * field's declared type and stores it on the target. The four clickable views get a
 * DebouncingOnClickListener that forwards to onViewClicked, and they are also kept in this
 * object's own fields so unbind can detach their listeners. unbind can run only once; it nulls the
 * target's view fields and these references.
 */
package com.lorrabex.bbpig.module.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

import mylibrary.myview.ClearEditText;
import mylibrary.myview.MyGridView;
import mylibrary.myview.MyScrollView;
import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

public class FindTBKOrderActivity_ViewBinding implements Unbinder {
  private FindTBKOrderActivity target;

  /**
   * Held only so unbind can clear the click listener; view2131231707 holds the title_left view,
   * for which the activity has no field.
   */
  private View view2131231511;

  private View view2131231707;

  private View view2131231614;

  private View view2131231112;

  @UiThread
  public FindTBKOrderActivity_ViewBinding(FindTBKOrderActivity target) {
    // Uses the window's decor view as the lookup root, so a view anywhere in the window is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindTBKOrderActivity_ViewBinding(final FindTBKOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under the root or the view has a different
    // type, so a layout that drops one of these ids fails at bind time rather than later.
    target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
    target.findorderTbkEditText = Utils.findRequiredViewAsType(source, R.id.findorder_tbk_EditText, "field 'findorderTbkEditText'", ClearEditText.class);
    // For clickable fields, the lookup and the cast are separate steps so the same View can be
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.sumit_ImageView, "field 'sumitImageView' and method 'onViewClicked'");
    target.sumitImageView = Utils.castView(view, R.id.sumit_ImageView, "field 'sumitImageView'", ImageView.class);
    view2131231614 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // being dispatched, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_to_tbk, "field 'goToTbk' and method 'onViewClicked'");
    target.goToTbk = Utils.castView(view, R.id.go_to_tbk, "field 'goToTbk'", ImageView.class);
    view2131231112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.m_GridView, "field 'mGridView'", MyGridView.class);
    target.mSmoothRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmoothRefreshLayout, "field 'mSmoothRefreshLayout'", MyClassicSmoothRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.scorll_top_ImageView, "field 'scorllTopImageView' and method 'onViewClicked'");
    target.scorllTopImageView = Utils.castView(view, R.id.scorll_top_ImageView, "field 'scorllTopImageView'", ImageView.class);
    view2131231511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_ScrollView, "field 'mScrollView'", MyScrollView.class);
    // title_left is only looked up and given a listener; nothing is stored on the target for it.
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    view2131231707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindTBKOrderActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCentr = null;
    target.findorderTbkEditText = null;
    target.sumitImageView = null;
    target.goToTbk = null;
    target.mGridView = null;
    target.mSmoothRefreshLayout = null;
    target.scorllTopImageView = null;
    target.mScrollView = null;

    // Listeners are detached so the views no longer hold the anonymous listeners, which reference
    // the activity through target.
    view2131231614.setOnClickListener(null);
    view2131231614 = null;
    view2131231112.setOnClickListener(null);
    view2131231112 = null;
    view2131231511.setOnClickListener(null);
    view2131231511 = null;
    view2131231707.setOnClickListener(null);
    view2131231707 = null;
  }
}
