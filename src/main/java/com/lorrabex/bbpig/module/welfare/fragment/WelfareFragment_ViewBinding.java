/*
 * Looks up the fragment's views in an inflated layout, stores them in the fragment's fields, and
 * attaches click listeners that all forward to one handler on the fragment. The constructor must
 * run on the UI thread after the layout is inflated. It writes each view into its field on target
 * and keeps the clickable views in private fields, so unbind can later detach their listeners.
 * unbind reverses both steps in one pass and may be called only once, because the cleared target
 * field is what marks the bindings as finished.
 */
package com.lorrabex.bbpig.module.welfare.fragment;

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
import com.facebook.drawee.view.SimpleDraweeView;

import mylibrary.myview.AdBannerView;
import mylibrary.myview.MyGridView;
import mylibrary.myview.MyListView;
import mylibrary.myview.MyScrollView;
import mylibrary.myview.MyViewFlipperViewTxtImg;
import mylibrary.myview.MyXScrollView;
import mylibrary.myview.RunTextView;
import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

/**
 * Implements Unbinder so the fragment can keep the returned object and call unbind when its view
 * is torn down, without knowing which fields were bound.
 */
public class WelfareFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; a null value means the bindings were already
     * cleared, and unbind relies on this to reject a second call.
     */
    private WelfareFragment target;

    /**
     * These fifteen fields hold the views that received click listeners, kept only so unbind can
     * remove those listeners. Each listener keeps a reference to target, so a listener left
     * attached would keep the fragment reachable from the view.
     */
    private View view2131298064;
    private View view2131298075;
    private View view2131297653;
    private View view2131297042;
    private View view2131297452;
    private View view2131297378;
    private View view2131296807;
    private View view2131297623;
    private View view2131297637;
    private View view2131297219;
    private View view2131298004;
    private View view2131297602;
    private View view2131297551;
    private View view2131297189;
    private View view2131297468;

    /**
     * Every lookup searches below source, so source must be the root of the fragment's inflated
     * layout. A required view that is missing, or that has the wrong type, throws at once with the
     * quoted field description, instead of leaving a null field to fail later.
     */
    @UiThread
    public WelfareFragment_ViewBinding(final WelfareFragment target, View source) {
        // Stored before any lookup so that unbind has a target even if the fragment keeps this
        // object. If a lookup throws, construction fails and no Unbinder is returned.
        this.target = target;

        // Reused as a temporary for every view that needs both a field assignment and a click
        // listener, so the listener is attached to the exact instance that was cast and stored.
        View view;
        // findRequiredViewAsType looks up the view and checks its class in one call. It is used
        // for views that only need a field and get no listener.
        target.topBac = Utils.findRequiredViewAsType(source, R.id.top_bac, "field 'topBac'", ImageView.class);
        // topBacView, bacView and statusBarView are fetched as plain View with no cast, so any
        // widget type in the layout with these ids is accepted.
        target.topBacView = Utils.findRequiredView(source, R.id.top_bac_view, "field 'topBacView'");
        target.topLinearLayout = Utils.findRequiredViewAsType(source, R.id.top_LinearLayout, "field 'topLinearLayout'", LinearLayout.class);
        // For clickable views the lookup and the cast are two steps. The untyped view is kept for
        // setOnClickListener, and the description names both the field and the handler so that a
        // missing-view error points to either use.
        view = Utils.findRequiredView(source, R.id.userheader_SimpleDraweeView, "field 'userheaderSimpleDraweeView' and method 'onViewClicked'");
        // castView fails with the field description if the layout declares a different widget type
        // for this id. Changing the field's type in the fragment therefore needs a matching change
        // in the layout.
        target.userheaderSimpleDraweeView = Utils.castView(view, R.id.userheader_SimpleDraweeView, "field 'userheaderSimpleDraweeView'", SimpleDraweeView.class);
        // Kept so unbind can call setOnClickListener(null) on this same instance later.
        view2131298064 = view;
        // DebouncingOnClickListener lets one click through and drops further clicks on bound views
        // until it re-enables itself on the main thread, so a fast double tap does not run the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound listener calls the same onViewClicked with the clicked view as
                // argument. The fragment must tell the sources apart itself, most likely by the
                // view's id.
                target.onViewClicked(p0);
            }
        });
        // Same pattern as the avatar view above: required lookup, typed cast into the field, a
        // reference kept for unbind, and a debounced forward to onViewClicked.
        view = Utils.findRequiredView(source, R.id.user_name_TextView, "field 'userNameTextView' and method 'onViewClicked'");
        target.userNameTextView = Utils.castView(view, R.id.user_name_TextView, "field 'userNameTextView'", TextView.class);
        view2131298075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views get a field but no listener, so they are absent from the cleanup list
        // at the end of unbind.
        target.roleTypeImageView = Utils.findRequiredViewAsType(source, R.id.role_type_ImageView, "field 'roleTypeImageView'", ImageView.class);
        target.roleTypeTextView = Utils.findRequiredViewAsType(source, R.id.role_type_TextView, "field 'roleTypeTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.go_vip_TextView, "field 'goVipTextView' and method 'onViewClicked'");
        target.goVipTextView = Utils.castView(view, R.id.go_vip_TextView, "field 'goVipTextView'", TextView.class);
        view2131297653 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.get_money_magic_ImageView, "field 'getMoneyMagicImageView' and method 'onViewClicked'");
        target.getMoneyMagicImageView = Utils.castView(view, R.id.get_money_magic_ImageView, "field 'getMoneyMagicImageView'", ImageView.class);
        view2131297042 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The advance text views are cast to RunTextView rather than TextView, so the layout must
        // use that custom class for these ids or castView throws.
        target.moneyAdvanceTextView = Utils.findRequiredViewAsType(source, R.id.money_advance_TextView, "field 'moneyAdvanceTextView'", RunTextView.class);
        view = Utils.findRequiredView(source, R.id.money_LinearLayout, "field 'moneyLinearLayout' and method 'onViewClicked'");
        target.moneyLinearLayout = Utils.castView(view, R.id.money_LinearLayout, "field 'moneyLinearLayout'", LinearLayout.class);
        view2131297452 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.pointAdvanceTextView = Utils.findRequiredViewAsType(source, R.id.point_advance_TextView, "field 'pointAdvanceTextView'", RunTextView.class);
        view = Utils.findRequiredView(source, R.id.point_LinearLayout, "field 'pointLinearLayout' and method 'onViewClicked'");
        target.pointLinearLayout = Utils.castView(view, R.id.point_LinearLayout, "field 'pointLinearLayout'", LinearLayout.class);
        view2131297378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Another clickable text view. Its click reaches the same shared handler as every other
        // listener in this constructor.
        view = Utils.findRequiredView(source, R.id.exchange_question_TextView, "field 'exchangeQuestionTextView' and method 'onViewClicked'");
        target.exchangeQuestionTextView = Utils.castView(view, R.id.exchange_question_TextView, "field 'exchangeQuestionTextView'", TextView.class);
        view2131296807 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A group of four income and status text views, each bound only as a field.
        target.allIncomeTextView = Utils.findRequiredViewAsType(source, R.id.all_income_TextView, "field 'allIncomeTextView'", TextView.class);
        target.allIncomeCordTextView = Utils.findRequiredViewAsType(source, R.id.all_income_cord_TextView, "field 'allIncomeCordTextView'", TextView.class);
        target.allSginincomeTextView = Utils.findRequiredViewAsType(source, R.id.all_sginincome_TextView, "field 'allSginincomeTextView'", TextView.class);
        target.sginStatusTextView = Utils.findRequiredViewAsType(source, R.id.sgin_status_TextView, "field 'sginStatusTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sgin_switch_ImageView, "field 'sginSwitchImageView' and method 'onViewClicked'");
        target.sginSwitchImageView = Utils.castView(view, R.id.sgin_switch_ImageView, "field 'sginSwitchImageView'", ImageView.class);
        view2131297623 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The grid is cast to MyGridView, the library's custom grid, so the layout entry must be
        // that class and not a plain GridView.
        target.sginGridView = Utils.findRequiredViewAsType(source, R.id.sgin_GridView, "field 'sginGridView'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.sgin_submit_TextView, "field 'sginSubmitTextView' and method 'onViewClicked'");
        target.sginSubmitTextView = Utils.castView(view, R.id.sgin_submit_TextView, "field 'sginSubmitTextView'", TextView.class);
        view2131297637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // sginBodyLinearLayout is a field only. Clicks inside it reach the handler only through
        // children that have their own listeners, such as the switch and submit views above.
        target.sginBodyLinearLayout = Utils.findRequiredViewAsType(source, R.id.sgin_body_LinearLayout, "field 'sginBodyLinearLayout'", LinearLayout.class);
        target.allAdincomeTextView = Utils.findRequiredViewAsType(source, R.id.all_adincome_TextView, "field 'allAdincomeTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_adcord_TextView, "field 'myAdcordTextView' and method 'onViewClicked'");
        target.myAdcordTextView = Utils.castView(view, R.id.my_adcord_TextView, "field 'myAdcordTextView'", TextView.class);
        view2131297219 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Task grid, time labels and taskSubmitTextView are fields only. Taps in this area are
        // caught by taskSubmitLinearLayout, bound next, not by the text view inside it.
        target.videoTaskGridView = Utils.findRequiredViewAsType(source, R.id.video_task_GridView, "field 'videoTaskGridView'", MyGridView.class);
        target.timeDescTextView001 = Utils.findRequiredViewAsType(source, R.id.time_desc_TextView001, "field 'timeDescTextView001'", TextView.class);
        target.timeDescTextView002 = Utils.findRequiredViewAsType(source, R.id.time_desc_TextView002, "field 'timeDescTextView002'", TextView.class);
        target.timeLinearLayout = Utils.findRequiredViewAsType(source, R.id.time_LinearLayout, "field 'timeLinearLayout'", LinearLayout.class);
        target.taskSubmitTextView = Utils.findRequiredViewAsType(source, R.id.task_submit_TextView, "field 'taskSubmitTextView'", TextView.class);
        // The containing layout, not the text view, receives the click, so the whole task button
        // area is tappable.
        view = Utils.findRequiredView(source, R.id.task_submit_LinearLayout, "field 'taskSubmitLinearLayout' and method 'onViewClicked'");
        target.taskSubmitLinearLayout = Utils.castView(view, R.id.task_submit_LinearLayout, "field 'taskSubmitLinearLayout'", LinearLayout.class);
        view2131298004 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Two more clickable views, partnerTagImageView and myFriendsTextView, are bound in the
        // same way with videoLinearLayout and allShareincomeTextView between them as plain fields.
        view = Utils.findRequiredView(source, R.id.partner_tag_ImageView, "field 'partnerTagImageView' and method 'onViewClicked'");
        target.partnerTagImageView = Utils.castView(view, R.id.partner_tag_ImageView, "field 'partnerTagImageView'", ImageView.class);
        view2131297602 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.videoLinearLayout = Utils.findRequiredViewAsType(source, R.id.video_LinearLayout, "field 'videoLinearLayout'", LinearLayout.class);
        target.allShareincomeTextView = Utils.findRequiredViewAsType(source, R.id.all_shareincome_TextView, "field 'allShareincomeTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_friends_TextView, "field 'myFriendsTextView' and method 'onViewClicked'");
        target.myFriendsTextView = Utils.castView(view, R.id.my_friends_TextView, "field 'myFriendsTextView'", TextView.class);
        view2131297551 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // MyViewFlipperViewTxtImg is a custom view class, so the lookup checks for that exact
        // class.
        target.shareFlipperView = Utils.findRequiredViewAsType(source, R.id.share_FlipperView, "field 'shareFlipperView'", MyViewFlipperViewTxtImg.class);
        view = Utils.findRequiredView(source, R.id.share_LinearLayout, "field 'shareLinearLayout' and method 'onViewClicked'");
        target.shareLinearLayout = Utils.castView(view, R.id.share_LinearLayout, "field 'shareLinearLayout'", LinearLayout.class);
        view2131297189 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two list views are MyListView instances. They are bound as fields only; any per-item
        // clicks would have to be set up by the fragment itself.
        target.newpeopleTaskDayTextView = Utils.findRequiredViewAsType(source, R.id.newpeople_task_day_TextView, "field 'newpeopleTaskDayTextView'", TextView.class);
        target.newpeopleTaskListView = Utils.findRequiredViewAsType(source, R.id.newpeople_task_ListView, "field 'newpeopleTaskListView'", MyListView.class);
        target.newPeopleLinearLayout = Utils.findRequiredViewAsType(source, R.id.new_people_LinearLayout, "field 'newPeopleLinearLayout'", LinearLayout.class);
        target.dailyTaskListView = Utils.findRequiredViewAsType(source, R.id.daily_task_ListView, "field 'dailyTaskListView'", MyListView.class);
        // The banner, both scroll views and the refresh layout are custom classes from mylibrary.
        // The typed lookup fails fast if the layout uses a different class for one of these ids.
        target.mAdBannerView = Utils.findRequiredViewAsType(source, R.id.mAdBannerView, "field 'mAdBannerView'", AdBannerView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", MyScrollView.class);
        target.mSmoothRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_SmoothRefreshLayout, "field 'mSmoothRefreshLayout'", MyClassicSmoothRefreshLayout.class);
        // bacView and statusBarView are stored as bare View. The fragment can change their size or
        // visibility but cannot call any subclass-specific method on them without a cast.
        target.bacView = Utils.findRequiredView(source, R.id.bac_View, "field 'bacView'");
        target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_View, "field 'statusBarView'");
        target.titleLinearLayout = Utils.findRequiredViewAsType(source, R.id.title_LinearLayout, "field 'titleLinearLayout'", LinearLayout.class);
        target.sginScrollView = Utils.findRequiredViewAsType(source, R.id.sgin_ScrollView, "field 'sginScrollView'", MyXScrollView.class);
        // This view has a listener but no field on target; the description mentions only the
        // method. The lookup is still required, so removing the view from the layout breaks
        // binding.
        view = Utils.findRequiredView(source, R.id.all_income_LinearLayout, "method 'onViewClicked'");
        // Since nothing on target points to this view, this private field is the only reference
        // unbind has for detaching its listener.
        view2131297468 = view;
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
        // The target is copied into a local first, because the instance field is nulled before the
        // fields are cleared.
        WelfareFragment target = this.target;
        // A second call finds target already null and throws. Callers must make sure unbind runs
        // at most once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the field before the clean-up both marks the object as spent and drops its
        // reference to the fragment.
        this.target = null;

        // Every field assigned in the constructor is reset to null, so the fragment no longer
        // holds views from a layout that is being destroyed. Code that reads these fields after
        // unbind sees null.
        target.topBac = null;
        target.topBacView = null;
        target.topLinearLayout = null;
        target.userheaderSimpleDraweeView = null;
        target.userNameTextView = null;
        target.roleTypeImageView = null;
        target.roleTypeTextView = null;
        target.goVipTextView = null;
        target.getMoneyMagicImageView = null;
        target.moneyAdvanceTextView = null;
        target.moneyLinearLayout = null;
        target.pointAdvanceTextView = null;
        target.pointLinearLayout = null;
        target.exchangeQuestionTextView = null;
        target.allIncomeTextView = null;
        target.allIncomeCordTextView = null;
        target.allSginincomeTextView = null;
        target.sginStatusTextView = null;
        target.sginSwitchImageView = null;
        target.sginGridView = null;
        target.sginSubmitTextView = null;
        target.sginBodyLinearLayout = null;
        target.allAdincomeTextView = null;
        target.myAdcordTextView = null;
        target.videoTaskGridView = null;
        target.timeDescTextView001 = null;
        target.timeDescTextView002 = null;
        target.timeLinearLayout = null;
        target.taskSubmitTextView = null;
        target.taskSubmitLinearLayout = null;
        target.partnerTagImageView = null;
        target.videoLinearLayout = null;
        target.allShareincomeTextView = null;
        target.myFriendsTextView = null;
        target.shareFlipperView = null;
        target.shareLinearLayout = null;
        target.newpeopleTaskDayTextView = null;
        target.newpeopleTaskListView = null;
        target.newPeopleLinearLayout = null;
        target.dailyTaskListView = null;
        target.mAdBannerView = null;
        target.mScrollView = null;
        target.mSmoothRefreshLayout = null;
        target.bacView = null;
        target.statusBarView = null;
        target.titleLinearLayout = null;
        // This is the last field cleared. The view under all_income_LinearLayout has no field, so
        // only its listener needs clearing, which happens below.
        target.sginScrollView = null;

        // Each listener is removed before its reference is dropped. Otherwise a view that outlives
        // this binding would still hold a listener that calls into target.
        view2131298064.setOnClickListener(null);
        view2131298064 = null;
        view2131298075.setOnClickListener(null);
        view2131298075 = null;
        view2131297653.setOnClickListener(null);
        view2131297653 = null;
        view2131297042.setOnClickListener(null);
        view2131297042 = null;
        view2131297452.setOnClickListener(null);
        view2131297452 = null;
        view2131297378.setOnClickListener(null);
        view2131297378 = null;
        view2131296807.setOnClickListener(null);
        view2131296807 = null;
        view2131297623.setOnClickListener(null);
        view2131297623 = null;
        view2131297637.setOnClickListener(null);
        view2131297637 = null;
        view2131297219.setOnClickListener(null);
        view2131297219 = null;
        view2131298004.setOnClickListener(null);
        view2131298004 = null;
        view2131297602.setOnClickListener(null);
        view2131297602 = null;
        view2131297551.setOnClickListener(null);
        view2131297551 = null;
        view2131297189.setOnClickListener(null);
        view2131297189 = null;
        // This is the view without a field. Its listener is cleared the same way as the others, so
        // all fifteen click references are released.
        view2131297468.setOnClickListener(null);
        view2131297468 = null;
    }
}
