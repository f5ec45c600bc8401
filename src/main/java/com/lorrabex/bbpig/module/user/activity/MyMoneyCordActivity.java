/*
 * Shows the user's money records: a row of type tags, income totals for the selected type when it
 * counts as income, and a paged list of records. onCreate binds the views, wires the scroll and
 * refresh listeners, draws tags from cached type JSON, then asks the server for types. Choosing a
 * tag in setChecked writes its id into the shared field type, which both getMyMoneyTypeData and
 * getMyMoneyCordsList send, and restarts the list at page 1. The fields page and more carry the
 * paging state. The server's more flag decides whether onLoadingMore requests another page, and a
 * failed later page rolls page back by one.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;
import com.lorrabex.bbpig.databean.userinfobean.MoneyCordTotalBean;
import com.lorrabex.bbpig.databean.userinfobean.MoneyTypeBaseBean;
import com.lorrabex.bbpig.databean.userinfobean.MoneyTypeDataBean;
import com.lorrabex.bbpig.databean.userinfobean.MyMoneyCordItemBean;
import com.lorrabex.bbpig.databean.userinfobean.MyMoneyCordsBaseBean;
import com.lorrabex.bbpig.databean.userinfobean.PagedBean;
import com.lorrabex.bbpig.module.user.adapter.MyMoneyCordsAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.OnlyOneDataSave;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.FlowLayout;
import mylibrary.myview.MyScrollView;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

// 资金明细
@Route(path = "/user/MyMoneyCordActivity")
public class MyMoneyCordActivity extends MyBaseActivity {
    /**
     * Key in the route's extras bundle that carries a type id to preselect.
     */
    public static String TYPE = "type_id";
    @BindView(R.id.money_all_TextView)
    TextView moneyAllTextView;
    @BindView(R.id.advance_TextView)
    TextView advanceTextView;
    @BindView(R.id.money_today_TextView)
    TextView moneyTodayTextView;
    @BindView(R.id.share_TextView)
    TextView shareTextView;
    @BindView(R.id.withdrwal_TextView)
    TextView withdrwalTextView;
    @BindView(R.id.go_TextView)
    TextView goTextView;
    @BindView(R.id.empty_LinearLayout)
    LinearLayout emptyLinearLayout;
    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.top_LinearLayout)
    LinearLayout topLinearLayout;
    @BindView(R.id.m_ListView)
    ListView mListView;
    @BindView(R.id.mSmoothRefreshLayout)
    MyClassicSmoothRefreshLayout mSmoothRefreshLayout;
    @BindView(R.id.m_ScrollView)
    MyScrollView mScrollView;
    @BindView(R.id.scorll_top_ImageView)
    ImageView scorllTopImageView;
    @BindView(R.id.m_FlowLayout)
    FlowLayout mFlowLayout;
    private Context mContext;

    /**
     * setChecked and the tag click handler use one position to index both list_types and
     * list_views; list_views receives one TextView per non-null type, in order.
     */
    private List<MoneyTypeDataBean> list_types = new ArrayList<>();
    private List<TextView> list_views = new ArrayList<>();
    private MyMoneyCordsAdapter mListAdapter;
    private List<MyMoneyCordItemBean> list_cords = new ArrayList<>();

    /**
     * Last page requested; reset to 1 on pull-to-refresh and whenever a tag is selected.
     */
    private int page = 1;
    /**
     * Server's paged.more value; 0 means no further page, and since it starts at 0, load-more does
     * nothing until a response reports more.
     */
    private int more = 0;
    /**
     * Selected type id, "0" unless the extras or a tag selection replace it; it is sent with both
     * the totals and the list requests.
     */
    private String type = "0";

    @Override
    public void setPageTitle(ViewGroup parent) {
        setLayout(R.layout.title_base, parent);
    }

    @Override
    public void setPageBody(ViewGroup parent) {
        setLayout(R.layout.activity_my_money_home, parent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Binding must come before init, which immediately uses titleCentr, the refresh layout and
        // the list.
        ButterKnife.bind(this);
        init();
        initaction();
        // When the cache holds types, readCache already builds the tags and, through setChecked,
        // loads page 1 before the server is asked.
        readCache();
        page = 1;
        // The server's type list rebuilds the tags only when the cache supplied none, so in that
        // case the first list load starts from here.
        getMyMoneyTypes();
    }

    public void init() {
        // The extras bundle is stored under the route path as its key; when it is absent, type
        // keeps its default.
        Bundle extras = getIntent().getBundleExtra("/user/MyMoneyCordActivity");
        if (extras != null) {
            type = extras.getString(TYPE, type);
        }
        list_views.clear();
        titleCentr.setText("资金明细");

        // Load-more must be enabled for onLoadingMore to be called at all.
        mSmoothRefreshLayout.setDisableLoadMore(false);
        mListAdapter = new MyMoneyCordsAdapter(mContext, list_cords);
        mListView.setAdapter(mListAdapter);
    }

    public void initaction() {
        // Reaching the bottom of the outer scroll view, not the list itself, is what starts
        // loading the next page.
        mScrollView.setOnScrollBottomListener(new MyScrollView.OnScrollBottomListener() {
            @Override
            public void onScrollToBottom(boolean isButtom) {
                if (isButtom) {
                    mSmoothRefreshLayout.autoLoadMore();
                }
            }
        });
        mSmoothRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                page = 1;
                getMyMoneyCordsList(page);
            }

            @Override
            public void onLoadingMore() {
                // With no further page, the load-more state is ended and marked as no-more-data
                // without a request, and page is left unchanged.
                if (more == 0) {
                    mSmoothRefreshLayout.setEnableNoMoreData(true);
                    mSmoothRefreshLayout.refreshComplete();
                    return;
                }
                // page is advanced before the request; the error callbacks step it back if this
                // page fails.
                page++;
                getMyMoneyCordsList(page);
            }
        });
    }


    public void readCache() {
        OnlyOneDataSave dataSave = new OnlyOneDataSave();
        String jsonData = dataSave.get_money_types();
        // A missing or empty cache leaves the tags unbuilt, and the server response then fills
        // them.
        if (!StringUtil.isEmpty(jsonData)) {
            Gson gson = new Gson();
            MoneyTypeBaseBean baseBean = gson.fromJson(jsonData, MoneyTypeBaseBean.class);
            if (baseBean != null) {
                List<MoneyTypeDataBean> itemBeans = baseBean.getData();
                if (itemBeans != null && itemBeans.size() > 0) {
                    list_types.clear();
                    list_types.addAll(itemBeans);
                    intvarFlowLayout(list_types, mFlowLayout);
                }
            }
        }
    }

    /**
     * Rebuilds the tag row from the given list: it hides the row when the list is empty, otherwise
     * inflates one tag per non-null entry and selects the tag matching type. Any exception thrown
     * while building is printed and leaves the tags added up to that point.
     */
    private void intvarFlowLayout(final List<MoneyTypeDataBean> lists, FlowLayout flowLayout) {
        flowLayout.removeAllViews();
        try {
            if (lists.size() == 0) {
                flowLayout.setVisibility(View.GONE);
            } else {
                flowLayout.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                // The margins are pixel values, and one params object is shared by every tag added
                // below.
                margin.leftMargin = 0;
                margin.rightMargin = 30;
                margin.topMargin = 10;
                margin.bottomMargin = 0;
                list_views.clear();
                for (int i = 0; i < lists.size(); i++) {
                    MoneyTypeDataBean typeItemBean = lists.get(i);
                    if (typeItemBean != null) {
                        final int position = i;
                        final View tagView = View.inflate(mContext, R.layout.search_tag, null);
                        // The position is stored as a tag on both views; the click handler reads
                        // it back from the TextView that was clicked.
                        tagView.setTag(position);
                        TextView tagName = tagView.findViewById(R.id.search_tag_text);
                        tagName.setText("" + typeItemBean.getName());
                        tagName.setTag(position);
                        tagName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int postion = (int) v.getTag();
                                MoneyTypeDataBean itembean = list_types.get(postion);
                                if (itembean != null) {
                                    // Tapping the tag that is already checked does nothing, so it
                                    // does not reload the list.
                                    if (!itembean.isChecked()) {
                                        setChecked(postion);
                                    }
                                }
                            }
                        });
                        flowLayout.addView(tagView, margin);
                        list_views.add(tagName);
                    }
                }
                // Picks the tag whose type equals the current type, or index 0 when none does;
                // this selection also starts the first list request.
                setChecked(getPosition());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets every tag to the unselected style and flag, then highlights the one at postion and
     * makes its type current. It shows the totals row and requests totals only when that type's
     * income is "1", and reloads the list from page 1. For example, choosing the third tag with
     * income "0" hides the totals row and requests page 1 for that tag's type.
     */
    private void setChecked(int postion) {
        for (TextView view : list_views) {
            view.setBackgroundResource(R.drawable.line_empty_fill_grayf5_big);
            view.setTextColor(ContextCompat.getColor(mContext, R.color.black_33));
        }
        for (MoneyTypeDataBean item : list_types) {
            item.setChecked(false);
        }
        list_views.get(postion).setBackgroundResource(R.drawable.line_redff5_fill_fee_big);
        list_views.get(postion).setTextColor(ContextCompat.getColor(mContext, R.color.red_ff5));
        MoneyTypeDataBean bean = list_types.get(postion);
        if (bean != null) {
            type = bean.getType();
            bean.setChecked(true);
            if ("1".equals(bean.getIncome())) {
                topLinearLayout.setVisibility(View.VISIBLE);
                getMyMoneyTypeData();
            } else {
                topLinearLayout.setVisibility(View.GONE);
            }
            page = 1;
            // Paired with the Dialogcancel call in each getMyMoneyCordsList callback.
            LoadingDialog.getInstance(mContext);
            getMyMoneyCordsList(page);
        }
    }

    /**
     * Returns the first index whose type, taken as a string, equals type, or 0 when nothing
     * matches or the list is empty; for example, type "13" against types 0, 5, 13 gives 2.
     */
    private int getPosition() {
        int postion = 0;
        for (int i = 0; i < list_types.size(); i++) {
            MoneyTypeDataBean bean = list_types.get(i);
            if (bean != null) {
                if (type.equals("" + bean.getType())) {
                    postion = i;
                    break;
                }
            }
        }
        return postion;
    }


    // 获取资金类型
    public void getMyMoneyTypes() {
        UserApi.getInstance().getMyMoneyTypes(mContext, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String jsonData) {
                Gson gson = new Gson();
                MoneyTypeBaseBean baseBean = gson.fromJson(jsonData, MoneyTypeBaseBean.class);
                if (baseBean == null) {
                    return;
                }
                List<MoneyTypeDataBean> itemBeans = baseBean.getData();
                if (itemBeans != null && itemBeans.size() > 0) {
                    // Leaves tags built from the cache untouched so the current selection is not
                    // rebuilt; the cache is still overwritten below with the newest non-empty
                    // response.
                    if (list_types == null || list_types.size() <= 0) {
                        list_types.clear();
                        list_types.addAll(itemBeans);
                        intvarFlowLayout(list_types, mFlowLayout);
                    }
                    OnlyOneDataSave onlyOneDataSave = new OnlyOneDataSave();
                    onlyOneDataSave.set_money_types(jsonData);
                }
            }

            // On error or failure the tags built from the cache, if any, remain as they are.
            @Override
            public void onError(String error_code, String error_message) {
            }

            @Override
            public void onFailure() {
            }
        });
    }

    // 获取资金类型数据
    public void getMyMoneyTypeData() {
        // Fetches today's, total and advance amounts for the current type and formats each with
        // string_to_price before showing it.
        UserApi.getInstance().getMyMoneyTypeData(mContext, type, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String jsonData) {
                Gson gson = new Gson();
                MoneyCordTotalBean itembean = gson.fromJson(jsonData, MoneyCordTotalBean.class);
                if (itembean == null) {
                    return;
                }
                String today_money = StringUtil.string_to_price(itembean.getToday_income());
                String all_money = StringUtil.string_to_price(itembean.getTotal_income());
                String advance_money = StringUtil.string_to_price(itembean.getAdvance());

                moneyTodayTextView.setText("" + today_money);
                moneyAllTextView.setText("" + all_money);
                advanceTextView.setText("" + advance_money);
            }

            @Override
            public void onError(String error_code, String error_message) {
            }

            @Override
            public void onFailure() {
            }
        });
    }

    // 获取我的资金明细
    public void getMyMoneyCordsList(final int page) {
        // The page parameter is the page this request was made for, while
        // MyMoneyCordActivity.this.page may already have moved on when the callback runs.
        UserApi.getInstance().getMyMoneyCordsList(mContext, "" + page, type, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String jsonData) {
                // The spinner and the dialog are ended before parsing, so they stop even when the
                // body parses to null.
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();
                Gson gson = new Gson();
                MyMoneyCordsBaseBean baseBean = gson.fromJson(jsonData, MyMoneyCordsBaseBean.class);
                if (baseBean == null) {
                    return;
                }
                PagedBean pagedBean = baseBean.getPaged();
                if (pagedBean != null) {
                    // A response without paged keeps the previous more value.
                    more = pagedBean.getMore();
                }
                List<MyMoneyCordItemBean> cordItemBeans = baseBean.getData();
                // Page 1 replaces the records, and each later page appends to them.
                if (page == 1) {
                    list_cords.clear();
                }
                if (cordItemBeans != null) {
                    list_cords.addAll(cordItemBeans);
                }
                mListAdapter.notifyDataSetChanged();
                MyViewUntil.setListViewHeightBasedOnChildren(mListView);
                // The scroll-to-top button appears only once a page after the first has loaded.
                if (page > 1) {
                    scorllTopImageView.setVisibility(View.VISIBLE);
                } else {
                    scorllTopImageView.setVisibility(View.GONE);
                }
                if (more != 0) {
                    mSmoothRefreshLayout.setEnableNoMoreData(false);
                } else {
                    mSmoothRefreshLayout.setEnableNoMoreData(true);
                }
                // An empty result shows the empty view, with the share button shown only when type
                // is "13".
                if (list_cords.size() <= 0) {
                    emptyLinearLayout.setVisibility(View.VISIBLE);
                    if (type.equals("13")) {
                        shareTextView.setVisibility(View.VISIBLE);
                    } else {
                        shareTextView.setVisibility(View.GONE);
                    }
                } else {
                    emptyLinearLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String error_code, String error_message) {
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();
                // Rolls back only when this failed page is above 1 and still the latest one
                // requested. For example, if page was advanced to 3 and that request fails, page
                // returns to 2 and the next load-more asks for 3 again, while a late failure after
                // a refresh leaves page alone.
                if (page > 1 && MyMoneyCordActivity.this.page == page) {
                    MyMoneyCordActivity.this.page--;
                }
            }

            @Override
            public void onFailure() {
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();
                if (page > 1 && MyMoneyCordActivity.this.page == page) {
                    MyMoneyCordActivity.this.page--;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyEventUntil.finish(this);
    }


    /**
     * Handles the back, share, withdrawal and scroll-to-top clicks.
     */
    @OnClick({R.id.title_left, R.id.share_TextView, R.id.withdrwal_TextView, R.id.scorll_top_ImageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.share_TextView:
                // Posts two events to the event bus, then starts the /base/MainActivity route.
                MyEventUntil.post(MyEventConfig.MAINACTIVTY_good_goods);
                MyEventUntil.post(MyEventConfig.Select_app_data, 0);
                MyArouterUntil.start(mContext, "/base/MainActivity", true);
                break;
            case R.id.withdrwal_TextView:
                MyArouterUntil.start(mContext, "/user/WithdrawalActivity");
                break;
            case R.id.scorll_top_ImageView:
                // Resets both the list selection and the outer scroll view, then hides the button
                // until a later page loads again.
                mListView.setSelection(0);
                mScrollView.scrollTo(0, 0);
                scorllTopImageView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
