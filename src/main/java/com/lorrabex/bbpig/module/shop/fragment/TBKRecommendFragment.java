/*
 * Shows recommended goods in a ListView, one page at a time, from
 * ShopApi.getTBKGoodsHomeRecommendList, with each response parsed by Gson into GoodsListBean. The
 * first time the fragment becomes visible it loads page 1. Later refresh and load-more requests
 * arrive as event messages with position 0. Each response is answered with events for refresh
 * finished, a scroll hint and whether more pages exist. The event handler and the request
 * callbacks share the page counter, the more flag and list_goods, and onCreateView must run first
 * because init creates the adapter the callbacks use.
 */
package com.lorrabex.bbpig.module.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.shop.GoodsListBean;
import com.lorrabex.bbpig.databean.shop.GoodsListItemBean;
import com.lorrabex.bbpig.module.shop.adapter.GoodsAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventMessage;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.ShopApi;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myview.ViewPagerFragment;
import mylibrary.myview.mydialogview.LoadingDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TBKRecommendFragment extends ViewPagerFragment {
    @BindView(R.id.m_ListView)
    ListView mListView;
    Unbinder unbinder;
    /**
     * This is the list given to the adapter; a page 1 result replaces its contents and later pages
     * are appended.
     */
    private List<GoodsListItemBean> list_goods = new ArrayList<>();
    private GoodsAdapter goodsXAdapter;
    private int page = 1;//当前第几页
    /**
     * Set to 1 when the last successful response held at least one item, 0 otherwise; load-more
     * events are ignored while it is 0.
     */
    private int more = 0;  //是否有下一页
    /**
     * init resets this to true, so a recreated view loads page 1 again the next time it is shown.
     */
    private boolean isFrist = true;


    /**
     * getInstance returns this instance; onDestroy clears it only if it still points at the
     * instance being destroyed.
     */
    public static Fragment fragment;

    public static Fragment getInstance() {
        if (fragment == null) {
            fragment = new TBKRecommendFragment();
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.goods_recommend, null);
        unbinder = ButterKnife.bind(this, rootView);
        MyEventUntil.creat(this);
        init();
        return rootView;
    }

    @Override
    protected void onFragmentVisibleChange(boolean b) {
        super.onFragmentVisibleChange(b);
        if (b) {
            // The adapter is redrawn on every show, but the request only runs on the first one.
            if (goodsXAdapter != null) {
                goodsXAdapter.notifyDataSetChanged();
            }
            if (!isFrist) {
                return;
            }
            LoadingDialog.getInstance(getActivity());
            page = 1;
            getTBKGoodsRecommendList(page);
            isFrist = false;
        }
    }

    public void init() {
        list_goods.clear();
        isFrist = true;
        goodsXAdapter = new GoodsAdapter(getActivity(), list_goods);
        mListView.setAdapter(goodsXAdapter);
    }


    public void getTBKGoodsRecommendList(final int page) {
        // The parameter shadows the page field, so the callbacks reach the field through
        // TBKRecommendFragment.this to compare it with the requested page.
        ShopApi.getInstance().getTBKGoodsHomeRecommendList(getActivity(), page + "", new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String res) throws Exception {
                // Refresh-finished and dialog cancel come before parsing, so they happen even when
                // the body parses to null.
                MyEventUntil.post(MyEventConfig.REFRESH_home_refresh_finish);
                LoadingDialog.Dialogcancel();
                GoodsListBean bean = new Gson().fromJson(res, GoodsListBean.class);
                // A null bean returns before the load-more status is posted, so more keeps its old
                // value.
                if (bean == null) {
                    return;
                }
                List<GoodsListItemBean> list = bean.getData();
                if (list != null) {
                    if (list.size() > 0) {
                        more = 1;
                    } else {
                        more = 0;
                    }
                    // Example: a refresh for page 1 drops the old items, while a request for page
                    // 3 keeps pages 1 and 2 and appends.
                    if (page == 1) {
                        list_goods.clear();
                    }
                    if (page > 1) {
                        MyEventUntil.post(MyEventConfig.REFRESH_home_fragment_scroll, 1);
                    } else {
                        MyEventUntil.post(MyEventConfig.REFRESH_home_fragment_scroll, 0);
                    }
                    list_goods.addAll(list);
                    goodsXAdapter.notifyDataSetChanged();
                    // This runs after notifyDataSetChanged, so the list is measured with the new
                    // rows.
                    MyViewUntil.setListViewHeightBasedOnChildren(mListView);
                } else {
                    more = 0;
                }
                MyEventUntil.post(MyEventConfig.REFRESH_home_loadmore_status, more);
            }

            @Override
            public void onError(String code, String msg) throws Exception {
                MyEventUntil.post(MyEventConfig.REFRESH_home_refresh_finish);
                LoadingDialog.Dialogcancel();
                // Rolls back a failed load-more so the next attempt asks for the same page: a
                // failed request for page 3 leaves page at 2. If a refresh has reset page to 1 in
                // the meantime, the field no longer equals 3 and is left alone.
                if (page > 1 && TBKRecommendFragment.this.page == page) {
                    TBKRecommendFragment.this.page = page - 1;
                }
            }

            @Override
            public void onFailure() throws Exception {
                MyEventUntil.post(MyEventConfig.REFRESH_home_refresh_finish);
                LoadingDialog.Dialogcancel();
                if (page > 1 && TBKRecommendFragment.this.page == page) {
                    TBKRecommendFragment.this.page = page - 1;
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fragment == this) {
            fragment = null;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(MyEventMessage eventCode) {
        // Only position 0 is handled here; VIPRecommendFragment reacts to the same codes with
        // position 2.
        if (eventCode.getCode() == MyEventConfig.REFRESH_home_goods_list) {  //刷新
            if (eventCode.getPostion() == 0) {
                page = 1;
                getTBKGoodsRecommendList(page);
            }
        } else if (eventCode.getCode() == MyEventConfig.LOADMORE_home_goods_list) {  //下一页
            if (more == 1) {
                if (eventCode.getPostion() == 0) {
                    // The page is raised before the request, so it names the page in flight, and
                    // onError and onFailure undo this.
                    page++;
                    getTBKGoodsRecommendList(page);
                }
            }
        }
    }
}
