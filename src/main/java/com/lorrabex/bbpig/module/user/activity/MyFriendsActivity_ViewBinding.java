/*
 * Binds the views of a MyFriendsActivity layout into the activity's fields and routes clicks on
 * six views to the activity's single onViewClicked method, then undoes both in unbind. The
 * constructor looks up each required view by id and casts it to the field's type, so a missing id
 * or a wrong type fails at bind time with a message naming the field. The six clickable views are
 * also kept in this object's own fields, because unbind needs them to detach the listeners after
 * the activity's fields have been cleared. unbind works once; a second call throws.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;

import mylibrary.myview.FriendsTopChoice;
import mylibrary.myview.myviewpager.MyViewPager;

public class MyFriendsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is what marks the bindings as already
   * cleared.
   */
  private MyFriendsActivity target;

  /**
   * Held apart from target.titleLeft so the listener can still be removed after the activity field
   * is set to null.
   */
  private View titleLeftView;

  private View grade1View;

  private View grade2View;

  private View grade3View;

  /**
   * The two income layouts have no activity field, so these references are the only handles unbind
   * has for removing their listeners.
   */
  private View incomeAdLayoutView;

  private View incomeShopLayoutView;

  @UiThread
  public MyFriendsActivity_ViewBinding(MyFriendsActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFriendsActivity_ViewBinding(final MyFriendsActivity target, View source) {
    this.target = target;

    target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
    View view;
    // The description names both the field and the method, so a missing-view error says which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // reset has run on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.friendsNumTextView = Utils.findRequiredViewAsType(source, R.id.friends_num_TextView, "field 'friendsNumTextView'", TextView.class);
    target.incomeAdTextView = Utils.findRequiredViewAsType(source, R.id.income_ad_TextView, "field 'incomeAdTextView'", TextView.class);
    target.descAdTextView = Utils.findRequiredViewAsType(source, R.id.desc_ad_TextView, "field 'descAdTextView'", TextView.class);
    target.incomeShopTextView = Utils.findRequiredViewAsType(source, R.id.income_shop_TextView, "field 'incomeShopTextView'", TextView.class);
    target.descShopTextView = Utils.findRequiredViewAsType(source, R.id.desc_shop_TextView, "field 'descShopTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.grade_1_TextView, "field 'grade1TextView' and method 'onViewClicked'");
    target.grade1TextView = Utils.castView(view, R.id.grade_1_TextView, "field 'grade1TextView'", TextView.class);
    grade1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grade_2_TextView, "field 'grade2TextView' and method 'onViewClicked'");
    target.grade2TextView = Utils.castView(view, R.id.grade_2_TextView, "field 'grade2TextView'", TextView.class);
    grade2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grade_3_TextView, "field 'grade3TextView' and method 'onViewClicked'");
    target.grade3TextView = Utils.castView(view, R.id.grade_3_TextView, "field 'grade3TextView'", TextView.class);
    grade3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topLinearLayout = Utils.findRequiredViewAsType(source, R.id.top_LinearLayout, "field 'topLinearLayout'", LinearLayout.class);
    target.mFriendsTopChoice = Utils.findRequiredViewAsType(source, R.id.m_FriendsTopChoice, "field 'mFriendsTopChoice'", FriendsTopChoice.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", MyViewPager.class);
    // Only a listener is bound here, with no cast, because the activity has no field for this
    // layout.
    view = Utils.findRequiredView(source, R.id.income_ad_LinearLayout, "method 'onViewClicked'");
    incomeAdLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.income_shop_LinearLayout, "method 'onViewClicked'");
    incomeShopLayoutView = view;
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
    MyFriendsActivity target = this.target;
    // Fails fast on a second unbind instead of dereferencing a target that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCentr = null;
    target.titleLeft = null;
    target.friendsNumTextView = null;
    target.incomeAdTextView = null;
    target.descAdTextView = null;
    target.incomeShopTextView = null;
    target.descShopTextView = null;
    target.grade1TextView = null;
    target.grade2TextView = null;
    target.grade3TextView = null;
    target.topLinearLayout = null;
    target.mFriendsTopChoice = null;
    target.mViewPager = null;

    // Removing the listeners means the views no longer keep the anonymous listeners, and through
    // them the activity, reachable.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    grade1View.setOnClickListener(null);
    grade1View = null;
    grade2View.setOnClickListener(null);
    grade2View = null;
    grade3View.setOnClickListener(null);
    grade3View = null;
    incomeAdLayoutView.setOnClickListener(null);
    incomeAdLayoutView = null;
    incomeShopLayoutView.setOnClickListener(null);
    incomeShopLayoutView = null;
  }
}
