/*
 * Same paged goods list as the TBK fragment, fed by ShopApi.getVIPGoodsRecommendList and driven by
 * event messages with position 2. The first visible change loads page 1. After that, refresh
 * events reset the page counter and load-more events advance it, but only while the last page
 * returned items. Each response posts refresh-finished, a scroll hint (0 for the first page, 1 for
 * later ones) and the load-more status. init must run in onCreateView before any request, because
 * the callbacks write into its adapter.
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

public class VIPRecommendFragment extends ViewPagerFragment {
    @BindView(R.id.m_ListView)
    ListView mListView;
    Unbinder unbinder;
    /**
     * This list is given to the adapter and changed in place, and every change is followed by
     * notifyDataSetChanged.
     */
    private List<GoodsListItemBean> list_goods = new ArrayList<>();
    private GoodsAdapter goodsXAdapter;
    private int page = 1;//当前第几页
    /**
     * The more value is 1 only when the latest successful page had items.
     */
    private int more = 0;  //是否有下一页
    /**
     * Cleared after the first load; init sets it back, so a rebuilt view fetches again.
     */
    private boolean isFrist = true;

    /**
     * getInstance hands out this shared instance, and onDestroy clears it only when it is still
     * this one.
     */
    public static Fragment fragment;

    public static Fragment getInstance() {
        if (fragment == null) {
            fragment = new VIPRecommendFragment();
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
            if (goodsXAdapter != null) {
                goodsXAdapter.notifyDataSetChanged();
            }
            if (!isFrist) {
                return;
            }
            // Each callback path below calls Dialogcancel, so the dialog opened here is closed on
            // success, error and failure.
            LoadingDialog.getInstance(getActivity());
            page = 1;
            getVIPGoodsRecommendList(page);
            isFrist = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes this fragment back to MyEventUntil, matching the creat call in onCreateView,
        // before the shared instance is cleared.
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


    /**
     * The page argument shadows the field; the callbacks use VIPRecommendFragment.this.page for
     * the counter itself.
     */
    public void getVIPGoodsRecommendList(final int page) {
        ShopApi.getInstance().getVIPGoodsRecommendList(getActivity(), page + "", new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String res) throws Exception {
                MyEventUntil.post(MyEventConfig.REFRESH_home_refresh_finish);
                LoadingDialog.Dialogcancel();
                GoodsListBean bean = new Gson().fromJson(res, GoodsListBean.class);
                // Returning on a null bean skips the load-more status post, leaving more
                // unchanged.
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
                    // Page 1 replaces the list; for example, page 2 appends its items after the
                    // first page.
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
                    // Sizing runs after the adapter has been notified, so it counts the new rows.
                    MyViewUntil.setListViewHeightBasedOnChildren(mListView);
                } else {
                    more = 0;
                }
                MyEventUntil.post(MyEventConfig.REFRESH_home_loadmore_status, more);
            }

            @Override
            public void onError(String code, String msg) throws Exception {
                // After a failed load-more of page 4, page goes back to 3, so the next load-more
                // asks for page 4 again; nothing changes if a refresh has already set page to 1.
                if (page > 1 && VIPRecommendFragment.this.page == page) {
                    VIPRecommendFragment.this.page = page - 1;
                }
                LoadingDialog.Dialogcancel();
                MyEventUntil.post(MyEventConfig.REFRESH_home_refresh_finish);
            }

            @Override
            public void onFailure() throws Exception {
                if (page > 1 && VIPRecommendFragment.this.page == page) {
                    VIPRecommendFragment.this.page = page - 1;
                }
                MyEventUntil.post(MyEventConfig.REFRESH_home_refresh_finish);
                LoadingDialog.Dialogcancel();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The generated binding nulls mListView, and a repeat unbind throws.
        unbinder.unbind();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(MyEventMessage eventCode) {
        if (eventCode.getCode() == MyEventConfig.REFRESH_home_goods_list) {  //刷新
            // Only position 2 is handled; the TBK fragment handles position 0 for the same codes.
            if (eventCode.getPostion() == 2) {
                page = 1;
                getVIPGoodsRecommendList(page);
            }
        } else if (eventCode.getCode() == MyEventConfig.LOADMORE_home_goods_list) {
            if (more == 1) {
                if (eventCode.getPostion() == 2) {
                    // The counter is raised before the request, and onError and onFailure lower it
                    // again.
                    page++;
                    getVIPGoodsRecommendList(page);
                }
            }
        }
    }
}
