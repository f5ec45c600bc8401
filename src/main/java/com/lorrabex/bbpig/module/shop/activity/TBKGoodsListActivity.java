/*
 * Shows a paged goods list for one type id passed in the launch bundle, with the type name as the
 * title. onCreate runs init to read the ids and set up the adapter, then initaction to hook
 * pull-to-refresh and load-more, then loads page 1. page and more are shared between the refresh
 * listener and the request callbacks: refresh resets page to 1, load-more moves to the next page
 * only while the last reply had items, and a failed next-page request moves page back.
 */
package com.lorrabex.bbpig.module.shop.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;
import com.lorrabex.bbpig.databean.shop.GoodsListBean;
import com.lorrabex.bbpig.databean.shop.GoodsListItemBean;
import com.lorrabex.bbpig.module.shop.adapter.GoodsAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.ShopApi;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

@Route(path = "/shop/TBKGoodsListActivity")
public class TBKGoodsListActivity extends MyBaseActivity {


    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.m_ListView)
    ListView mListView;
    @BindView(R.id.mSmoothRefreshLayout)
    MyClassicSmoothRefreshLayout mSmoothRefreshLayout;
    @BindView(R.id.scorll_top_ImageView)
    ImageView scorllTopImageView;

    private Context mContext;

    /**
     * Bundle keys for the goods type id and the title text.
     */
    public static  String TYPERID = "type_id";
    public static  String TYPERNAME = "type_name";
    private String type_id = "";
    private String type_name = "";

    private GoodsAdapter goodsXAdapter;
    private int page = 1;
    /**
     * 1 when the last reply held at least one item, otherwise 0; load-more stops asking while it
     * is 0.
     */
    private int more = 0;

    private List<GoodsListItemBean> list_goods = new ArrayList<>();

    @Override
    public void setPageTitle(ViewGroup parentView) {
        setLayout(R.layout.title_base, parentView);
    }

    @Override
    public void setPageBody(ViewGroup parentView) {
        setLayout(R.layout.base_refresh_listview0, parentView);
    }

 
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mContext = this;
        init();
        // init already finished the page when no type id was passed, so no request is made.
        if (StringUtil.isEmpty(type_id)) {
            return;
        }
        initaction();
        // Paired with Dialogcancel, which each of the three request callbacks calls.
        LoadingDialog.getInstance(mContext);
        getTBKGoodsList(page);
    }

    private  void init() {
        // The bundle is stored in the intent under the route path itself.
        Bundle bundle = getIntent().getBundleExtra("/shop/TBKGoodsListActivity");
        if (null != bundle) {
            type_id = bundle.getString(TYPERID);
            type_name = bundle.getString(TYPERNAME);
        }

        if(StringUtil.isEmpty(type_name)){
            titleCentr.setText("");
        } else {
            titleCentr.setText(type_name);
        }

        if (StringUtil.isEmpty(type_id)) {
            finish();
            return;
        }

        mSmoothRefreshLayout.setCanLoadMore(mListView, true);
        // The adapter shares list_goods, so later changes to that list need only
        // notifyDataSetChanged.
        goodsXAdapter = new GoodsAdapter(mContext, list_goods);
        mListView.setAdapter(goodsXAdapter);
        mListView.addHeaderView(new View(mContext));
    }

    private  void initaction() {
        mSmoothRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                page = 1;
                getTBKGoodsList(page);
            }

            @Override
            public void onLoadingMore() {
                // Example: page 3 returned no items, so more is 0 and this marks no more data
                // without sending a request.
                if (more == 0) {
                    mSmoothRefreshLayout.setEnableNoMoreData(true);
                    mSmoothRefreshLayout.refreshComplete();
                    return;
                }
                page++;
                getTBKGoodsList(page);
            }
        });
    }

    /**
     * Requests page p of the type's goods; the page number is sent as a string and the second
     * argument is passed empty.
     */
    public  void getTBKGoodsList(int p) {
        ShopApi.getInstance().getTBKGoodsList(mContext, "" + p, "", type_id, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                // Indicators are stopped before parsing, so they also stop when the body parses to
                // null.
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();
                GoodsListBean goodsListBean = new Gson().fromJson(result, GoodsListBean.class);
                if (null == goodsListBean) {
                    return;
                }
                List<GoodsListItemBean> list = goodsListBean.getData();
                if (null != list) {
                    if (list.size() > 0) {
                        more = 1;
                    } else {
                        more = 0;
                    }
                    // Page 1 replaces the list, while later pages append to it.
                    if (p == 1) {
                        list_goods.clear();
                    }
                    list_goods.addAll(list);
                    goodsXAdapter.notifyDataSetChanged();
                } else {
                    more = 0;
                }

                // The scroll-to-top button shows only after a page beyond the first has loaded.
                if (p > 1) {
                    scorllTopImageView.setVisibility(View.VISIBLE);
                } else {
                    scorllTopImageView.setVisibility(View.GONE);
                }
                mSmoothRefreshLayout.setShowStatus(mListView, list_goods.size(), more);
            }

            @Override
            public void onError(String code, String error) throws Exception {
                // Rolls back a failed next page so the next load-more asks for the same page
                // again, e.g. page 3 fails and page returns to 2; the page == p test skips this
                // when a refresh has reset page in the meantime.
                if (p > 1 && page == p) page--;
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                if (p > 1 && page == p) page--;
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();
            }
        });
    }

    @OnClick({R.id.scorll_top_ImageView, R.id.title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scorll_top_ImageView:
                // Jumps to the first row and hides the button until another later page loads.
                mListView.setSelection(0);
                scorllTopImageView.setVisibility(View.GONE);
                break;
            case R.id.title_left:
                finish();
                break;
        }
    }
}
