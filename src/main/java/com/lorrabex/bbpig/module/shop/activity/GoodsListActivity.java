/*
 * Shows a paged list of goods for one type id, with pull-to-refresh and load-more. onCreate reads
 * the type id and name from the launching intent, binds the adapter to list_goods and requests
 * page 1. Refresh and load-more both go through getTypeGoodsList. Its callback replaces or appends
 * rows, updates the more flag that decides whether load-more may fetch again, and on failure rolls
 * the shared page counter back. Every callback outcome ends the refresh animation and calls
 * LoadingDialog.Dialogcancel, which pairs with the getInstance call in onCreate.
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

@Route(path = "/shop/GoodsListActivity")
public class GoodsListActivity extends MyBaseActivity {
    /**
     * Keys inside the bundle that callers put in the intent under the route path. They are public
     * so a caller can build that bundle.
     */
    public static String TYPERID = "type_id";
    public static String TYPERNAME = "type_name";
    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.m_ListView)
    ListView mListView;
    @BindView(R.id.mSmoothRefreshLayout)
    MyClassicSmoothRefreshLayout mSmoothRefreshLayout;
    @BindView(R.id.scorll_top_ImageView)
    ImageView scorllTopImageView;

    private Context mContext;
    private GoodsAdapter goodsXAdapter;
    private String type_id="";
    private String type_name="";
    /**
     * page holds the last page requested. more is 1 when the latest response carried at least one
     * item, and 0 when it was empty or had no data list; load-more checks it before fetching.
     */
    private int page=1,more=0;
    /**
     * The adapter is built on this same list, so it is cleared and refilled in place and then
     * notifyDataSetChanged is called.
     */
    private List<GoodsListItemBean> list_goods=new ArrayList<>();


    @Override
    public void setPageTitle(ViewGroup parent) {
        setLayout(R.layout.title_base,parent);
    }



    @Override
    public void setPageBody(ViewGroup parent) {
        setLayout(R.layout.base_refresh_listview0,parent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to run before init, because init writes to titleCentr, mListView and
        // mSmoothRefreshLayout.
        ButterKnife.bind(this);
        mContext=this;
        init();
        initaction();
        LoadingDialog.getInstance(mContext);
        getTypeGoodsList(page);
    }

    private void init(){
        // The extras bundle is stored under a key equal to the route path, not under TYPERID
        // itself.
        Bundle bundle0= getIntent().getBundleExtra("/shop/GoodsListActivity");
        if (bundle0!=null){
            type_id=bundle0.getString(TYPERID);
            type_name=bundle0.getString(TYPERNAME);
        }

        if (StringUtil.isEmpty(type_name)){
            titleCentr.setText("");
        }else{
            titleCentr.setText(type_name);
        }

        // Without a type id there is nothing to request, so the screen closes before the adapter
        // is set up.
        if (StringUtil.isEmpty(type_id)){
            finish();
            return;
        }

        mSmoothRefreshLayout.setCanLoadMore(mListView, true);

        goodsXAdapter=new GoodsAdapter(mContext, list_goods);
        mListView.setAdapter(goodsXAdapter);
        mListView.addHeaderView(new View(mContext));
    }

    private void initaction(){

        mSmoothRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                // Resetting to 1 makes onSuccess clear list_goods before adding rows, so a refresh
                // replaces the list rather than extending it.
                page=1;
                getTypeGoodsList(page);
            }

            @Override
            public void onLoadingMore() {
                // Once a response came back empty, load-more makes no request: it flags no more
                // data and ends the loading state.
                if (more==0){
                    mSmoothRefreshLayout.setEnableNoMoreData(true);
                    mSmoothRefreshLayout.refreshComplete();
                    return;
                }
                // The counter moves forward before the request is sent; onError and onFailure step
                // it back if that request fails.
                page++;
                getTypeGoodsList(page);
            }
        });
    }

    /**
     * The parameter page shadows the field. Each callback uses the parameter, which is the page
     * this request asked for, and touches the field only to roll it back.
     */
    public void getTypeGoodsList(int page){
        ShopApi.getInstance().getTypeGoodsList(mContext, type_id, page + "", new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String s) throws Exception {
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();
                GoodsListBean bean= new Gson().fromJson(s, GoodsListBean.class);
                if (bean==null){
                    return;
                }
                List<GoodsListItemBean> list0=bean.getData();
                // If the data list is null, more is set to 0 but the rows already shown stay
                // unchanged.
                if (list0!=null){
                    if (list0.size()>0){
                        more=1;
                    }else{
                        more=0;

                    }
                    // Page 1 replaces the rows; any later page appends to them.
                    if (page==1){
                        list_goods.clear();
                    }
                    list_goods.addAll(list0);
                    goodsXAdapter.notifyDataSetChanged();
                }else {
                    more=0;
                }
                // The scroll-to-top button appears only after a page beyond the first has loaded,
                // and hides again on a page-1 result.
                if (page>1){
                    scorllTopImageView.setVisibility(View.VISIBLE);
                }else{
                    scorllTopImageView.setVisibility(View.GONE);
                }

                mSmoothRefreshLayout.setShowStatus(mListView,list_goods.size(),more);

            }

            @Override
            public void onError(String s, String s1) throws Exception {
                // Rollback lets the next load-more retry the same page. Example: the field is 3
                // and the page 3 request fails, so the field goes back to 2 and the next load-more
                // asks for 3 again. If a refresh has already reset the field to 1, the field no
                // longer equals 3 and stays unchanged.
                if (page > 1 && GoodsListActivity.this.page == page) GoodsListActivity.this.page--;
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();

            }

            @Override
            public void onFailure() throws Exception {
                if (page > 1 && GoodsListActivity.this.page == page) GoodsListActivity.this.page--;
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();

            }
        });
    }

    @OnClick({R.id.title_left, R.id.scorll_top_ImageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.scorll_top_ImageView:
                mListView.setSelection(0);
                scorllTopImageView.setVisibility(View.GONE);
                break;
        }
    }
}
