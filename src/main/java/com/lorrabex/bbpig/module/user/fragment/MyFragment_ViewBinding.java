/*
 * Connects a MyFragment instance to the widgets of its inflated layout and sends their taps to one
 * handler, using ButterKnife's Utils helpers. The constructor finds each view by resource id under
 * the given root, casts it to the type the fragment field expects and stores it on the fragment.
 * For the 21 tappable views it also installs a DebouncingOnClickListener that forwards to
 * MyFragment.onViewClicked, and keeps the view in a private field. unbind reverses this: it nulls
 * every fragment field, detaches each listener and drops the stored views, so it must come after
 * construction and may run only once.
 */
package com.lorrabex.bbpig.module.user.fragment;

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

import mylibrary.myview.AdBannerView;
import mylibrary.myview.MyGridView;
import mylibrary.myview.MyScrollView;
import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object as an Unbinder and
 * release all bindings through the single unbind call.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is how unbind detects a second
   * call.
   */
  private MyFragment target;

  /**
   * Each of these views is kept only so unbind can remove the click listener installed on it. The
   * fragment fields alone would not be enough, because three of these views (myfriends, myshare,
   * totalIncome) have no field on the fragment.
   */
  private View userheaderView;
  private View userNameView;
  private View useridcardConfirmView;
  private View inviteCodeView;
  private View bindInviterView;
  private View incomeTodayView;
  private View incomeCurrentmonthView;
  private View incomeAftermonthView;
  private View vipGgView;
  private View advanceView;
  private View withdrwalView;
  private View tbkOrderView;
  private View pddOrderView;
  private View jdOrderView;
  private View otherOrderView;
  private View settingView;
  private View useridcardShowView;
  private View newsView;
  private View myfriendsView;
  private View myshareView;
  private View totalIncomeView;

  /**
   * Must run on the main thread, since it touches views and sets listeners. If an id is missing
   * under source, findRequiredView throws and names the quoted field or method in its message, so
   * this list and the layout must change together.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // A reused scratch reference. Each clickable view is fetched untyped first, so the same object
    // can be cast for the fragment, kept for unbind and given a listener.
    View view;
    // Views that are not clickable are found and cast in one call. A view of the wrong class makes
    // the helper throw instead of leaving a wrongly typed field.
    target.bacTop = Utils.findRequiredViewAsType(source, R.id.bac_top, "field 'bacTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.userheader_SimpleDraweeView, "field 'userheaderSimpleDraweeView' and method 'onViewClicked'");
    // castView checks the found view against SimpleDraweeView before the fragment field is set, so
    // a layout that puts another widget under this id fails here, at bind time.
    target.userheaderSimpleDraweeView = Utils.castView(view, R.id.userheader_SimpleDraweeView, "field 'userheaderSimpleDraweeView'", SimpleDraweeView.class);
    userheaderView = view;
    // DebouncingOnClickListener ignores a click that arrives before it re-enables itself on the
    // main thread, so a quick double tap gives one onViewClicked call. The anonymous listener
    // captures target, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every tappable view shares this one handler and passes the view that was tapped, so
        // MyFragment.onViewClicked has to tell the views apart itself.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_name_TextView, "field 'userNameTextView' and method 'onViewClicked'");
    target.userNameTextView = Utils.castView(view, R.id.user_name_TextView, "field 'userNameTextView'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The confirm and show id-card text views, bound here and further down, use the same handler.
    // Only the view passed in separates them.
    view = Utils.findRequiredView(source, R.id.useridcard_confirm_TextView, "field 'useridcardConfirmTextView' and method 'onViewClicked'");
    target.useridcardConfirmTextView = Utils.castView(view, R.id.useridcard_confirm_TextView, "field 'useridcardConfirmTextView'", TextView.class);
    useridcardConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display only: it gets no listener and no private copy, so unbind only nulls the fragment
    // field.
    target.roleTypeTextView = Utils.findRequiredViewAsType(source, R.id.role_type_TextView, "field 'roleTypeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invite_code_TextView, "field 'inviteCodeTextView' and method 'onViewClicked'");
    target.inviteCodeTextView = Utils.castView(view, R.id.invite_code_TextView, "field 'inviteCodeTextView'", TextView.class);
    inviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_inviter_TextView, "field 'bindInviterTextView' and method 'onViewClicked'");
    target.bindInviterTextView = Utils.castView(view, R.id.bind_inviter_TextView, "field 'bindInviterTextView'", TextView.class);
    bindInviterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The amount text is bound without a listener, while the LinearLayout bound next carries the
    // click handler. The same pattern repeats for the current-month and after-month amounts.
    target.incomeTodayTextView = Utils.findRequiredViewAsType(source, R.id.income_today_TextView, "field 'incomeTodayTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.income_today_LinearLayout, "field 'incomeTodayLinearLayout' and method 'onViewClicked'");
    target.incomeTodayLinearLayout = Utils.castView(view, R.id.income_today_LinearLayout, "field 'incomeTodayLinearLayout'", LinearLayout.class);
    incomeTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.incomeCurrentmonthTextView = Utils.findRequiredViewAsType(source, R.id.income_currentmonth_TextView, "field 'incomeCurrentmonthTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.income_currentmonth_LinearLayout, "field 'incomeCurrentmonthLinearLayout' and method 'onViewClicked'");
    target.incomeCurrentmonthLinearLayout = Utils.castView(view, R.id.income_currentmonth_LinearLayout, "field 'incomeCurrentmonthLinearLayout'", LinearLayout.class);
    incomeCurrentmonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.incomeAftermonthTextView = Utils.findRequiredViewAsType(source, R.id.income_aftermonth_TextView, "field 'incomeAftermonthTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.income_aftermonth_LinearLayout, "field 'incomeAftermonthLinearLayout' and method 'onViewClicked'");
    target.incomeAftermonthLinearLayout = Utils.castView(view, R.id.income_aftermonth_LinearLayout, "field 'incomeAftermonthLinearLayout'", LinearLayout.class);
    incomeAftermonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_gg_ImageView, "field 'vipGgImageView' and method 'onViewClicked'");
    target.vipGgImageView = Utils.castView(view, R.id.vip_gg_ImageView, "field 'vipGgImageView'", ImageView.class);
    vipGgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same pattern: a plain text field for the value, and a clickable LinearLayout bound right
    // after it.
    target.advanceTextView = Utils.findRequiredViewAsType(source, R.id.advance_TextView, "field 'advanceTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.advance_LinearLayout, "field 'advanceLinearLayout' and method 'onViewClicked'");
    target.advanceLinearLayout = Utils.castView(view, R.id.advance_LinearLayout, "field 'advanceLinearLayout'", LinearLayout.class);
    advanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The spelling 'withdrwal' in the id and the field must match the layout resource and
    // MyFragment exactly. Changing it in only one place breaks the lookup or the build.
    view = Utils.findRequiredView(source, R.id.withdrwal_TextView, "field 'withdrwalTextView' and method 'onViewClicked'");
    target.withdrwalTextView = Utils.castView(view, R.id.withdrwal_TextView, "field 'withdrwalTextView'", TextView.class);
    withdrwalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The four order entries (tbk, pdd, jd, other) are separate views with separate listeners, but
    // all of them reach the same handler.
    view = Utils.findRequiredView(source, R.id.tbk_order_LinearLayout, "field 'tbkOrderLinearLayout' and method 'onViewClicked'");
    target.tbkOrderLinearLayout = Utils.castView(view, R.id.tbk_order_LinearLayout, "field 'tbkOrderLinearLayout'", LinearLayout.class);
    tbkOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pdd_order_LinearLayout, "field 'pddOrderLinearLayout' and method 'onViewClicked'");
    target.pddOrderLinearLayout = Utils.castView(view, R.id.pdd_order_LinearLayout, "field 'pddOrderLinearLayout'", LinearLayout.class);
    pddOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jd_order_LinearLayout, "field 'jdOrderLinearLayout' and method 'onViewClicked'");
    target.jdOrderLinearLayout = Utils.castView(view, R.id.jd_order_LinearLayout, "field 'jdOrderLinearLayout'", LinearLayout.class);
    jdOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_order_LinearLayout, "field 'otherOrderLinearLayout' and method 'onViewClicked'");
    target.otherOrderLinearLayout = Utils.castView(view, R.id.other_order_LinearLayout, "field 'otherOrderLinearLayout'", LinearLayout.class);
    otherOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These grid, banner, scroll and refresh widgets are bound for the fragment to drive. None of
    // them gets a listener here.
    target.mServiceGridView = Utils.findRequiredViewAsType(source, R.id.m_Service_GridView, "field 'mServiceGridView'", MyGridView.class);
    target.mAdBannerView = Utils.findRequiredViewAsType(source, R.id.mAdBannerView, "field 'mAdBannerView'", AdBannerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", MyScrollView.class);
    // The cast targets the library's MyClassicSmoothRefreshLayout class, so the layout must
    // declare that widget, or a subclass of it, under this id.
    target.mSmoothRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_SmoothRefreshLayout, "field 'mSmoothRefreshLayout'", MyClassicSmoothRefreshLayout.class);
    // statusBarView and titleView are kept as plain View, so no cast is checked and any widget
    // class under these ids is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_View, "field 'statusBarView'");
    target.titleView = Utils.findRequiredView(source, R.id.title_View, "field 'titleView'");
    view = Utils.findRequiredView(source, R.id.setting_ImageView, "field 'settingImageView' and method 'onViewClicked'");
    target.settingImageView = Utils.castView(view, R.id.setting_ImageView, "field 'settingImageView'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.newsImageView = Utils.findRequiredViewAsType(source, R.id.news_ImageView, "field 'newsImageView'", ImageView.class);
    target.topLinearLayout = Utils.findRequiredViewAsType(source, R.id.top_LinearLayout, "field 'topLinearLayout'", LinearLayout.class);
    target.gameGridView = Utils.findRequiredViewAsType(source, R.id.game_GridView, "field 'gameGridView'", MyGridView.class);
    target.gameLinearLayout = Utils.findRequiredViewAsType(source, R.id.game_LinearLayout, "field 'gameLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.useridcard_show_TextView, "field 'useridcardShowTextView' and method 'onViewClicked'");
    target.useridcardShowTextView = Utils.castView(view, R.id.useridcard_show_TextView, "field 'useridcardShowTextView'", TextView.class);
    useridcardShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Also kept as a plain View with no cast and no listener.
    target.redView = Utils.findRequiredView(source, R.id.red_View, "field 'redView'");
    view = Utils.findRequiredView(source, R.id.news_RelativeLayout, "field 'newsRelativeLayout' and method 'onViewClicked'");
    target.newsRelativeLayout = Utils.castView(view, R.id.news_RelativeLayout, "field 'newsRelativeLayout'", RelativeLayout.class);
    newsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.roleTypeImageView = Utils.findRequiredViewAsType(source, R.id.role_type_ImageView, "field 'roleTypeImageView'", ImageView.class);
    target.totalIncomeTextView = Utils.findRequiredViewAsType(source, R.id.total_income_TextView, "field 'totalIncomeTextView'", TextView.class);
    // This LinearLayout has no fragment field, and its description names only the method. The
    // private myfriendsView is the only reference kept, and unbind uses it to remove the listener.
    view = Utils.findRequiredView(source, R.id.myfriends_LinearLayout, "method 'onViewClicked'");
    myfriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Like myfriends, it is bound only as a click target, with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.myshare_LinearLayout, "method 'onViewClicked'");
    myshareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // totalIncomeTextView above shows the value, while this container exists here only as a click
    // target, like myfriends and myshare.
    view = Utils.findRequiredView(source, R.id.total_income_LinearLayout, "method 'onViewClicked'");
    totalIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local so the field can be cleared first, while the cleanup below
    // still reaches the fragment.
    MyFragment target = this.target;
    // A second call finds the field null and throws, so unbind may run only once per binding
    // object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing it before the rest means that a call which fails partway still counts as unbound.
    this.target = null;

    // Nulling the fragment's fields lets the old view hierarchy be collected while the fragment
    // object lives on. Code in MyFragment must not use these fields after unbind.
    target.bacTop = null;
    target.userheaderSimpleDraweeView = null;
    target.userNameTextView = null;
    target.useridcardConfirmTextView = null;
    target.roleTypeTextView = null;
    target.inviteCodeTextView = null;
    target.bindInviterTextView = null;
    target.incomeTodayTextView = null;
    target.incomeTodayLinearLayout = null;
    target.incomeCurrentmonthTextView = null;
    target.incomeCurrentmonthLinearLayout = null;
    target.incomeAftermonthTextView = null;
    target.incomeAftermonthLinearLayout = null;
    target.vipGgImageView = null;
    target.advanceTextView = null;
    target.advanceLinearLayout = null;
    target.withdrwalTextView = null;
    target.tbkOrderLinearLayout = null;
    target.pddOrderLinearLayout = null;
    target.jdOrderLinearLayout = null;
    target.otherOrderLinearLayout = null;
    target.mServiceGridView = null;
    target.mAdBannerView = null;
    target.mScrollView = null;
    target.mSmoothRefreshLayout = null;
    target.statusBarView = null;
    target.titleView = null;
    target.settingImageView = null;
    target.newsImageView = null;
    target.topLinearLayout = null;
    target.gameGridView = null;
    target.gameLinearLayout = null;
    target.useridcardShowTextView = null;
    target.redView = null;
    target.newsRelativeLayout = null;
    target.roleTypeImageView = null;
    target.totalIncomeTextView = null;

    // The listener holds target, so removing it breaks the link from the view to the fragment. The
    // private reference is dropped right after. Each pair is independent, so their order does not
    // matter.
    userheaderView.setOnClickListener(null);
    userheaderView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    useridcardConfirmView.setOnClickListener(null);
    useridcardConfirmView = null;
    inviteCodeView.setOnClickListener(null);
    inviteCodeView = null;
    bindInviterView.setOnClickListener(null);
    bindInviterView = null;
    incomeTodayView.setOnClickListener(null);
    incomeTodayView = null;
    incomeCurrentmonthView.setOnClickListener(null);
    incomeCurrentmonthView = null;
    incomeAftermonthView.setOnClickListener(null);
    incomeAftermonthView = null;
    vipGgView.setOnClickListener(null);
    vipGgView = null;
    advanceView.setOnClickListener(null);
    advanceView = null;
    withdrwalView.setOnClickListener(null);
    withdrwalView = null;
    tbkOrderView.setOnClickListener(null);
    tbkOrderView = null;
    pddOrderView.setOnClickListener(null);
    pddOrderView = null;
    jdOrderView.setOnClickListener(null);
    jdOrderView = null;
    otherOrderView.setOnClickListener(null);
    otherOrderView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    useridcardShowView.setOnClickListener(null);
    useridcardShowView = null;
    newsView.setOnClickListener(null);
    newsView = null;
    // The three views without fragment fields are cleared the same way. Without these lines, their
    // listeners would still keep the fragment reachable from the old views.
    myfriendsView.setOnClickListener(null);
    myfriendsView = null;
    myshareView.setOnClickListener(null);
    myshareView = null;
    totalIncomeView.setOnClickListener(null);
    totalIncomeView = null;
  }
}
