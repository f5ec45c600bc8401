/*
 * Connects StudyActivity's annotated fields and its click handler to the inflated layout.
 * ButterKnife.bind(this) in StudyActivity.onCreate reaches this class. The constructor looks up
 * each id under the source view, stores the views in the activity's fields, and gives five of them
 * click listeners that forward to onViewClicked. unbind undoes all of it once.
 */
package com.lorrabex.bbpig.module.welfare.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

public class StudyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private StudyActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View scorllTopClickView;
  private View type0ClickView;
  private View type1ClickView;
  private View type2ClickView;
  private View titleLeftClickView;

  @UiThread
  public StudyActivity_ViewBinding(StudyActivity target) {
    // With no source given, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyActivity_ViewBinding(final StudyActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has the wrong type; the quoted text
    // names the field in that message.
    target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.m_ListView, "field 'mListView'", ListView.class);
    target.mSmoothRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmoothRefreshLayout, "field 'mSmoothRefreshLayout'", MyClassicSmoothRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.scorll_top_ImageView, "field 'scorllTopImageView' and method 'onViewClicked'");
    target.scorllTopImageView = Utils.castView(view, R.id.scorll_top_ImageView, "field 'scorllTopImageView'", ImageView.class);
    scorllTopClickView = view;
    // The debouncing listener drops repeated taps in quick succession before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type0_TextView, "field 'type0TextView' and method 'onViewClicked'");
    target.type0TextView = Utils.castView(view, R.id.type0_TextView, "field 'type0TextView'", TextView.class);
    type0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type1_TextView, "field 'type1TextView' and method 'onViewClicked'");
    target.type1TextView = Utils.castView(view, R.id.type1_TextView, "field 'type1TextView'", TextView.class);
    type1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type2_TextView, "field 'type2TextView' and method 'onViewClicked'");
    target.type2TextView = Utils.castView(view, R.id.type2_TextView, "field 'type2TextView'", TextView.class);
    type2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topLinearLayout = Utils.findRequiredViewAsType(source, R.id.top_LinearLayout, "field 'topLinearLayout'", LinearLayout.class);
    // title_left has no field in the activity; it is looked up only for its click handler.
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    titleLeftClickView = view;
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
    StudyActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCentr = null;
    target.mListView = null;
    target.mSmoothRefreshLayout = null;
    target.scorllTopImageView = null;
    target.type0TextView = null;
    target.type1TextView = null;
    target.type2TextView = null;
    target.topLinearLayout = null;

    // Listeners are removed so the views no longer hold the activity through them.
    scorllTopClickView.setOnClickListener(null);
    scorllTopClickView = null;
    type0ClickView.setOnClickListener(null);
    type0ClickView = null;
    type1ClickView.setOnClickListener(null);
    type1ClickView = null;
    type2ClickView.setOnClickListener(null);
    type2ClickView = null;
    titleLeftClickView.setOnClickListener(null);
    titleLeftClickView = null;
  }
}
