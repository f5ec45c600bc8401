/*
 * Shows a pull-to-refresh list of banners fetched from HomeApi and opens a banner's link when its
 * row is tapped. onCreate binds views, then init attaches the adapter to list_banners, initaction
 * adds the refresh and item listeners, and getBanner loads the first data. Each later pull calls
 * getBanner again. The adapter and the network callback share list_banners, which is changed in
 * place so that the adapter keeps seeing the same list object.
 */
package com.lorrabex.bbpig.module.welfare.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;
import com.lorrabex.bbpig.databean.base.BannerItemBean;
import com.lorrabex.bbpig.databean.base.HomeBannerBean;
import com.lorrabex.bbpig.databean.base.HomeBannerDataBean;
import com.lorrabex.bbpig.module.welfare.adapter.ELEBannerAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.HomeApi;
import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

/********
 *
 * 饿了么
 *
 */
@Route(path = "/welfare/ELEHomeActivity")
public class ELEHomeActivity extends MyBaseActivity {
    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.m_ListView)
    ListView mListView;
    @BindView(R.id.mSmoothRefreshLayout)
    MyClassicSmoothRefreshLayout mSmoothRefreshLayout;
    @BindView(R.id.scorll_top_ImageView)
    ImageView scorllTopImageView;

    private ELEBannerAdapter mListAdapter;
    /**
     * Handed to the adapter in init; it is only cleared and refilled, never reassigned, so the
     * adapter and this activity always hold the same list.
     */
    private List<BannerItemBean> list_banners = new ArrayList<>();

    private Context mContext;
    /**
     * The two layout hooks inflate the title bar and the refreshable list body into the containers
     * passed in; the ids bound in onCreate must exist in these layouts.
     */
    @Override
    public void setPageTitle(ViewGroup title_layout) {
        setLayout(R.layout.title_base, title_layout);
    }

    @Override
    public void setPageBody(ViewGroup content_layout) {
        setLayout(R.layout.base_refresh_listview0, content_layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Binding must come before init, which reads titleCentr and mListView.
        ButterKnife.bind(this);
        init();
        initaction();
        getBanner();
    }
    /*********页面 数据 初始化*/
    public void init() {
        titleCentr.setText("饿了么");

        mListAdapter = new ELEBannerAdapter(mContext, list_banners);
        mListView.setAdapter(mListAdapter);
        // The empty header takes list position 0, so every banner row sits one position after its
        // index in list_banners.
        mListView.addHeaderView(new View(mContext));
    }
    /*******页面 控件 监听管理*/
    public void initaction() {
        mSmoothRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                getBanner();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Subtracts the header: tapping position 1 reads list_banners.get(0), the first
                // banner.
                BannerItemBean itembean = list_banners.get(position - 1);
                bannerToLink(itembean);
            }
        });
    }
    /******页面 网络请求*/
    public void getBanner() {
        // Sends "7" as the request argument; MeiTuanHomeActivity makes the same call with another
        // value.
        HomeApi.getInstance().getBanner(mContext, "7", new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                // Ends the refresh animation first, so it stops even when the code below returns
                // early.
                mSmoothRefreshLayout.refreshComplete();
                HomeBannerBean bannerBean =
                        new Gson().fromJson(result, HomeBannerBean.class);
                // A null parse result returns before setShowStatus, leaving the list and status
                // view as they were.
                if (bannerBean == null) {
                    return;
                }
                HomeBannerDataBean bannerDataBean = bannerBean.getData();
                if (bannerDataBean != null) {
                    List<BannerItemBean> list_tips = bannerDataBean.getBanners();
                    // A missing or empty banner list keeps the banners already shown instead of
                    // clearing them.
                    if (list_tips != null && list_tips.size() > 0) {
                        list_banners.clear();
                        list_banners.addAll(list_tips);
                        mListAdapter.notifyDataSetChanged();
                    }
                }
                // Passes the current banner count, which after an empty response is still the
                // previous count.
                mSmoothRefreshLayout.setShowStatus(mListView, list_banners.size(), 1);
            }

            @Override
            public void onError(String code, String msg) throws Exception {
                // Errors and failures only stop the refresh animation; the list keeps its
                // contents.
                mSmoothRefreshLayout.refreshComplete();
            }

            @Override
            public void onFailure() throws Exception {
                mSmoothRefreshLayout.refreshComplete();
            }
        });
    }

    /**
     * 防重复点击事件 设置点击影响
     */
    @OnClick({R.id.title_left, R.id.title_centr})
    public void onViewClicked(View view) {
        // Only the back control acts; the title is routed here too, but its case does nothing.
        switch (view.getId()) {
            case R.id.title_centr:
                break;
            case R.id.title_left:
                finish();
                break;
        }
    }

}
