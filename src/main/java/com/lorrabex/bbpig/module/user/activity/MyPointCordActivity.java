/*
 * Shows the coin record screen: a header with today's and total points, a cash figure and a
 * scrolling tip, above a two-tab pager holding MyPointAddCordFragment and
 * MyPointExchangeCordFragment. onCreate binds the views, calls MyEventUntil.creat, reads the
 * starting tab and wires the pager, then posts REFRESH_UserMoney. The header is filled only when a
 * REFRESH_get_UserMoney event carrying an IncomeInfoDataBean reaches onEvenMessage on the main
 * thread. currentPage is shared by the tab clicks, the page-change listener and setSelect, so the
 * tab styling follows whichever page is shown. MyEventUntil.finish in onDestroy pairs with the
 * creat call.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;
import com.lorrabex.bbpig.databean.base.IncomeInfoDataBean;
import com.lorrabex.bbpig.module.user.fragment.MyPointAddCordFragment;
import com.lorrabex.bbpig.module.user.fragment.MyPointExchangeCordFragment;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventMessage;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.MarqueeTextView;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.myviewpager.MyViewPager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//金币明细  积分明细
@Route(path = "/user/MyPointCordActivity")
public class MyPointCordActivity extends MyBaseActivity {
    /**
     * Bundle key for the starting tab index, read from the bundle stored in the intent under the
     * route path "/user/MyPointCordActivity".
     */
    public static String INDEX = "index_position";
    private Context mContext;
    /**
     * Index of the page last selected, 0 or 1; new positions are compared against it to skip
     * restyling or reselecting the page already shown.
     */
    private int currentPage = 0;//当前页面
    // viewpager的页面
    private List<Fragment> list_fragments = new ArrayList<Fragment>();
    @BindView(R.id.news_SimpleDraweeView)
    SimpleDraweeView newsSimpleDraweeView;
    @BindView(R.id.mMarqueeTextView)
    MarqueeTextView mMarqueeTextView;
    @BindView(R.id.point_number_today_TextView)
    TextView pointNumberTodayTextView;
    @BindView(R.id.point_number_all_TextView)
    TextView pointNumberAllTextView;
    @BindView(R.id.point_tomoney_num_TextView)
    TextView pointTomoneyNumTextView;
    @BindView(R.id.title_TextView001)
    TextView titleTextView001;
    @BindView(R.id.title_View001)
    View titleView001;
    @BindView(R.id.title_LinearLayout001)
    LinearLayout titleLinearLayout001;
    @BindView(R.id.title_TextView002)
    TextView titleTextView002;
    @BindView(R.id.title_View002)
    View titleView002;
    @BindView(R.id.title_LinearLayout002)
    LinearLayout titleLinearLayout002;
    @BindView(R.id.mViewPager)
    MyViewPager mViewPager;
    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.title_left)
    ImageView titleLeft;

    @Override
    public void setPageTitle(ViewGroup v) {
        setLayout(R.layout.title_base, v);
    }

    @Override
    public void setPageBody(ViewGroup v) {
        setLayout(R.layout.activity_my_point_home, v);
    }

    /**
     * Order matters: ButterKnife.bind must come before init and initPge because both touch bound
     * views. The money refresh is posted last, once the views it fills are ready.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        ButterKnife.bind(this);
        MyEventUntil.creat(this);

        init();
        initaction();
        initPge();

        MyEventUntil.post(MyEventConfig.REFRESH_UserMoney);
    }

    public void init() {
        // With no bundle, or no INDEX in it (Bundle.getInt then returns 0), the screen opens on
        // the first tab.
        Bundle bundle = this.getIntent().getBundleExtra("/user/MyPointCordActivity");
        if (bundle != null)
            currentPage = bundle.getInt(INDEX);
        titleCentr.setText("金币明细");

        ImageLoaderUtils.getInstance().loadResPic(newsSimpleDraweeView, R.mipmap.red_news);
    }

    private void initaction() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // Tab clicks already call setSelect before they change the page, so here restyling
                // happens only when the stored page differs, as after a swipe. The position is
                // recorded either way.
                if (currentPage != position)
                    setSelect(position);

                currentPage = position;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    /**
     * viewpager页面
     */
    private void initPge() {
        // Clearing first stops a repeated call from adding a second pair of fragments to the list.
        list_fragments.clear();// 清除fragment
        mViewPager.removeAllViews();
        list_fragments.add(new MyPointAddCordFragment());
        list_fragments.add(new MyPointExchangeCordFragment());

        // 创建适配器
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(
                getSupportFragmentManager()) {

            // Left empty, so a page that moves out of range is not torn down; with two pages and
            // an offscreen limit of 2, both pages stay attached.
            @Override
            public void destroyItem(ViewGroup container, int position,
                                    Object object) {
            }

            @Override
            public int getCount() {
                return list_fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return list_fragments.get(position);
            }
        };
        mViewPager.setAdapter(adapter);
        mViewPager.setScanScroll(true);// 设置viewpager是否可以滑动
        mViewPager.setOffscreenPageLimit(2);// 设置缓存
        // setCurrentItem notifies the listener only when the page actually changes, and the
        // listener skips restyling when position equals currentPage. setSelect is therefore called
        // directly to style the starting tab.
        mViewPager.setCurrentItem(currentPage);// 设置当前是哪个界面
        setSelect(currentPage);
    }

    private void initVar(IncomeInfoDataBean mIncomeInfoDataBean) {
        if (mIncomeInfoDataBean != null) {
            // StringUtil turns the server strings into an int count and a price string before
            // display; a null bean leaves the header unchanged.
            int today_equity = StringUtil.string_to_int(mIncomeInfoDataBean.getToday_equity());
            int total_equity = StringUtil.string_to_int(mIncomeInfoDataBean.getTotal_equity());
            String price = StringUtil.string_to_price(mIncomeInfoDataBean.getTotal_income());
            pointNumberTodayTextView.setText("" + today_equity);
            pointNumberAllTextView.setText("" + total_equity);
            pointTomoneyNumTextView.setText("" + price);

            mMarqueeTextView.setText(""+mIncomeInfoDataBean.getTips_txt());
        }
    }

    /**
     * @param index 选择当前的选项
     */
    private void setSelect(int index) {
        // Both tabs are first reset to plain text with a transparent underline, then only the
        // chosen one is made bold with the red underline; an index other than 0 or 1 leaves both
        // plain.
        titleTextView001.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        titleView001.setBackgroundResource(R.color.trspanet);

        titleTextView002.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        titleView002.setBackgroundResource(R.color.trspanet);

        switch (index) {
            case 0:
                titleTextView001.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleView001.setBackgroundResource(R.color.red_ff3);
                break;
            case 1:
                titleTextView002.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleView002.setBackgroundResource(R.color.red_ff3);
                break;
        }
    }

    public void onDestroy() {
        super.onDestroy();
        MyEventUntil.finish(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(MyEventMessage messageEventBus) {
        int code = messageEventBus.getCode();
        // Only the REFRESH_get_UserMoney reply is handled: the loading dialog is dismissed and the
        // payload is cast to IncomeInfoDataBean, so any other object type sent under this code
        // throws ClassCastException.
        if (code == MyEventConfig.REFRESH_get_UserMoney) {
            LoadingDialog.Dialogcancel();
            IncomeInfoDataBean mDataBean = (IncomeInfoDataBean) messageEventBus.getObject();
            initVar(mDataBean);
        }
    }

    @OnClick({R.id.title_LinearLayout001, R.id.title_LinearLayout002, R.id.title_centr, R.id.title_left
    })
    public void onViewClicked(View view) {
        // A tab click restyles at once and switches the page only if it differs; the page listener
        // then records the new currentPage. title_left closes the screen.
        switch (view.getId()) {
            case R.id.title_LinearLayout001:
                setSelect(0);
                if (currentPage != 0)
                    mViewPager.setCurrentItem(0);
                break;
            case R.id.title_LinearLayout002:
                setSelect(1);
                if (currentPage != 1)
                    mViewPager.setCurrentItem(1);
                break;
            case R.id.title_left:
                finish();
                break;
        }
    }

}
