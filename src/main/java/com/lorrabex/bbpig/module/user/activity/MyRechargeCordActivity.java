/*
 * Shows the user's recharge records as a paged list with pull-to-refresh and load-more. onCreate
 * binds the views, sets up the adapter over list_cords, wires the refresh listener, then requests
 * page 1. Each response replaces list_cords for page 1 or adds to it for later pages, and the
 * adapter is told to redraw. The page field tracks the last requested page, and more holds the
 * server's flag for further pages, which gates load-more.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;
import com.lorrabex.bbpig.databean.userinfobean.MyMoneyCordsBean;
import com.lorrabex.bbpig.databean.userinfobean.PagedBean;
import com.lorrabex.bbpig.databean.userinfobean.RechargeCordBean;
import com.lorrabex.bbpig.module.user.adapter.MyRechargeCordsAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

//充值记录
@Route(path = "/user/MyRechargeCordActivity")
public class MyRechargeCordActivity extends MyBaseActivity {

    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.m_ListView)
    ListView mListView;
    @BindView(R.id.scorll_top_ImageView)
    ImageView scorllTopImageView;
    @BindView(R.id.mSmoothRefreshLayout)
    MyClassicSmoothRefreshLayout mSmoothRefreshLayout;

    private Context mContext;
    private MyRechargeCordsAdapter mListAdapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing the same object.
     */
    private List<RechargeCordBean> list_cords = new ArrayList<>();
    private int page = 1;
    /**
     * Copied from the response's paged info, where 0 means no further pages; it keeps its last
     * value when a response carries no paged info.
     */
    private int more = 0;

    @Override
    public void setPageTitle(ViewGroup parent) {
        setLayout(R.layout.title_base, parent);
    }

    @Override
    public void setPageBody(ViewGroup parent) {
        setLayout(R.layout.base_refresh_listview1, parent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Binding has to come before init(), which uses the bound views.
        ButterKnife.bind(this);
        init();
        initaction();
        page = 1;
        getMyRechargeCordsList(page);
    }

    public void init() {
        titleCentr.setText("充值记录");
        mSmoothRefreshLayout.setCanLoadMore(mListView, true);
        MyViewUntil.setViewStatusBarHeight(mContext, statusBarView);
        mListAdapter = new MyRechargeCordsAdapter(mContext,list_cords);
        mListView.setAdapter(mListAdapter);

    }

    public void initaction() {
        mSmoothRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                page = 1;
                getMyRechargeCordsList(page);
            }

            @Override
            public void onLoadingMore() {
                // With no more pages, the layout is switched to its no-more-data state and the
                // loading indicator is stopped without sending a request.
                if (more == 0) {
                    mSmoothRefreshLayout.setEnableNoMoreData(true);
                    mSmoothRefreshLayout.refreshComplete();
                } else {
                    // The field is advanced before the request; if the request fails, the callback
                    // steps it back. For example, page goes from 2 to 3, a failure returns it to
                    // 2, and the next load-more asks for 3 again.
                    page++;
                    getMyRechargeCordsList(page);
                }
            }
        });
    }

    public void getMyRechargeCordsList(final int page) {

        // Inside the callback, page is this call's final parameter, not the field; the two differ
        // once a newer request has changed the field.
        UserApi.getInstance().getMyRechargeCordsList(mContext, page + "", new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String str) {
                // The indicator is stopped first, so it ends even when the response parses to
                // nothing and the method returns early.
                mSmoothRefreshLayout.refreshComplete();
                MyMoneyCordsBean bean = new Gson().fromJson(str, MyMoneyCordsBean.class);
                if (bean == null) {
                    return;
                }
                PagedBean pagedBean = bean.getPaged();
                if (pagedBean != null) {
                    more = pagedBean.getMore();
                }
                List<RechargeCordBean> datalist = bean.getData();
                if (datalist == null) {
                    datalist = new ArrayList<>();
                }
                // Later pages keep the rows already shown ahead of the new ones: with 10 rows
                // shown and 10 returned for page 2, the list ends with 20, old rows first.
                if (page > 1) {
                    datalist.addAll(0,list_cords);
                }
                list_cords.clear();
                list_cords.addAll(datalist);
                mListAdapter.notifyDataSetChanged();
                // The scroll-to-top button appears only after a page past the first has loaded.
                if(page>1){
                    scorllTopImageView.setVisibility(View.VISIBLE);
                }else{
                    scorllTopImageView.setVisibility(View.GONE);
                }

                mSmoothRefreshLayout.setShowStatus(mListView, list_cords.size(), more);
            }

            @Override
            public void onError(String str, String str2) {
                // The field is rolled back only if no newer request has moved it since, so a
                // pull-to-refresh that reset it to 1 is not undone.
                if (page > 1 && MyRechargeCordActivity.this.page == page) {
                    MyRechargeCordActivity.this.page = page - 1;
                }
                mSmoothRefreshLayout.refreshComplete();
            }

            @Override
            public void onFailure() {
                if (page > 1 && MyRechargeCordActivity.this.page == page) {
                    MyRechargeCordActivity.this.page = page - 1;
                }
                mSmoothRefreshLayout.refreshComplete();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyEventUntil.finish(this);
    }

    @OnClick({R.id.title_left,R.id.scorll_top_ImageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.scorll_top_ImageView:
                // Jumps to the first row and hides the button until another later page loads.
                mListView.setSelection(0);
                scorllTopImageView.setVisibility(View.GONE);
                break;
        }
    }
}
