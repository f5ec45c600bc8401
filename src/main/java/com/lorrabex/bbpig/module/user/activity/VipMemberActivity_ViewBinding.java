/*
 * Looks up the member screen's views inside a root view, stores each one in a field of the
 * activity, and sends clicks on eight of them to the activity's single onViewClicked handler. The
 * two-argument constructor does every lookup in one pass and keeps a private reference to each
 * view that gets a listener. Later, unbind uses those references and the saved target to undo all
 * of it. Construction must run on the UI thread after the layout is in place, and unbind may run
 * only once, because the first call clears the target and a second call throws.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public class VipMemberActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled in. unbind sets this to null, which is how it detects a
   * repeated call.
   */
  private VipMemberActivity target;

  /**
   * Views that received a click listener, kept apart from the activity's fields so unbind can
   * still detach their listeners after those fields are nulled.
   */
  private View userheaderClickView;
  private View userNameClickView;
  private View copyLeaderWxClickView;
  private View goshare01ClickView;
  private View goshare02ClickView;
  private View goshopClickView;
  private View titleLeftClickView;
  private View submitClickView;

  @UiThread
  public VipMemberActivity_ViewBinding(VipMemberActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipMemberActivity_ViewBinding(final VipMemberActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from source, and the quoted description
    // names the field and method in the message. A layout missing any one of these ids stops
    // construction before the later fields are set.
    View view;
    // For clickable views the plain view is found first and cast in a separate step, so the same
    // object can go into the typed field and also be kept as the listener holder.
    view = Utils.findRequiredView(source, R.id.userheader_SimpleDraweeView, "field 'userheaderSimpleDraweeView' and method 'onViewClicked'");
    target.userheaderSimpleDraweeView = Utils.castView(view, R.id.userheader_SimpleDraweeView, "field 'userheaderSimpleDraweeView'", SimpleDraweeView.class);
    userheaderClickView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been released, so a quick double tap calls onViewClicked once. All eight listeners call the
    // same method, so the handler must tell them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_name_TextView, "field 'userNameTextView' and method 'onViewClicked'");
    target.userNameTextView = Utils.castView(view, R.id.user_name_TextView, "field 'userNameTextView'", TextView.class);
    userNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handling are found and type-checked in one call. If the layout has the
    // wrong view type, this throws rather than returning null.
    target.roleTypeImageView = Utils.findRequiredViewAsType(source, R.id.role_type_ImageView, "field 'roleTypeImageView'", ImageView.class);
    target.roleTypeTextView = Utils.findRequiredViewAsType(source, R.id.role_type_TextView, "field 'roleTypeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_leader_wx_TextView, "field 'copyLeaderWxTextView' and method 'onViewClicked'");
    target.copyLeaderWxTextView = Utils.castView(view, R.id.copy_leader_wx_TextView, "field 'copyLeaderWxTextView'", TextView.class);
    copyLeaderWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Three pairs of progress bar and description, numbered 01 to 03, follow the same pattern.
    // Pairs 01 and 02 are each followed by a clickable share view, and pair 03 by the clickable
    // shop view.
    target.mProgressBar01 = Utils.findRequiredViewAsType(source, R.id.m_ProgressBar01, "field 'mProgressBar01'", ProgressBar.class);
    target.progressBarDesc01 = Utils.findRequiredViewAsType(source, R.id.progressBar_desc01, "field 'progressBarDesc01'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goshare01_TextView, "field 'goshare01TextView' and method 'onViewClicked'");
    target.goshare01TextView = Utils.castView(view, R.id.goshare01_TextView, "field 'goshare01TextView'", TextView.class);
    goshare01ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mProgressBar02 = Utils.findRequiredViewAsType(source, R.id.m_ProgressBar02, "field 'mProgressBar02'", ProgressBar.class);
    target.progressBarDesc02 = Utils.findRequiredViewAsType(source, R.id.progressBar_desc02, "field 'progressBarDesc02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goshare02_TextView, "field 'goshare02TextView' and method 'onViewClicked'");
    target.goshare02TextView = Utils.castView(view, R.id.goshare02_TextView, "field 'goshare02TextView'", TextView.class);
    goshare02ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mProgressBar03 = Utils.findRequiredViewAsType(source, R.id.m_ProgressBar03, "field 'mProgressBar03'", ProgressBar.class);
    target.progressBarDesc03 = Utils.findRequiredViewAsType(source, R.id.progressBar_desc03, "field 'progressBarDesc03'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goshop_TextView, "field 'goshopTextView' and method 'onViewClicked'");
    target.goshopTextView = Utils.castView(view, R.id.goshop_TextView, "field 'goshopTextView'", TextView.class);
    goshopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.serviceScrollView = Utils.findRequiredViewAsType(source, R.id.service_ScrollView, "field 'serviceScrollView'", MyXScrollView.class);
    // indexView, statusBarView and topBacView are stored as plain View, so no cast check is made
    // on them.
    target.indexView = Utils.findRequiredView(source, R.id.index_View, "field 'indexView'");
    target.indexRelativeLayout = Utils.findRequiredViewAsType(source, R.id.index_RelativeLayout, "field 'indexRelativeLayout'", RelativeLayout.class);
    target.mMyNestedScrollView = Utils.findRequiredViewAsType(source, R.id.m_MyNestedScrollView, "field 'mMyNestedScrollView'", MyScrollView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_View, "field 'statusBarView'");
    target.topBacView = Utils.findRequiredView(source, R.id.top_bac_view, "field 'topBacView'");
    target.titleCentr = Utils.findRequiredViewAsType(source, R.id.title_centr, "field 'titleCentr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_TextView, "field 'submitTextView' and method 'onViewClicked'");
    target.submitTextView = Utils.castView(view, R.id.submit_TextView, "field 'submitTextView'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bannerCentrGridView = Utils.findRequiredViewAsType(source, R.id.banner_centr_GridView, "field 'bannerCentrGridView'", MyGridView.class);
    target.bannerBoootomGridView = Utils.findRequiredViewAsType(source, R.id.banner_boootom_GridView, "field 'bannerBoootomGridView'", MyGridView.class);
    target.bannerBottomListView = Utils.findRequiredViewAsType(source, R.id.banner_bottom_ListView, "field 'bannerBottomListView'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before anything else, so a second
    // unbind reaches the null check and throws IllegalStateException.
    VipMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field the constructor set means the activity no longer holds these views after
    // unbind. Any code in the activity that reads them afterwards gets null.
    target.userheaderSimpleDraweeView = null;
    target.userNameTextView = null;
    target.roleTypeImageView = null;
    target.roleTypeTextView = null;
    target.copyLeaderWxTextView = null;
    target.mProgressBar01 = null;
    target.progressBarDesc01 = null;
    target.goshare01TextView = null;
    target.mProgressBar02 = null;
    target.progressBarDesc02 = null;
    target.goshare02TextView = null;
    target.mProgressBar03 = null;
    target.progressBarDesc03 = null;
    target.goshopTextView = null;
    target.serviceScrollView = null;
    target.indexView = null;
    target.indexRelativeLayout = null;
    target.mMyNestedScrollView = null;
    target.statusBarView = null;
    target.topBacView = null;
    target.titleCentr = null;
    target.titleLeft = null;
    target.submitTextView = null;
    target.bannerCentrGridView = null;
    target.bannerBoootomGridView = null;
    target.bannerBottomListView = null;

    // Removing the listeners stops the retained views from reaching the activity through the
    // anonymous listeners, and then the view references are dropped. Each holder field is
    // dereferenced without a null check, so this assumes the constructor finished.
    userheaderClickView.setOnClickListener(null);
    userheaderClickView = null;
    userNameClickView.setOnClickListener(null);
    userNameClickView = null;
    copyLeaderWxClickView.setOnClickListener(null);
    copyLeaderWxClickView = null;
    goshare01ClickView.setOnClickListener(null);
    goshare01ClickView = null;
    goshare02ClickView.setOnClickListener(null);
    goshare02ClickView = null;
    goshopClickView.setOnClickListener(null);
    goshopClickView = null;
    titleLeftClickView.setOnClickListener(null);
    titleLeftClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
