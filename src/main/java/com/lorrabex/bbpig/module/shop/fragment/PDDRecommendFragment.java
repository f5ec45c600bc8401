/*
 * Shows a paged list of recommended goods on one view-pager page, loading page 1 the first time
 * the page becomes visible and later pages when event-bus messages ask for them. Refresh and
 * load-more requests arrive as REFRESH_home_goods_list and LOADMORE_home_goods_list messages with
 * position 3. Each response fills list_goods, which the adapter reads directly. The fragment
 * answers each response by posting refresh-finished, scroll and load-more-status events. The page
 * and more fields are shared between the event handler and the request callbacks, so a load-more
 * only runs after a response reported a non-empty page.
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

public class PDDRecommendFragment extends ViewPagerFragment {
    /**
     * Single shared instance returned by getInstance; onDestroy clears it only when the destroyed
     * fragment is that same instance, so the next call builds a new one.
     */
    public static Fragment fragment;
    public static Fragment getInstance() {
        if (fragment == null) {
            fragment = new PDDRecommendFragment();
        }
        return fragment;
    }
    Unbinder unbinder;
    @BindView(R.id.m_ListView)
    ListView mListView;
    private GoodsAdapter goodsXAdapter;
    /**
     * Same list object the adapter is given in init; it is only cleared and refilled, never
     * replaced, so notifyDataSetChanged is enough to show new rows.
     */
    private List<GoodsListItemBean> list_goods = new ArrayList<GoodsListItemBean>();
    private int page = 1;
    /**
     * 1 when the last parsed response had at least one item, otherwise 0; it gates load-more in
     * onEvenMessage and is posted as the load-more status.
     */
    private int more = 0;
    private boolean isFrist = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.goods_recommend, null);
        unbinder = ButterKnife.bind(this, rootView);
        // Registers for event-bus messages, which is how onEvenMessage is reached; onDestroy
        // undoes this with finish.
        MyEventUntil.creat(this);
        init();
        return rootView;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (!isVisible) {
            return;
        }
        // Runs on every show, so rows redraw even when no request is made.
        if (goodsXAdapter != null) {
            goodsXAdapter.notifyDataSetChanged();
        }
        if (!isFrist) {
            return;
        }
        LoadingDialog.getInstance(getActivity());
        page = 1;
        getPDDGoodsRecommendList(page);
        // Cleared only after the first request starts, so later shows just refresh the adapter;
        // init sets it back to true.
        isFrist = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyEventUntil.finish(this);
        if (fragment == this) {
            fragment = null;
        }
    }

    public void init() {
        list_goods.clear();
        isFrist = true;
        goodsXAdapter = new GoodsAdapter(getActivity(), list_goods);
        mListView.setAdapter(goodsXAdapter);
    }

    public void getPDDGoodsRecommendList(int page) {
        // The callbacks read the parameter page, not the field, so each response knows which page
        // it belongs to even if the field has changed since.
        ShopApi.getInstance().getPDDGoodsRecommendList(getActivity(), "1", page + "", new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String response) throws Exception {
                // Posted before parsing, so the host's refresh indicator stops even when the body
                // parses to null.
                MyEventUntil.post(MyEventConfig.REFRESH_home_refresh_finish);
                LoadingDialog.Dialogcancel();
                LoadingDialog.Dialogcancel();
                GoodsListBean listBean = new Gson().fromJson(response, GoodsListBean.class);
                if (listBean == null) {
                    return;
                }
                List<GoodsListItemBean> items = listBean.getData();
                if (items != null) {
                    if (items.size() > 0) {
                        more = 1;
                    } else {
                        more = 0;
                    }
                    // Page 1 replaces the list and later pages append; e.g. a refresh after pages
                    // 1 to 3 leaves only the new page-1 items.
                    if (page == 1) {
                        list_goods.clear();
                    }
                    // The scroll event carries 1 for load-more pages and 0 for the first page.
                    if (page > 1) {
                        MyEventUntil.post(MyEventConfig.REFRESH_home_fragment_scroll, 1);
                    } else {
                        MyEventUntil.post(MyEventConfig.REFRESH_home_fragment_scroll, 0);
                    }
                    list_goods.addAll(items);
                    goodsXAdapter.notifyDataSetChanged();
                    MyViewUntil.setListViewHeightBasedOnChildren(mListView);
                } else {
                    more = 0;
                }
                // Sent for every parsed response, including one whose data is null, which reports
                // 0.
                MyEventUntil.post(MyEventConfig.REFRESH_home_loadmore_status, more);
            }

            @Override
            public void onError(String errorcode, String msg) throws Exception {
                // Error and failure paths leave the list and more unchanged. A later page that was
                // not loaded is handed back, so the next load-more asks for it again.
                MyEventUntil.post(MyEventConfig.REFRESH_home_refresh_finish);
                LoadingDialog.Dialogcancel();
                // E.g. page 3 fails while the field is still 3: the field goes to 2 and the next
                // load-more asks for 3 again; if a refresh has already set it to 1, it is left
                // alone.
                if (page > 1 && PDDRecommendFragment.this.page == page) {
                    PDDRecommendFragment.this.page = page - 1;
                }
            }

            @Override
            public void onFailure() throws Exception {
                MyEventUntil.post(MyEventConfig.REFRESH_home_refresh_finish);
                LoadingDialog.Dialogcancel();
                if (page > 1 && PDDRecommendFragment.this.page == page) {
                    PDDRecommendFragment.this.page = page - 1;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mListView, since the fragment can outlive its view.
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(MyEventMessage message) {
        if (message.getCode() == MyEventConfig.REFRESH_home_goods_list) {
            // Messages whose position is not 3 are ignored.
            if (message.getPostion() == 3) {
                page = 1;
                getPDDGoodsRecommendList(page);
            }
        } else if (message.getCode() == MyEventConfig.LOADMORE_home_goods_list) {
            // When the last response was empty or had null data, load-more is dropped and page
            // stays the same.
            if (more == 1) {
                if (message.getPostion() == 3) {
                    // Incremented before the request; the failure callbacks step it back.
                    page++;
                    getPDDGoodsRecommendList(page);
                }
            }
        }
    }
}
