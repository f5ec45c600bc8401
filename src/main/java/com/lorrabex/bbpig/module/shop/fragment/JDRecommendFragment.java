/*
 * Shows a paged JD recommendation list inside a view pager, loading page 1 only the first time the
 * page becomes visible. Pages are fetched through ShopApi, and results are appended to list_goods,
 * which the GoodsAdapter renders. Refresh and load-more requests arrive as event messages, and
 * each response posts back the refresh-finish, scroll and load-more status events. The page
 * counter and the more flag are shared between the event handler and the request callbacks, and
 * the counter is rolled back when a later-page request fails.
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

public class JDRecommendFragment extends ViewPagerFragment {

    @BindView(R.id.m_ListView)
    ListView mListView;
    Unbinder unbinder;

    /**
     * One shared instance handed out by getInstance; onDestroy clears it only when it still points
     * to this fragment.
     */
    public static Fragment fragment;
    public static Fragment getInstance(){
        if (fragment == null){
            fragment = new JDRecommendFragment();
        }
        return fragment;
    }

    private GoodsAdapter goodsXAdapter;
    private List<GoodsListItemBean> list_goods = new ArrayList<>();
    /**
     * page is the last page requested; more is 1 when the last response had items, and load-more
     * requests are honoured only then.
     */
    private int page = 1;
    private int more = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.goods_recommend, null);
        unbinder = ButterKnife.bind(this, rootView);
        // Pairs with MyEventUntil.finish in onDestroy; onEvenMessage receives the posted messages
        // on the main thread.
        MyEventUntil.creat(this);
        init();
        return rootView;
    }

    private boolean isFrist = true;
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible){
            if (goodsXAdapter != null) {
                goodsXAdapter.notifyDataSetChanged();
            }
            // Rows are redrawn on every visible change, but the first fetch runs only once per
            // init, which resets isFrist.
            if (!isFrist) return;
            // Each callback of the request ends this with LoadingDialog.Dialogcancel.
            LoadingDialog.getInstance(getActivity());
            page = 1;
            getJDGoodsRecommendList(page);
            isFrist = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyEventUntil.finish(this);
        if (fragment == this) {
            fragment = null;
        }
    }

    public void init(){
        // Runs on each onCreateView, dropping old items and binding a fresh adapter to the newly
        // bound ListView.
        list_goods.clear();
        isFrist = true;
        goodsXAdapter = new GoodsAdapter(getActivity(), list_goods);
        mListView.setAdapter(goodsXAdapter);
    }

    /***
     * 精选推荐
     */
    public void getJDGoodsRecommendList(final int page){
        ShopApi.getInstance().getJDGoodsRecommendList(getActivity(), page+"", new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                // Every callback posts refresh-finish and cancels the dialog first, whatever the
                // outcome.
                MyEventUntil.post(MyEventConfig.REFRESH_home_refresh_finish);
                LoadingDialog.Dialogcancel();
                GoodsListBean bean = new Gson().fromJson(result, GoodsListBean.class);
                // A body that parses to null leaves the list and the load-more status untouched.
                if (bean == null) return;
                List<GoodsListItemBean> items = bean.getData();
                if(items != null){
                    // An empty page sets more to 0, so later load-more events are ignored until a
                    // refresh brings items again.
                    if (items.size()>0){
                        more = 1;
                    } else {
                        more = 0;
                    }
                    // Page 1 replaces the list, while later pages are appended to it.
                    if(page == 1){
                        list_goods.clear();
                    }
                    // The scroll event carries 1 for appended pages and 0 for the first page.
                    if (page > 1){
                        MyEventUntil.post(MyEventConfig.REFRESH_home_fragment_scroll, 1);
                    } else {
                        MyEventUntil.post(MyEventConfig.REFRESH_home_fragment_scroll, 0);
                    }
                    list_goods.addAll(items);
                    goodsXAdapter.notifyDataSetChanged();
                    // The list's height is set again after each change, once the adapter has been
                    // notified.
                    MyViewUntil.setListViewHeightBasedOnChildren(mListView);
                } else {
                    // A null data list also stops load-more; the status posted below is the new
                    // more value in every branch.
                    more = 0;
                }
                //设置上拉加载更多状态
                MyEventUntil.post(MyEventConfig.REFRESH_home_loadmore_status, more);
            }

            @Override
            public void onError(String code, String msg) throws Exception {
                MyEventUntil.post(MyEventConfig.REFRESH_home_refresh_finish);
                LoadingDialog.Dialogcancel();
                // The counter is rolled back only if it still holds the failed page; for example,
                // if load-more moved it to 3 and that request fails, it returns to 2 so the next
                // load-more asks for 3 again, while a refresh that has meanwhile set it to 1 is
                // left alone.
                if (page > 1 && JDRecommendFragment.this.page == page) {
                    JDRecommendFragment.this.page = page - 1;
                }
            }

            @Override
            public void onFailure() throws Exception {
                MyEventUntil.post(MyEventConfig.REFRESH_home_refresh_finish);
                LoadingDialog.Dialogcancel();
                if (page > 1 && JDRecommendFragment.this.page == page) {
                    JDRecommendFragment.this.page = page - 1;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the ListView, which init will bind again on the next onCreateView.
        unbinder.unbind();
    }

    //开始EventBus事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(MyEventMessage code) {
        // Only position 1 triggers a refresh, which restarts from page 1; other values are
        // ignored.
        if (code.getCode() == MyEventConfig.REFRESH_home_goods_list){
            if(code.getPostion() == 1){
                //刷新
                page = 1;
                getJDGoodsRecommendList(page);
            }
        } else if(code.getCode() == MyEventConfig.LOADMORE_home_goods_list){
            // page is advanced before the request, and the failure callbacks undo it if the
            // request fails.
            if(more == 1){
                if(code.getPostion() == 1){
                    page ++;
                    //加载更多
                    getJDGoodsRecommendList(page);
                }
            }
        }
    }
}
