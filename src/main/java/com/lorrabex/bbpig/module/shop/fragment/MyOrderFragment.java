/*
 * Shows one tab of the user's own orders in a pull-to-refresh list, paged through
 * ShopApi.getGoodsOrder with the platform held in GoodsOrderActivity and the status passed to
 * newInstance. Arguments carry the tab index and status into onCreate, and onCreateView binds the
 * views, joins the event bus, creates the adapter over list_orders and sets up the listeners.
 * Visibility with a new platform, pull-down, load-more and a matching refresh event all call
 * getGoodsOrder. Its reply rewrites or extends list_orders and updates the more flag and the
 * scroll-to-top button.
 */
package com.lorrabex.bbpig.module.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.shop.GoodsOrderBaseBean;
import com.lorrabex.bbpig.databean.shop.GoodsOrderBean;
import com.lorrabex.bbpig.databean.userinfobean.PagedBean;
import com.lorrabex.bbpig.module.shop.activity.GoodsOrderActivity;
import com.lorrabex.bbpig.module.shop.adapter.GoodsOrderAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventMessage;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.ShopApi;
import mylibrary.myuntil.MyLog;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.ViewPagerFragment;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的订单
 */
public class MyOrderFragment extends ViewPagerFragment {

    public static String PAGE_NUM = "currentPageNum";
    public static String PAGE_GOODS_STATUS = "goods_status";

    @BindView(R.id.mSmoothRefreshLayout)
    MyClassicSmoothRefreshLayout mSmoothRefreshLayout;
    @BindView(R.id.m_ListView)
    ListView mListView;

    /**
     * Page most recently asked for. Load-more increments it first, and a failed request restores
     * the previous value.
     */
    private int page = 1;
    /**
     * Whether the server reported more pages in the last reply. 0 blocks load-more, and a reply
     * without paged data leaves it unchanged.
     */
    private int more = 0;

    private GoodsOrderAdapter goodsOrderAdapter;
    /**
     * Owned by this fragment but shared with the adapter, so it is always cleared or extended in
     * place.
     */
    private List<GoodsOrderBean> list_orders = new ArrayList<>();

    private String goods_status="";

    @BindView(R.id.scorll_top_ImageView)
    ImageView scorllTopImageView;


    public static Fragment newInstance(int pageNum, String goods_status) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE_NUM, pageNum);
        bundle.putString(PAGE_GOODS_STATUS, goods_status);
        fragment.setArguments(bundle);
        return fragment;
    }


    Unbinder unbinder;

    /**
     * Index of this tab in the pager, or -1 when no arguments were given. Refresh events must
     * carry the same position.
     */
    private int currentPageNum = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.base_refresh_listview0, null);
        unbinder = ButterKnife.bind(this, rootView);
        // Subscribes to the event bus for onEvenMessage. Unsubscribing happens in onDestroy.
        MyEventUntil.creat(this);
        // Must follow ButterKnife.bind, because init and initaction use the bound views.
        init();
        initaction();
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            currentPageNum = bundle.getInt(PAGE_NUM);
            goods_status=bundle.getString(PAGE_GOODS_STATUS);
            MyLog.i("currentPageNum==" + currentPageNum);
            MyLog.i("goods_status==" + goods_status);
        }
    }


    /**
     * Platform the current rows belong to. A mismatch with GoodsOrderActivity.platform on becoming
     * visible triggers a fresh page-1 load.
     */
    private String platform="";
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Switching tabs without changing platform keeps the loaded rows. After a platform change,
        // the first time this tab is shown it restarts at page 1.
        if (isVisible && !platform.equals(GoodsOrderActivity.platform)) {
            LoadingDialog.getInstance(getActivity());
            page = 1;
            // Stored at request time rather than on success, so a failed request is not retried by
            // visibility alone.
            platform=GoodsOrderActivity.platform;
            getGoodsOrder(page);
        }
    }

    public void init() {
        list_orders.clear();
        goodsOrderAdapter = new GoodsOrderAdapter(getActivity(), list_orders);
        mListView.setAdapter(goodsOrderAdapter);
        mSmoothRefreshLayout.setCanLoadMore(mListView, true);


    }


    public void initaction() {
        mSmoothRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                page = 1;
                getGoodsOrder(page);

            }

            @Override
            public void onLoadingMore() {
                // No more pages remain, so the footer shows its end state and the spinner stops
                // without a network call.
                if (more == 0) {
                    mSmoothRefreshLayout.setEnableNoMoreData(true);
                    mSmoothRefreshLayout.refreshComplete();
                    return;
                }
                // Stepped forward before the call. The error callbacks roll it back only if no
                // newer request has changed the field since.
                page++;
                getGoodsOrder(page);
            }
        });


        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's order number goes to StringUtil.copy together with the success
                // message.
                GoodsOrderBean gb=list_orders.get(position);
                if (gb!=null) {
                    String order_sn=gb.getOrder_sn();
                    StringUtil.copy(getActivity(), order_sn, "成功复制订单号");
                }
            }
        });


    }

    /**
     * Fetches one page. Callbacks compare and use the page parameter, so a slow reply still refers
     * to the page it requested.
     */
    public void getGoodsOrder(int page) {
        ShopApi.getInstance().getGoodsOrder(getActivity(), page + "", GoodsOrderActivity.platform, goods_status, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String response) throws Exception {
                // Closes the spinner and the dialog first, so they also close when the response
                // parses to null and the method returns early.
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();
                Gson gson = new Gson();
                GoodsOrderBaseBean goodsOrderBaseBean = gson.fromJson(response, GoodsOrderBaseBean.class);
                if (goodsOrderBaseBean == null) {
                    return;
                }
                PagedBean paged=goodsOrderBaseBean.getPaged();
                if (paged!=null){
                    more=paged.getMore();
                }
                List<GoodsOrderBean> list_temp = goodsOrderBaseBean.getData();
                if (list_temp != null) {
                    // A first-page reply replaces all rows and later pages append. Null data keeps
                    // the existing rows on both.
                    if (page<=1){
                        list_orders.clear();
                    }
                    list_orders.addAll(list_temp);
                    goodsOrderAdapter.notifyDataSetChanged();
                }
                // For example, page 2 shows the scroll-top button and a page-1 reload hides it.
                if (page>1){
                    scorllTopImageView.setVisibility(View.VISIBLE);
                }else {
                    scorllTopImageView.setVisibility(View.GONE);
                }
                // Called after every parsed reply with the current row count and more flag, even
                // when no rows were added.
                mSmoothRefreshLayout.setShowStatus(mListView, list_orders.size(), more);

            }

            @Override
            public void onError(String code, String msg) throws Exception {
                // Errors and failures stop the indicators and leave the list and more unchanged. A
                // later page that was not loaded is handed back, so the next load-more asks for it.
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();
                if (page > 1 && MyOrderFragment.this.page == page) {
                    MyOrderFragment.this.page = page - 1;
                }
            }

            @Override
            public void onFailure() throws Exception {
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();
                if (page > 1 && MyOrderFragment.this.page == page) {
                    MyOrderFragment.this.page = page - 1;
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView.
        unbinder.unbind();
    }


    @OnClick(R.id.scorll_top_ImageView)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scorll_top_ImageView:
                // Scrolls back to the first row and hides the button until a later page is loaded.
                mListView.setSelection(0);
                scorllTopImageView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyEventUntil.finish(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(MyEventMessage messageEvent) {
        // Handles only list-refresh events for this tab's position, and only while
        // GoodsOrderActivity.grade is "1". MyFriendsOrderFragment checks for "2", so the grade
        // decides which of the two fragments at that position reloads.
        if (messageEvent.getCode() == MyEventConfig.REFRESH_shoporder_list && messageEvent.getPostion() == currentPageNum) {
            if (GoodsOrderActivity.grade.equals("1")) {
                page = 1;
                LoadingDialog.getInstance(getActivity());
                getGoodsOrder(page);
            }
        }
    }
}
