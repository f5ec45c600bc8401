/*
 * Binds the search screen's views into the activity: a search bar, a tab bar, sort and filter
 * controls with switches and a price range, the result list inside a refresh layout, and panels of
 * keyword layouts. Each view is looked up by id in the given root and cast to the field's type.
 * Nine of them also get a click listener that forwards to the activity's one onViewClicked method.
 * Construction must follow setContentView, because each lookup is required. unbind clears all
 * thirty fields, then detaches the nine listeners through the references held here, and it may be
 * called only once.
 */
package com.lorrabex.bbpig.module.shop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrabex.bbpig.R;
import com.google.android.material.tabs.TabLayout;

import mylibrary.myview.ClearEditText;
import mylibrary.myview.FlowLayout;
import mylibrary.myview.ShopTopChoice;
import mylibrary.myview.UISwitchButton;
import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

public class GoodsSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and a later unbind call detects that
   * and throws.
   */
  private GoodsSearchActivity target;

  /**
   * Each view that got a click listener is kept here, apart from the activity's fields, so unbind
   * can remove the listener after those fields are nulled.
   */
  private View backSearchImageViewClick;
  private View searchTextViewClick;
  private View scorllTopImageViewClick;
  private View zongheViewClick;
  private View resetTextViewClick;
  private View confirmTextViewClick;
  private View optionsViewClick;
  private View optionsLinearLayoutClick;
  private View deleteImageViewClick;

  @UiThread
  public GoodsSearchActivity_ViewBinding(GoodsSearchActivity target) {
    // Searches from the window's decor view, so every view in the window is reachable, but only
    // once the activity's content view has been inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSearchActivity_ViewBinding(final GoodsSearchActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found first as plain views and then cast in a separate step, so a
    // missing id and a wrong widget type each produce an error whose message names the field and
    // the handler method.
    view = Utils.findRequiredView(source, R.id.back_search_ImageView, "field 'backSearchImageView' and method 'onViewClicked'");
    target.backSearchImageView = Utils.castView(view, R.id.back_search_ImageView, "field 'backSearchImageView'", ImageView.class);
    backSearchImageViewClick = view;
    // All nine listeners call the same onViewClicked, which has to branch on the clicked view,
    // such as its id. The debouncing listener drops a repeat click that arrives before it
    // re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use the one-step lookup that finds and casts together; a
    // layout holding a different widget type for this id throws here rather than at first use.
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    target.searchKeyword = Utils.findRequiredViewAsType(source, R.id.search_keyword, "field 'searchKeyword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.search_TextView, "field 'searchTextView' and method 'onViewClicked'");
    target.searchTextView = Utils.castView(view, R.id.search_TextView, "field 'searchTextView'", TextView.class);
    searchTextViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.mShopTopChoice = Utils.findRequiredViewAsType(source, R.id.m_ShopTopChoice, "field 'mShopTopChoice'", ShopTopChoice.class);
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.mSwitchButton, "field 'mSwitchButton'", UISwitchButton.class);
    target.couponLinearLayout = Utils.findRequiredViewAsType(source, R.id.coupon_LinearLayout, "field 'couponLinearLayout'", LinearLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.m_ListView, "field 'mListView'", ListView.class);
    // Bound to the custom refresh layout type, so the layout must declare exactly that class or a
    // subclass for the cast to succeed.
    target.mSmoothRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmoothRefreshLayout, "field 'mSmoothRefreshLayout'", MyClassicSmoothRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.scorll_top_ImageView, "field 'scorllTopImageView' and method 'onViewClicked'");
    target.scorllTopImageView = Utils.castView(view, R.id.scorll_top_ImageView, "field 'scorllTopImageView'", ImageView.class);
    scorllTopImageViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zongheListView = Utils.findRequiredViewAsType(source, R.id.zonghe_ListView, "field 'zongheListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.zonghe_View, "field 'zongheView' and method 'onViewClicked'");
    // Stored without a cast, so the activity sees it only as a plain View that has a click
    // listener.
    target.zongheView = view;
    zongheViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zongheLinearLayout = Utils.findRequiredViewAsType(source, R.id.zonghe_LinearLayout, "field 'zongheLinearLayout'", LinearLayout.class);
    target.mJdownerSwitchButton = Utils.findRequiredViewAsType(source, R.id.m_jdowner_SwitchButton, "field 'mJdownerSwitchButton'", UISwitchButton.class);
    target.jdOwnerLinearLayout = Utils.findRequiredViewAsType(source, R.id.jd_owner_LinearLayout, "field 'jdOwnerLinearLayout'", LinearLayout.class);
    target.mIstmallSwitchButton = Utils.findRequiredViewAsType(source, R.id.m_istmall_SwitchButton, "field 'mIstmallSwitchButton'", UISwitchButton.class);
    target.istmallLinearLayout = Utils.findRequiredViewAsType(source, R.id.istmall_LinearLayout, "field 'istmallLinearLayout'", LinearLayout.class);
    target.price001EditText = Utils.findRequiredViewAsType(source, R.id.price001_EditText, "field 'price001EditText'", ClearEditText.class);
    target.price002EditText = Utils.findRequiredViewAsType(source, R.id.price002_EditText, "field 'price002EditText'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.reset_TextView, "field 'resetTextView' and method 'onViewClicked'");
    target.resetTextView = Utils.castView(view, R.id.reset_TextView, "field 'resetTextView'", TextView.class);
    resetTextViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_TextView, "field 'confirmTextView' and method 'onViewClicked'");
    target.confirmTextView = Utils.castView(view, R.id.confirm_TextView, "field 'confirmTextView'", TextView.class);
    confirmTextViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.options_View, "field 'optionsView' and method 'onViewClicked'");
    // Like the other untyped clickable views, this is kept as a plain View; the activity can rely
    // only on View methods for it.
    target.optionsView = view;
    optionsViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This layout is both a field the activity can read and a click target, so the same view
    // reference is stored twice: once on the activity and once here.
    view = Utils.findRequiredView(source, R.id.options_LinearLayout, "field 'optionsLinearLayout' and method 'onViewClicked'");
    target.optionsLinearLayout = Utils.castView(view, R.id.options_LinearLayout, "field 'optionsLinearLayout'", LinearLayout.class);
    optionsLinearLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.listRelativeLayout = Utils.findRequiredViewAsType(source, R.id.list_RelativeLayout, "field 'listRelativeLayout'", RelativeLayout.class);
    // Last clickable view bound; the constructor attaches exactly nine listeners, matching the
    // nine references that unbind later clears.
    view = Utils.findRequiredView(source, R.id.delete_ImageView, "field 'deleteImageView' and method 'onViewClicked'");
    target.deleteImageView = Utils.castView(view, R.id.delete_ImageView, "field 'deleteImageView'", ImageView.class);
    deleteImageViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.historyRelativeLayout = Utils.findRequiredViewAsType(source, R.id.history_RelativeLayout, "field 'historyRelativeLayout'", RelativeLayout.class);
    target.nearFlowLayout = Utils.findRequiredViewAsType(source, R.id.near_FlowLayout, "field 'nearFlowLayout'", FlowLayout.class);
    target.hotFlowLayout = Utils.findRequiredViewAsType(source, R.id.hot_FlowLayout, "field 'hotFlowLayout'", FlowLayout.class);
    target.searchKeyLinearLayout = Utils.findRequiredViewAsType(source, R.id.search_key_LinearLayout, "field 'searchKeyLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSearchActivity target = this.target;
    // Setting target to null next means a second call fails at this check before touching anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's strong references to the view tree, so the views
    // can be collected along with their layout.
    target.backSearchImageView = null;
    target.searchIcon = null;
    target.searchKeyword = null;
    target.searchTextView = null;
    target.tabLayout = null;
    target.mShopTopChoice = null;
    target.mSwitchButton = null;
    target.couponLinearLayout = null;
    target.mListView = null;
    target.mSmoothRefreshLayout = null;
    target.scorllTopImageView = null;
    target.zongheListView = null;
    target.zongheView = null;
    target.zongheLinearLayout = null;
    target.mJdownerSwitchButton = null;
    target.jdOwnerLinearLayout = null;
    target.mIstmallSwitchButton = null;
    target.istmallLinearLayout = null;
    target.price001EditText = null;
    target.price002EditText = null;
    target.resetTextView = null;
    target.confirmTextView = null;
    target.optionsView = null;
    target.optionsLinearLayout = null;
    target.listRelativeLayout = null;
    target.deleteImageView = null;
    target.historyRelativeLayout = null;
    target.nearFlowLayout = null;
    target.hotFlowLayout = null;
    target.searchKeyLinearLayout = null;

    // Listeners are removed through this object's own references, not the activity's fields nulled
    // above, so the order of the two groups does not matter; removing them matters because each
    // anonymous listener captures the activity.
    backSearchImageViewClick.setOnClickListener(null);
    backSearchImageViewClick = null;
    searchTextViewClick.setOnClickListener(null);
    searchTextViewClick = null;
    scorllTopImageViewClick.setOnClickListener(null);
    scorllTopImageViewClick = null;
    zongheViewClick.setOnClickListener(null);
    zongheViewClick = null;
    resetTextViewClick.setOnClickListener(null);
    resetTextViewClick = null;
    confirmTextViewClick.setOnClickListener(null);
    confirmTextViewClick = null;
    optionsViewClick.setOnClickListener(null);
    optionsViewClick = null;
    optionsLinearLayoutClick.setOnClickListener(null);
    optionsLinearLayoutClick = null;
    deleteImageViewClick.setOnClickListener(null);
    deleteImageViewClick = null;
  }
}
