/*
 * Shows an income-detail screen with a withdrawable balance, commission totals for today, this
 * month and last month, two extra amounts per period, and a list of entries for the selected
 * period. onCreate binds the views and reads the starting period from the launch bundle into type.
 * It then starts three loads: a balance refresh event, the period list request and the shop totals
 * request. The field type is shared state: setSelect writes "1", "2" or "3" and highlights the
 * matching tab, and getIncomeDetail sends that value, so a tab change must call setSelect before
 * fetching. The balance arrives later through onEvenMessage.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity2;
import com.lorrabex.bbpig.databean.base.IncomeInfoDataBean;
import com.lorrabex.bbpig.databean.userinfobean.IncomeDetailBaseBean;
import com.lorrabex.bbpig.databean.userinfobean.IncomeDetailDataBean;
import com.lorrabex.bbpig.databean.userinfobean.ShopIncomeBaseBean;
import com.lorrabex.bbpig.databean.userinfobean.ShopIncomeDataBean;
import com.lorrabex.bbpig.module.user.adapter.IncomeDetailAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventMessage;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.MyListView;
import mylibrary.myview.MyScrollView;
import mylibrary.myview.mydialogview.LoadingDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收益详情
 */
@Route(path = "/user/IncomeDetailActivity")
public class IncomeDetailActivity extends MyBaseActivity2 {

    /**
     * Key looked up in the launch bundle; its value picks the starting tab, where "1" is today,
     * "2" this month and "3" last month.
     */
    public static String TYPE = "type";

    @BindView(R.id.money_TextView)
    TextView moneyTextView;
    @BindView(R.id.withdrwal_TextView)
    TextView withdrwalTextView;//提现
    @BindView(R.id.today_income_TextView)
    TextView todayIncomeTextView;//今日收益
    @BindView(R.id.tag001_TextView)
    TextView tag001TextView;//今日路标
    @BindView(R.id.today_LinearLayout)
    LinearLayout todayLinearLayout;
    @BindView(R.id.month_income_TextView)
    TextView monthIncomeTextView;//本月收益
    @BindView(R.id.tag002_TextView)
    TextView tag002TextView;//本月路标
    @BindView(R.id.month_LinearLayout)
    LinearLayout monthLinearLayout;
    @BindView(R.id.last_month_income_TextView)
    TextView lastMonthIncomeTextView;//上月收益
    @BindView(R.id.tag003_TextView)
    TextView tag003TextView;//上月路标
    @BindView(R.id.last_month_LinearLayout)
    LinearLayout lastMonthLinearLayout;
    @BindView(R.id.m_ListView)
    MyListView mListView;
    @BindView(R.id.mScrollView)
    MyScrollView mScrollView;
    @BindView(R.id.status_bar_View)
    View statusBarView;
    @BindView(R.id.title_bac_View)
    View titleBacView;
    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.title_left)
    ImageView titleLeft;

    @BindView(R.id.today_point_income_TextView)
    TextView todayPointIncomeTextView;//今日 积分收益
    @BindView(R.id.today_friendspoint_income_TextView)
    TextView todayFriendspointIncomeTextView;//今日 待定收益
    @BindView(R.id.today_point_LinearLayout)
    LinearLayout todayPointLinearLayout;//今日收益

    @BindView(R.id.currentmonth_point_income_TextView)
    TextView currentmonthPointIncomeTextView;//本月 积分收益
    @BindView(R.id.currentmonth_friendspoint_income_TextView)
    TextView currentmonthFriendspointIncomeTextView;//本月 待定收益
    @BindView(R.id.currentmonth_point_LinearLayout)
    LinearLayout currentmonthPointLinearLayout;//本月收益

    @BindView(R.id.lastmonth_point_income_TextView)
    TextView lastmonthPointIncomeTextView;//上月 积分收益
    @BindView(R.id.lastmonth_friendspoint_income_TextView)
    TextView lastmonthFriendspointIncomeTextView;//上月 待定收益
    @BindView(R.id.lastmonth_point_LinearLayout)
    LinearLayout lastmonthPointLinearLayout;//上月收益

    /**
     * Same object as this, used wherever a Context is needed for colors, the adapter, requests and
     * navigation.
     */
    private Context mContext;

    /**
     * Period code that getIncomeDetail sends. It starts at "1", so a launch without a bundle opens
     * on today, and setSelect overwrites it on every tab change.
     */
    private String type = "1";

    /**
     * Backing list shared with detailAdapter. It is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing the same list object.
     */
    private List<IncomeDetailDataBean> list_datas=new ArrayList<>();
    private IncomeDetailAdapter detailAdapter;

    @Override
    public void setPageTitle(ViewGroup content) {

    }

    @Override
    public void setPageBody(ViewGroup content) {
        // Supplies the only layout, so every @BindView id, including the title views, must be in
        // income_detail_xml.
        setLayout(R.layout.income_detail_xml, content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The binding looks views up from the window, so it needs the layout already set. It also
        // has to run before init and the requests, because they all touch bound fields.
        ButterKnife.bind(this);
        MyEventUntil.creat(this);

        init();

        // Only asks for a balance refresh. The amount comes back through onEvenMessage under the
        // code REFRESH_get_UserMoney.
        MyEventUntil.post(MyEventConfig.REFRESH_UserMoney);

        // init has already passed type through setSelect, so this first request uses the
        // normalized period code.
        getIncomeDetail();

        // The shop totals hold all three periods at once, so they are loaded here only, not on
        // every tab change.
        getShopIncomeData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyEventUntil.finish(this);
    }


    public void init() {
        // The bundle is stored under the route path as its key. A missing bundle or a missing TYPE
        // entry keeps the default "1".
        Bundle bundle = getIntent().getBundleExtra("/user/IncomeDetailActivity");
        if (bundle != null) {
            type = bundle.getString(TYPE, type);
        }

        MyViewUntil.setViewStatusBarHeight(mContext, statusBarView);

        titleCentr.setText("收益详情");

        detailAdapter=new IncomeDetailAdapter(mContext,list_datas);
        mListView.setAdapter(detailAdapter);

        mScrollView.setOnScrollChangeListener(new MyScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int scrollX,
                                        int scrollY, int oldScrollX, int oldScrollY) {
                // Fades the title background and status bar in as the page scrolls, with alpha
                // equal to scrollY / 200. For example, scrollY 100 gives 0.5, and scrollY 300
                // gives 1.5, which the next line caps at 1.0 (fully opaque).
                float alpha = (float) scrollY / 200;
                float a = alpha > 1.0f ? 1.0f : alpha;
                titleBacView.setAlpha(a);
                statusBarView.setAlpha(a);
            }
        });

        // Maps the code to a tab index. Any other value, such as "7", leaves -1, the default
        // branch picks tab 0, and setSelect rewrites type to "1", so no unknown code reaches the
        // request.
        int selectPosition = -1;
        switch (type) {
            case "1":
                selectPosition = 0;
                break;
            case "2":
                selectPosition = 1;
                break;
            case "3":
                selectPosition = 2;
                break;
        }

        switch (selectPosition) {
            case 0:
                setSelect(0);
                break;
            case 1:
                setSelect(1);
                break;
            case 2:
                setSelect(2);
                break;
            default:
                setSelect(0);
                break;
        }

    }


    /**
     * 选择
     */
    public void setSelect(int position) {
        // Resets all three tabs to unselected colors and hides every breakdown row, then
        // highlights only the chosen tab and stores its code in type. A position outside 0 to 2
        // leaves every tab unselected and type unchanged.
        todayIncomeTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_33));
        monthIncomeTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_33));
        lastMonthIncomeTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_33));

        tag001TextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_66));
        tag002TextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_66));
        tag003TextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_66));

        tag001TextView.setBackgroundResource(R.color.trspanet);
        tag002TextView.setBackgroundResource(R.color.trspanet);
        tag003TextView.setBackgroundResource(R.color.trspanet);

        todayPointLinearLayout.setVisibility(View.GONE);
        currentmonthPointLinearLayout.setVisibility(View.GONE);
        lastmonthPointLinearLayout.setVisibility(View.GONE);

        if (position == 0) {
            type = "1";
            todayIncomeTextView.setTextColor(ContextCompat.getColor(mContext, R.color.red_f45));
            tag001TextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tag001TextView.setBackgroundResource(R.drawable.line_empty_fill_yellowf45_big);
            todayPointLinearLayout.setVisibility(View.VISIBLE);
        }
        else if (position == 1) {
            type = "2";
            monthIncomeTextView.setTextColor(ContextCompat.getColor(mContext, R.color.red_f45));
            tag002TextView.setBackgroundResource(R.drawable.line_empty_fill_yellowf45_big);
            tag002TextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            currentmonthPointLinearLayout.setVisibility(View.VISIBLE);
        }
        else if (position == 2) {
            type = "3";
            lastMonthIncomeTextView.setTextColor(ContextCompat.getColor(mContext, R.color.red_f45));
            tag003TextView.setBackgroundResource(R.drawable.line_empty_fill_yellowf45_big);
            tag003TextView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            lastmonthPointLinearLayout.setVisibility(View.VISIBLE);
        }

    }


    /**
     * 获取收益详情
     */
    public void getIncomeDetail() {
        // Sends the current type. All three callbacks dismiss the loading dialog, which a tab
        // click shows just before this call.
        UserApi.getInstance().getIncomeDetail(mContext, type, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String data) throws Exception {
                LoadingDialog.Dialogcancel();
                // Gson returns null for an empty body. In that case the early return keeps the
                // rows of the previous request on screen.
                IncomeDetailBaseBean dataBean = new Gson().fromJson(data, IncomeDetailBaseBean.class);
                if (dataBean == null) {
                    return;
                }

                List<IncomeDetailDataBean> list_data = dataBean.getData();
                // A null or empty list empties list_datas, so no rows of the previous tab remain.
                list_datas.clear();
                if (list_data != null && list_data.size() > 0) {
                    list_datas.addAll(list_data);
                }
                // The adapter reads list_datas directly, so this notify is what redraws the list
                // after the in-place refill.
                detailAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorcode, String errormsg) throws Exception {
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                LoadingDialog.Dialogcancel();
            }
        });
    }




    /**
     * 店铺收益 信息
     */
    public void getShopIncomeData() {
        UserApi.getInstance().getShopIncomeData(mContext, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String data) throws Exception {
                // A null wrapper or a null data object returns without touching the labels, so
                // they keep their earlier text.
                ShopIncomeBaseBean dataBean = new Gson().fromJson(data, ShopIncomeBaseBean.class);
                if (dataBean == null) {
                    return;
                }

                ShopIncomeDataBean shopIncomeDataBean = dataBean.getData();
                if (shopIncomeDataBean == null) {
                    return;
                }

                // Every amount is formatted by StringUtil.string_to_price and prefixed with the
                // yuan sign. All nine labels are filled whatever tab is selected, because
                // setSelect only switches which breakdown row is visible.
                String cur_month_commission = StringUtil.string_to_price(shopIncomeDataBean.getCur_month_commission());
                String last_month_commission = StringUtil.string_to_price(shopIncomeDataBean.getLast_month_commission());
                String today_commission = StringUtil.string_to_price(shopIncomeDataBean.getToday_commission());

                todayIncomeTextView.setText("￥" + today_commission);//今日收益
                monthIncomeTextView.setText("￥" + cur_month_commission);//本月收益
                lastMonthIncomeTextView.setText("￥" + last_month_commission);//上月收益



                String cur_month_equity_money = StringUtil.string_to_price(shopIncomeDataBean.getCur_month_equity_money());
                String last_month_equity_money = StringUtil.string_to_price(shopIncomeDataBean.getLast_month_equity_money());
                String today_equity_money = StringUtil.string_to_price(shopIncomeDataBean.getToday_equity_money());

                todayPointIncomeTextView.setText("￥" + today_equity_money);//今日收益
                currentmonthPointIncomeTextView.setText("￥" + cur_month_equity_money);//本月收益
                lastmonthPointIncomeTextView.setText("￥" + last_month_equity_money);//上月收益


                String cur_month_equity_commission = StringUtil.string_to_price(shopIncomeDataBean.getCur_month_equity_commission());
                String last_month_equity_commission = StringUtil.string_to_price(shopIncomeDataBean.getLast_month_equity_commission());
                String today_equity_commission = StringUtil.string_to_price(shopIncomeDataBean.getToday_equity_commission());

                todayFriendspointIncomeTextView.setText("￥" + today_equity_commission);//今日收益
                currentmonthFriendspointIncomeTextView.setText("￥" + cur_month_equity_commission);//本月收益
                lastmonthFriendspointIncomeTextView.setText("￥" + last_month_equity_commission);//上月收益

            }

            // Errors and failures are ignored, and no loading dialog is involved in this request.
            @Override
            public void onError(String errorcode, String errormsg) throws Exception {

            }

            @Override
            public void onFailure() throws Exception {

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(MyEventMessage event) {
        // Only the REFRESH_get_UserMoney code is handled, and every other event is ignored.
        // ThreadMode.MAIN delivers it on the main thread, so the text view can be updated
        // directly.
        if (event.getCode() == MyEventConfig.REFRESH_get_UserMoney) {
            LoadingDialog.Dialogcancel();
            // The cast assumes events with this code always carry an IncomeInfoDataBean. A null
            // object leaves the balance text as it was.
            IncomeInfoDataBean infoDataBean = (IncomeInfoDataBean) event.getObject();
            if (infoDataBean != null) {
                String advance = StringUtil.string_to_price(infoDataBean.getAdvance());
                moneyTextView.setText(""+StringUtil.string_to_price(advance));//可提现金额
            }
        }
    }

    @OnClick({R.id.title_left, R.id.withdrwal_TextView, R.id.today_LinearLayout, R.id.month_LinearLayout, R.id.last_month_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.withdrwal_TextView:
                MyArouterUntil.start(mContext, "/user/WithdrawalActivity");//提现
                break;
            case R.id.today_LinearLayout:
                // Each tab first selects, so type is set before getIncomeDetail reads it. It then
                // shows the dialog that the request callbacks dismiss and reloads only the list,
                // not the totals.
                setSelect(0);
                LoadingDialog.getInstance(mContext);
                getIncomeDetail();
                break;
            case R.id.month_LinearLayout:
                setSelect(1);
                LoadingDialog.getInstance(mContext);
                getIncomeDetail();
                break;
            case R.id.last_month_LinearLayout:
                setSelect(2);
                LoadingDialog.getInstance(mContext);
                getIncomeDetail();
                break;
        }
    }

}
