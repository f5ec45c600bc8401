/*
 * Drives a product search screen: the user picks a keyword from a hot-keyword list, from saved
 * history or by typing, and the screen swaps its keyword panel for a paged result list loaded
 * through ShopApi. All query parameters live in fields (platform, sort_type, keyword, with_coupon,
 * price_range, owner, tmall, page), so each control only updates its own field, resets page to 1
 * and calls getGoodsList, which sends the whole set. onCreate must run init, initaction and
 * inittablayout in that order, since init reads the intent's tab index and keyword, and
 * inittablayout turns that index into the platform code that refreshSwithbutton and every request
 * depend on. A Handler posts delayed messages to refresh the history tags and to check the
 * clipboard after each resume.
 */
package com.lorrabex.bbpig.module.shop.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;
import com.lorrabex.bbpig.databean.shop.GoodsHotKeywordBaseBean;
import com.lorrabex.bbpig.databean.shop.GoodsListBean;
import com.lorrabex.bbpig.databean.shop.GoodsListItemBean;
import com.lorrabex.bbpig.databean.shop.ZongHeBaseBean;
import com.lorrabex.bbpig.module.shop.adapter.GoodsAdapter;
import com.lorrabex.bbpig.module.shop.adapter.GoodsZongheAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import mylibrary.dataSave.OnlyOneDataSave;
import mylibrary.httpuntil.ShopApi;
import mylibrary.myconfig.MyConfig;
import mylibrary.myuntil.MyLog;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.ClearEditText;
import mylibrary.myview.FlowLayout;
import mylibrary.myview.ShopTopChoice;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.UISwitchButton;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.mydialogview.ShopCopyTxtDialog;
import mylibrary.myview.mydialogview.TextDialog;
import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

/**
 * Reached through its ARouter path; the same path string is also the key of the bundle extra read
 * in init.
 */
@Route(path = "/shop/GoodsSearchActivity")
public class GoodsSearchActivity extends MyBaseActivity {
    private Context mContext;

    @BindView(R.id.back_search_ImageView)
    ImageView backSearchImageView;
    @BindView(R.id.search_icon)
    ImageView searchIcon;
    @BindView(R.id.search_keyword)
    ClearEditText searchKeyword;
    @BindView(R.id.search_TextView)
    TextView searchTextView;
    @BindView(R.id.m_ShopTopChoice)
    ShopTopChoice mShopTopChoice;
    @BindView(R.id.options_View)
    View optionsView;
    @BindView(R.id.price001_EditText)
    ClearEditText price001EditText;
    @BindView(R.id.price002_EditText)
    ClearEditText price002EditText;
    @BindView(R.id.confirm_TextView)
    TextView confirmTextView;
    @BindView(R.id.reset_TextView)
    TextView resetTextView;
    @BindView(R.id.options_LinearLayout)
    LinearLayout optionsLinearLayout;
    @BindView(R.id.scorll_top_ImageView)
    ImageView scorllTopImageView;
    @BindView(R.id.search_key_LinearLayout)
    LinearLayout searchKeyLinearLayout;
    @BindView(R.id.list_RelativeLayout)
    RelativeLayout listRelativeLayout;
    @BindView(R.id.hot_FlowLayout)
    FlowLayout hotFlowLayout;
    @BindView(R.id.history_RelativeLayout)
    RelativeLayout historyRelativeLayout;
    @BindView(R.id.near_FlowLayout)
    FlowLayout nearFlowLayout;
    @BindView(R.id.delete_ImageView)
    ImageView deleteImageView;
    @BindView(R.id.istmall_LinearLayout)
    LinearLayout istmallLinearLayout;
    @BindView(R.id.jd_owner_LinearLayout)
    LinearLayout jdOwnerLinearLayout;
    @BindView(R.id.coupon_LinearLayout)
    LinearLayout couponLinearLayout;
    @BindView(R.id.m_jdowner_SwitchButton)
    UISwitchButton mJdownerSwitchButton;
    @BindView(R.id.m_istmall_SwitchButton)
    UISwitchButton mIstmallSwitchButton;
    /**
     * Coupon switch; its listener sets with_coupon and reloads.
     */
    @BindView(R.id.mSwitchButton)
    UISwitchButton mSwitchButton;
    /**
     * Dropdown listing the three sort entries built in init; tapping one sets sort_type.
     */
    @BindView(R.id.zonghe_ListView)
    ListView zongheListView;
    @BindView(R.id.zonghe_LinearLayout)
    LinearLayout zongheLinearLayout;
    @BindView(R.id.zonghe_View)
    View zongheView;
    /**
     * Result list backed by list_goods through mGoodsListAdapter.
     */
    @BindView(R.id.m_ListView)
    ListView mListView;
    /**
     * Wraps mListView and drives pull-to-refresh and load-more through the listener set in
     * initaction.
     */
    @BindView(R.id.mSmoothRefreshLayout)
    MyClassicSmoothRefreshLayout mSmoothRefreshLayout;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    private GoodsAdapter mGoodsListAdapter;
    private GoodsZongheAdapter goodsZongheAdapter;
    /**
     * Replaced by the stored history on each refreshcords call; the delete button reads its size.
     */
    private List<String> mSearch_records = new ArrayList<>();
    /**
     * Empty until inittablayout sets it to one of the five codes in its platforms array.
     */
    private String platform = "";//平台
    /**
     * Sent as-is; the dropdown sets it to "0" to "2", and top choice positions 1 and 2 set it to
     * "3" to "6".
     */
    private String sort_type = "0";//排序
    private String keyword = "";//搜索关键字
    private String with_coupon = "0";//是否仅要有优惠券的商品
    private String price_range = "";//价格区间
    /**
     * owner and tmall start empty and become "1" or "0" only once their switch is toggled; both
     * are sent with every request whatever platform is chosen.
     */
    private String owner = "";//是否自营
    private String tmall = "";//是否只要天猫商品


    /**
     * Bundle keys read in init: ACTION holds the starting tab index, TXT an optional keyword that
     * starts a search in onCreate.
     */
    public static String ACTION = "search_action";//平台的顺序
    public static String TXT = "search_txt";//关键字

    /*
    * 数据
    *
    * */
    private int page = 1;//请求第几页
    /**
     * 1 when the last successful response held at least one item, else 0; onLoadingMore stops
     * without a request while it is 0.
     */
    private int more = 0;
    /**
     * Used as an index into both arrays in inittablayout, so it must be 0 to 4; getInt returns 0
     * when the key is absent.
     */
    private int action = 0;//初始平台序号
    /**
     * Shared with mGoodsListAdapter, so it is only cleared and refilled in place, never
     * reassigned.
     */
    private List<GoodsListItemBean> list_goods = new ArrayList<>();
    /**
     * Filled once in init and rendered by GoodsZongheAdapter; exactly one entry is checked at a
     * time.
     */
    private List<ZongHeBaseBean> list_zhs = new ArrayList<>();

    @Override
    public void setPageBody(ViewGroup view) {
        setLayout(R.layout.shop_search, view);
    }

    @Override
    public void setPageTitle(ViewGroup view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before anything touches the bound views, which every call below
        // does.
        ButterKnife.bind(this);
        mContext = this;
        init();
        // Listeners are registered only after init has set searchKeyword's text, so that setText
        // never reaches the TextWatcher.
        initaction();
        getPDDGoodsHotKeyword();//获取热点关键词
        inittablayout();
        mIstmallSwitchButton.setChecked(false);
        mJdownerSwitchButton.setChecked(false);
        // Needs platform from inittablayout to decide which switch rows to show.
        refreshSwithbutton();

        // Non-empty only when init copied TXT from the bundle, so a caller passing a keyword opens
        // straight onto results.
        keyword = "" + searchKeyword.getText().toString();
        if (!StringUtil.isEmpty(keyword)) {
            new OnlyOneDataSave().addsearch_reault(keyword);
            // Each search path calls LoadingDialog.getInstance before the request; the request
            // callbacks close it with Dialogcancel.
            LoadingDialog.getInstance(mContext);
            searchKeyLinearLayout.setVisibility(View.GONE);
            listRelativeLayout.setVisibility(View.VISIBLE);
            page = 1;
            getGoodsList(page);

        }
    }

    /*
     * 刷新二个特殊开关
     *
     * */
    private void refreshSwithbutton() {
        istmallLinearLayout.setVisibility(View.GONE);
        jdOwnerLinearLayout.setVisibility(View.GONE);
        couponLinearLayout.setVisibility(View.VISIBLE);
        // The tmall row shows only for "tbk" and the owner row only for "jd"; the coupon row shows
        // for every code except "vip". Hiding a row leaves its field value unchanged.
        if (platform.equals("tbk")) {
            istmallLinearLayout.setVisibility(View.VISIBLE);
        } else if (platform.equals("jd")) {
            jdOwnerLinearLayout.setVisibility(View.VISIBLE);
        }
        if (platform.equals("vip")) {
            couponLinearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the history tags 200 ms after each resume and checks the clipboard after 1000
        // ms.
        handler.sendEmptyMessageDelayed(101, 200);
        handler.sendEmptyMessageDelayed(102, 1000);
    }

    /**
     * Created on the thread that builds the activity; code 101 rebuilds the history tags and code
     * 102 may open the clipboard dialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 101:
                    refreshcords();
                    break;
                case 102:
                    // The dialog opens only when the clipboard text is non-empty, differs from
                    // what get_app_copy returns, and is at most MyConfig.COPY_maxnum characters
                    // long. Appending "" turns a null from get_app_copy into the text "null", so
                    // equals cannot throw.
                    String clip_txt = StringUtil.getClipTxt(mContext);
                    if ((!(new OnlyOneDataSave().get_app_copy() + "").equals(clip_txt)) && (!StringUtil.isEmpty(clip_txt))) {
                        if (clip_txt.length() <= MyConfig.COPY_maxnum) {
                            // A dialog that is already showing is left alone, so repeated resumes
                            // do not stack dialogs.
                            if (shopCopyTxtDialog == null || (!shopCopyTxtDialog.isShowing())) {
                                shopCopyTxtDialog = null;
                                shopCopyTxtDialog = new ShopCopyTxtDialog(mContext, clip_txt);
                                shopCopyTxtDialog.show();
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
    private ShopCopyTxtDialog shopCopyTxtDialog;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null drops every pending 101 and 102 message, so neither runs after the activity
        // is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /*
     * 刷新掉近搜索图签
     *
     * */


    public void refreshcords() {
        // Reads the stored history each time rather than caching it, so keywords saved through
        // addsearch_reault appear on the next refresh.
        mSearch_records = new OnlyOneDataSave().getsearch_reault();
        if (mSearch_records != null && mSearch_records.size() > 0) {
            historyRelativeLayout.setVisibility(View.VISIBLE);
            // The history tags capture this list, and their clicks index into it.
            intvar(mSearch_records, nearFlowLayout);
        } else {
            historyRelativeLayout.setVisibility(View.GONE);
        }
    }

    public void init() {
        // The bundle extra key is the route path itself.
        Bundle bundle = getIntent().getBundleExtra("/shop/GoodsSearchActivity");
        if (bundle != null) {
            String txt = bundle.getString(TXT);
            if (!StringUtil.isEmpty(txt)) {
                keyword = "" + txt;
                searchKeyword.setText("" + keyword);
            }
            action = bundle.getInt(ACTION);
        }

        statusBarView.setBackgroundResource(R.color.main_bac);
        // Cleared first so the three entries below are never added twice.
        list_zhs.clear();
//0（综合，默认）、1（佣金比例由高到低）、2(佣金比例由低到高)
        ZongHeBaseBean zongHeBaseBean = new ZongHeBaseBean();
        // Entry 0 starts checked, matching the sort_type default "0".
        zongHeBaseBean.setChecked(true);
        zongHeBaseBean.setName("综合");
        zongHeBaseBean.setId("0");
        ZongHeBaseBean zongHeBaseBean2 = new ZongHeBaseBean();
        zongHeBaseBean2.setChecked(false);
        zongHeBaseBean2.setName("佣金比例由高到低");
        zongHeBaseBean2.setId("1");
        ZongHeBaseBean zongHeBaseBean3 = new ZongHeBaseBean();
        zongHeBaseBean3.setChecked(false);
        zongHeBaseBean3.setName("佣金比例由低到高");
        zongHeBaseBean3.setId("2");
        list_zhs.add(zongHeBaseBean);
        list_zhs.add(zongHeBaseBean2);
        list_zhs.add(zongHeBaseBean3);

        // Starts on the keyword panel; onCreate switches to the list if a keyword arrived.
        searchKeyLinearLayout.setVisibility(View.VISIBLE);
        listRelativeLayout.setVisibility(View.GONE);

        page = 1;
        list_goods.clear();
        //设置可以加载分页
        mSmoothRefreshLayout.setCanLoadMore(mListView, true);
        mGoodsListAdapter = new GoodsAdapter(mContext, list_goods);
        mListView.setAdapter(mGoodsListAdapter);
        //设置ListView头部
        View headerView = new View(mContext);
        mListView.addHeaderView(headerView);

        goodsZongheAdapter = new GoodsZongheAdapter(mContext, list_zhs);
        zongheListView.setAdapter(goodsZongheAdapter);
        // No listener is registered yet, so this sends no request.
        mSwitchButton.setChecked(false);
    }

    public void initaction() {
        searchKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query, but returning true consumes
                // every editor action, including other ones.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = "" + searchKeyword.getText().toString();
                    if (!StringUtil.isEmpty(keyword)) {
                        new OnlyOneDataSave().addsearch_reault(keyword);
                        LoadingDialog.getInstance(mContext);
                        searchKeyLinearLayout.setVisibility(View.GONE);
                        listRelativeLayout.setVisibility(View.VISIBLE);
                        page = 1;
                        getGoodsList(page);
                        // Refreshes the history 500 ms later so the keyword just saved shows up as
                        // a tag.
                        handler.sendEmptyMessageDelayed(101, 500);
                    }
                }
                return true;
            }
        });

        searchKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text returns to the keyword panel, but typing leaves keyword as the
                // last submitted text and starts no search.
                String key_stiring = "" + s.toString();
                if (StringUtil.isEmpty(key_stiring)) {
                    keyword = "";
                    listRelativeLayout.setVisibility(View.GONE);
                    searchKeyLinearLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        mShopTopChoice.setOnTopChoiceItemListener(new ShopTopChoice.OnTopChoiceItemListener() {
            @Override
            public void resultcallback(int postion, int action) {
                MyLog.i("mShopTopChoicepostion==" + postion);
                MyLog.i("mShopTopChoiceaction==" + action);
                // postion picks the top choice item and action its state, 1 or otherwise.
                // Positions 0 and 3 only open or close a panel; positions 1 and 2 set sort_type
                // and reload from page 1.
                switch (postion) {
                    case 0:
                        if (action == 1) {
                            zongheLinearLayout.setVisibility(View.VISIBLE);
                        } else {
                            zongheLinearLayout.setVisibility(View.GONE);
                        }
                        // Opening one panel always closes the other, so at most one of them is
                        // visible.
                        optionsLinearLayout.setVisibility(View.GONE);
                        break;
                    case 1:
                        zongheLinearLayout.setVisibility(View.GONE);
                        optionsLinearLayout.setVisibility(View.GONE);
                        if (action == 1) {
                            sort_type = "5";
                        } else {
                            sort_type = "6";
                        }
                        page = 1;
                        LoadingDialog.getInstance(mContext);
                        getGoodsList(page);
                        break;
                    case 2:
                        zongheLinearLayout.setVisibility(View.GONE);
                        optionsLinearLayout.setVisibility(View.GONE);
                        if (action == 1) {
                            sort_type = "3";
                        } else {
                            sort_type = "4";
                        }
                        page = 1;
                        LoadingDialog.getInstance(mContext);
                        getGoodsList(page);
                        break;

                    case 3:
                        if (action == 1) {
                            optionsLinearLayout.setVisibility(View.VISIBLE);
                        } else {
                            optionsLinearLayout.setVisibility(View.GONE);
                        }
                        zongheLinearLayout.setVisibility(View.GONE);
                        break;
                }
            }
        });

        //监听开关开启
        mSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every switch change reloads from page 1, unchecking included.
                if (isChecked) {
                    with_coupon = "1";
                } else {
                    with_coupon = "0";
                }
                page = 1;
                LoadingDialog.getInstance(mContext);
                getGoodsList(page);
            }
        });

//监听开关开启
        mJdownerSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    owner = "1";
                } else {
                    owner = "0";
                }
                page = 1;
                LoadingDialog.getInstance(mContext);
                getGoodsList(page);
            }
        });

        mIstmallSwitchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tmall = "1";
                } else {
                    tmall = "0";
                }
                page = 1;
                LoadingDialog.getInstance(mContext);
                getGoodsList(page);
            }
        });

        mSmoothRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                page = 1;
                getGoodsList(page);
            }

            @Override
            public void onLoadingMore() {
                // more is 0 before the first response and after a response with no items, so the
                // layout is marked as having no more data and no request is sent.
                if (more == 0) {
                    mSmoothRefreshLayout.setEnableNoMoreData(true);
                    mSmoothRefreshLayout.refreshComplete();
                    return;
                }
                // page is advanced before the request; the error and failure callbacks in
                // getGoodsList step it back.
                page++;
                getGoodsList(page);
            }
        });

        zongheListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single selection: clear every mark, then check the tapped entry.
                for (ZongHeBaseBean bean : list_zhs) {
                    bean.setChecked(false);
                }
                ZongHeBaseBean bean = list_zhs.get(position);
                if (bean != null) {
                    bean.setChecked(true);
                    // The entry id becomes sort_type, e.g. tapping the second row sends "1".
                    sort_type = "" + bean.getId();
                    mShopTopChoice.setTextviewTxt(0, "" + bean.getName());
                    zongheLinearLayout.setVisibility(View.GONE);
                    // Resets top choice item 0 to its closed state, as the back paths do when they
                    // close this dropdown.
                    mShopTopChoice.setType(0, 0);
                    goodsZongheAdapter.notifyDataSetChanged();
                    page = 1;
                    LoadingDialog.getInstance(mContext);
                    getGoodsList(page);
                }
            }
        });

    }

    /*
     * 初始化table
     *
     * */
    public void inittablayout() {
        // Titles and codes are parallel arrays: tab i sends platforms[i], so both must keep the
        // same order and length.
        String[] tabtitle = {"淘宝", "拼多多", "京东", "唯品会", "苏宁"};
        String[] platforms = {"tbk", "pdd", "jd", "vip", "suning"};
        for (String title : tabtitle) {
            tabLayout.addTab(tabLayout.newTab().setText("" + title));
        }
        // The tab is selected before the listener is added, so the starting tab causes no request.
        tabLayout.getTabAt(action).select();
        platform = platforms[action];
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int current_postion = tab.getPosition();
                platform = platforms[current_postion];
                refreshSwithbutton();
                // Reloads only while results are showing; on the keyword panel the new platform is
                // used by the next search.
                if (listRelativeLayout.getVisibility() != View.GONE) {
                    page = 1;
                    getGoodsList(page);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /*
     * 热点或者历史记录标签
     *
     * */
    private void intvar(final List<String> list, FlowLayout flowLayout) {
        flowLayout.removeAllViews();// 清除旧的内容，放置重复
        try {
            View view = null;
            // An empty list hides the whole flow layout.
            if (list.size() == 0) {
                flowLayout.setVisibility(View.GONE);
            } else {
                flowLayout.setVisibility(View.VISIBLE);
            }
            int w = ViewGroup.LayoutParams.WRAP_CONTENT;
            int h = ViewGroup.LayoutParams.WRAP_CONTENT;

            // One MarginLayoutParams instance is shared by every tag; the margins are in pixels,
            // 30 to the right and 10 above each tag.
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(w, h);
            lp.leftMargin = 0;
            lp.rightMargin = 30;
            lp.topMargin = 10;
            lp.bottomMargin = 0;
            for (int i = 0; i < list.size(); i++) {

                view = View.inflate(mContext, R.layout.search_tag, null);
                view.setTag(i);

                TextView tag_textView = view.findViewById(R.id.search_tag_text);
                tag_textView.setText(list.get(i));
                // The index stored as the tag is read back in onClick to find the tapped string in
                // list.
                tag_textView.setTag(i);
                tag_textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int ii = (int) v.getTag();
                        keyword = list.get(ii);
                        // setText fires the TextWatcher, which does nothing here because the text
                        // is non-empty.
                        searchKeyword.setText(keyword);
                        if (!StringUtil.isEmpty(keyword)) {
                            new OnlyOneDataSave().addsearch_reault(keyword);
                            LoadingDialog.getInstance(mContext);
                            searchKeyLinearLayout.setVisibility(View.GONE);
                            listRelativeLayout.setVisibility(View.VISIBLE);
                            page = 1;
                            getGoodsList(page);
                            handler.sendEmptyMessageDelayed(101, 500);
                        }
                    }
                });
                flowLayout.addView(view, lp);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*
     * 获取商品列表
     *
     * */
    public void getGoodsList(int page) {
        // Options status is 1 while a price range is applied and 0 otherwise, refreshed before
        // every request.
        if (StringUtil.isEmpty(price_range))
            mShopTopChoice.setOptionsStatus(0);
        else
            mShopTopChoice.setOptionsStatus(1);


        // Every filter field is read at the moment of the call; the page parameter shadows the
        // field, so the callbacks can compare the two.
        ShopApi.getInstance().getGoodsList(mContext, "" + page, keyword, sort_type, with_coupon, price_range, platform, owner, tmall, new mylibrary.httpuntil.BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String response) throws Exception {
                // The refresh indicator and loading dialog are closed on every outcome, including
                // an unparseable or null body.
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();
                Gson gson = new Gson();
                GoodsListBean goodsListBean = gson.fromJson(response, GoodsListBean.class);
                if (goodsListBean == null) {
                    return;
                }
                List<GoodsListItemBean> datas = goodsListBean.getData();
                if (datas != null) {
                    if (datas.size() > 0) {
                        // more only records whether this page had items; an empty page sets it to
                        // 0 and stops further load-more.
                        more = 1;
                    } else {
                        more = 0;
                    }
                    // Page 1 replaces the list and later pages append: page 1 with 20 items then
                    // page 2 with 20 gives 40 rows.
                    if (page <= 1) {
                        list_goods.clear();
                    }
                    if (page > 1) {
                        // The scroll-to-top button shows only after a page past the first has
                        // loaded.
                        scorllTopImageView.setVisibility(View.VISIBLE);
                    } else {
                        scorllTopImageView.setVisibility(View.GONE);
                    }
                    list_goods.addAll(datas);
                    mGoodsListAdapter.notifyDataSetChanged();
                } else {
                    more = 0;
                }
                // Reports the total row count and more to the refresh layout after each response
                // that parsed.
                mSmoothRefreshLayout.setShowStatus(mListView, list_goods.size(), more);
            }

            @Override
            public void onError(String code, String message) throws Exception {
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();
                // Steps page back only if no other request has changed it since: a failed page 3
                // load with the field still 3 sets it to 2, so the next load-more asks for page 3
                // again; if a refresh has set the field to 1, nothing changes.
                if (page > 1 && GoodsSearchActivity.this.page == page) {
                    GoodsSearchActivity.this.page--;
                }
            }

            @Override
            public void onFailure() throws Exception {
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();
                // Same rollback as onError.
                if (page > 1 && GoodsSearchActivity.this.page == page) {
                    GoodsSearchActivity.this.page--;
                }
            }
        });
    }


    /*
     * 获取热门关键词推荐
     *
     * */
    public void getPDDGoodsHotKeyword() {

        // Runs once per onCreate; errors and failures leave the hot tags empty.
        ShopApi.getInstance().getPDDGoodsHotKeyword(mContext, new mylibrary.httpuntil.BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String response) throws Exception {
                Gson gson = new Gson();
                GoodsHotKeywordBaseBean goodsHotKeywordBaseBean = gson.fromJson(response, GoodsHotKeywordBaseBean.class);
                if (goodsHotKeywordBaseBean == null) {
                    return;
                }

                List<String> datas = goodsHotKeywordBaseBean.getData();
                // An empty or missing list skips intvar, leaving hotFlowLayout as laid out.
                if (datas != null && datas.size() > 0) {
                    intvar(datas, hotFlowLayout);
                }
            }

            @Override
            public void onError(String code, String message) throws Exception {
            }

            @Override
            public void onFailure() throws Exception {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes layers in order: sort dropdown, then options panel, then results back to
            // the keyword panel; only when none applies does the default back handling run.
            if (zongheLinearLayout.getVisibility() != View.GONE) {
                zongheLinearLayout.setVisibility(View.GONE);
                mShopTopChoice.setType(0, 0);
                return true;
            } else if (optionsLinearLayout.getVisibility() != View.GONE) {
                optionsLinearLayout.setVisibility(View.GONE);
                return true;
            } else if (searchKeyLinearLayout.getVisibility() != View.VISIBLE) {
                keyword = "";
                // setText("") also reaches the TextWatcher, which clears keyword and swaps the
                // panels the same way.
                searchKeyword.setText(keyword);
                searchKeyLinearLayout.setVisibility(View.VISIBLE);
                listRelativeLayout.setVisibility(View.GONE);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.back_search_ImageView, R.id.search_TextView, R.id.confirm_TextView, R.id.reset_TextView, R.id.scorll_top_ImageView, R.id.delete_ImageView, R.id.options_View, R.id.zonghe_View, 2131231378})
    public void onViewClicked(View view) {
        // One handler for every listed click, switching on the clicked view's id.
        switch (view.getId()) {
            // Tapping zonghe_View or options_View closes its panel.
            case R.id.zonghe_View:
                zongheLinearLayout.setVisibility(View.GONE);
                mShopTopChoice.setType(0, 0);
                break;
            case R.id.options_View:
                optionsLinearLayout.setVisibility(View.GONE);
                break;
            case R.id.back_search_ImageView:
                // Same layered order as onKeyDown, but with nothing left to close it finishes the
                // activity.
                if (zongheLinearLayout.getVisibility() != View.GONE) {
                    zongheLinearLayout.setVisibility(View.GONE);
                    mShopTopChoice.setType(0, 0);
                } else if (optionsLinearLayout.getVisibility() != View.GONE) {
                    optionsLinearLayout.setVisibility(View.GONE);
                } else if (searchKeyLinearLayout.getVisibility() != View.VISIBLE) {
                    listRelativeLayout.setVisibility(View.GONE);
                    searchKeyLinearLayout.setVisibility(View.VISIBLE);
                    keyword = "";
                    searchKeyword.setText(keyword);
                } else {
                    finish();
                }
                break;
            case R.id.search_TextView:
                // Unlike the keyboard search action, an empty keyword here shows a toast.
                keyword = "" + searchKeyword.getText().toString();
                if (!StringUtil.isEmpty(keyword)) {
                    new OnlyOneDataSave().addsearch_reault(keyword);
                    searchKeyLinearLayout.setVisibility(View.GONE);
                    listRelativeLayout.setVisibility(View.VISIBLE);
                    page = 1;
                    LoadingDialog.getInstance(mContext);
                    getGoodsList(page);
                    handler.sendEmptyMessageDelayed(101, 500);
                } else {
                    ToastUtil.toastShow(mContext, "请输入关键字");
                }
                break;
            case R.id.confirm_TextView:
                String p_max = price002EditText.getText().toString() + "";
                String p_min = price001EditText.getText().toString() + "";
                // Both prices empty closes the panel without touching price_range, so an earlier
                // range stays applied.
                if (StringUtil.isEmpty(p_min) && StringUtil.isEmpty(p_max)) {
                    optionsLinearLayout.setVisibility(View.GONE);
                    return;
                }
                // The maximum is required while an empty minimum becomes "0": minimum empty and
                // maximum 50 gives price_range "0,50".
                if (StringUtil.isEmpty(p_max)) {
                    ToastUtil.toastShow(mContext, "最高价为空");
                    return;
                }
                if (StringUtil.isEmpty(p_min)) {
                    price001EditText.setText("0");
                    p_min = "0";
                }
                price_range = "" + p_min + "," + p_max;
                optionsLinearLayout.setVisibility(View.GONE);
                page = 1;
                LoadingDialog.getInstance(mContext);
                getGoodsList(page);
                break;
            case R.id.reset_TextView:
                // Reset clears the range and reloads even when no range was set.
                price001EditText.setText("");
                price002EditText.setText("");
                price_range = "";
                optionsLinearLayout.setVisibility(View.GONE);
                page = 1;
                LoadingDialog.getInstance(mContext);
                getGoodsList(page);
                break;
            case R.id.scorll_top_ImageView:
                // Position 0 is the empty header view, so this scrolls to the very top.
                mListView.setSelection(0);
                scorllTopImageView.setVisibility(View.GONE);
                break;
            case R.id.delete_ImageView:
                // With no records loaded, no dialog is shown.
                if (mSearch_records.size() == 0) {
                    return;
                }
                TextDialog textDialog = new TextDialog(mContext, "清除历史记录？", new TextDialog.confrimclickeventLisnter() {
                    @Override
                    public void seccuss(Dialog dialog, String content) {
                        // Stores an empty JSON array as the history, then clears the in-memory
                        // list and the tags; the history row itself stays visible until the next
                        // refreshcords.
                        new OnlyOneDataSave().setsearch_reault("[]");
                        mSearch_records.clear();
                        nearFlowLayout.removeAllViews();
                        dialog.dismiss();
                    }

                    @Override
                    public void finished() {

                    }
                });
                textDialog.show();
                break;
            default:
                break;
        }
    }
}
