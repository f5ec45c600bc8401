/*
 * Connects a MyRechargeCordActivity to its title text, list, refresh layout and scroll-to-top
 * image. Taps on the scroll-to-top image and on the title back button go to the activity's
 * onViewClicked. unbind clears the four fields and both listeners, and throws if it runs a second
 * time.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

public class MyRechargeCordActivity_ViewBinding implements Unbinder {
  private MyRechargeCordActivity target;

  private View scorllTopImageViewView;

  private View titleLeftView;

  @UiThread
  public MyRechargeCordActivity_ViewBinding(MyRechargeCordActivity target) {
    // Searches the whole window, so ids from both the title and the body layouts can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRechargeCordActivity_ViewBinding(final MyRechargeCordActivity target, View source) {
    this.target = target;

    View view;
    target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.m_ListView, "field 'mListView'", ListView.class);
    target.mSmoothRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmoothRefreshLayout, "field 'mSmoothRefreshLayout'", MyClassicSmoothRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.scorll_top_ImageView, "field 'scorllTopImageView' and method 'onViewClicked'");
    target.scorllTopImageView = Utils.castView(view, R.id.scorll_top_ImageView, "field 'scorllTopImageView'", ImageView.class);
    scorllTopImageViewView = view;
    // Debounced, so rapid repeat taps are ignored; the clicked view lets onViewClicked tell the
    // two buttons apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back button has no field in the activity; it is looked up only to attach the click, and
    // its reference is kept so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRechargeCordActivity target = this.target;
    // A null target means unbind has already run; repeating it is an error rather than a silent
    // no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCentr = null;
    target.mListView = null;
    target.mSmoothRefreshLayout = null;
    target.scorllTopImageView = null;

    scorllTopImageViewView.setOnClickListener(null);
    scorllTopImageViewView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
