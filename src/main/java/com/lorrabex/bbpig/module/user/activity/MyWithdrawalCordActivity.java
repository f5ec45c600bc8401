/*
 * Shows the user's withdrawal records as a paged list inside a pull-to-refresh layout. onCreate
 * binds the views, attaches the adapter to list_cords and installs the refresh listener, then
 * fetches page 1. Pull-to-refresh fetches page 1 again. Load-more asks for the next page only
 * while the server's last "more" flag is nonzero. Each response either replaces the list (page 1)
 * or appends to it, then refreshes the adapter and the layout's status. A failed request rolls the
 * page counter back so the same page is asked for again.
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
import com.lorrabex.bbpig.databean.userinfobean.MyWithdrawalCordBaseBean;
import com.lorrabex.bbpig.databean.userinfobean.MyWithdrawalCordItemBean;
import com.lorrabex.bbpig.databean.userinfobean.PagedBean;
import com.lorrabex.bbpig.module.user.adapter.MyWithdrawalCordsAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

@Route(path = "/user/MyWithdrawalCordActivity")
public class MyWithdrawalCordActivity extends MyBaseActivity {

    /**
     * The activity itself, kept as the Context passed to the API, the loading dialog and the
     * adapter.
     */
    private Context mContext;

    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.m_ListView)
    ListView mListView;

    @BindView(R.id.mSmoothRefreshLayout)
    MyClassicSmoothRefreshLayout mSmoothRefreshLayout;

    @BindView(R.id.scorll_top_ImageView)
    ImageView scorllTopImageView;

    /**
     * Backing list that the adapter shares, so every change must be followed by
     * notifyDataSetChanged.
     */
    private List<MyWithdrawalCordItemBean> list_cords = new ArrayList<>();
    private MyWithdrawalCordsAdapter mListAdapter;

    /**
     * page is the last page requested. more is the server's "more pages" flag, and it keeps its
     * value from the last response that carried a paged object.
     */
    private int page = 1, more = 0;

    @Override
    public void setPageTitle(ViewGroup view) {
        setLayout(R.layout.title_base, view);
    }

    @Override
    public void setPageBody(ViewGroup view) {
        setLayout(R.layout.base_refresh_listview0, view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Views must be bound before init and initaction, because both dereference the bound
        // fields.
        ButterKnife.bind(this);
        init();
        initaction();
        page = 1;
        // Sets up the loading dialog for the first fetch; each callback of
        // getMyWiyhdrawalCordsList calls Dialogcancel.
        LoadingDialog.getInstance(mContext);
        getMyWiyhdrawalCordsList(page);
    }

    public void init() {
        titleCentr.setText("提现记录");
        mSmoothRefreshLayout.setCanLoadMore(mListView, true);
        mListAdapter = new MyWithdrawalCordsAdapter(mContext, list_cords);
        mListView.setAdapter(mListAdapter);
    }

    public void initaction() {
        mSmoothRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                page = 1;
                getMyWiyhdrawalCordsList(page);
            }

            @Override
            public void onLoadingMore() {
                // A zero flag means the server reported no further pages. The spinner is stopped
                // and the no-more-data state is set without sending a request, and page is left
                // unchanged.
                if (more == 0) {
                    mSmoothRefreshLayout.setEnableNoMoreData(true);
                    mSmoothRefreshLayout.refreshComplete();
                    return;
                }
                // The page is advanced before the request so the callbacks can tell whether it is
                // still current. onError and onFailure step it back.
                page++;
                getMyWiyhdrawalCordsList(page);
            }
        });
    }

    /**
     * The parameter shadows the field. Inside the callbacks, page is the page this request asked
     * for, and MyWithdrawalCordActivity.this.page is the current counter.
     */
    public void getMyWiyhdrawalCordsList(final int page) {
        UserApi.getInstance().getMyWiyhdrawalCordsList(mContext, page + "", new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                // Ends the refresh or load-more animation before parsing, so it stops even when
                // the body parses to null and the method returns early.
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();
                Gson gson = new Gson();
                MyWithdrawalCordBaseBean withdrawalCordBaseBean = gson.fromJson(response, MyWithdrawalCordBaseBean.class);
                if (withdrawalCordBaseBean == null) {
                    return;
                }
                PagedBean pagedBean = withdrawalCordBaseBean.getPaged();
                if (pagedBean != null) {
                    more = pagedBean.getMore();
                }
                List<MyWithdrawalCordItemBean> orderItemBeanList = withdrawalCordBaseBean.getTasks();
                // Page 1 replaces the list and later pages append. For example, page 1 with 10
                // items gives size 10, and page 2 with 10 more gives size 20.
                if (page == 1) {
                    list_cords.clear();
                }
                if (orderItemBeanList != null) {
                    list_cords.addAll(orderItemBeanList);
                }
                mListAdapter.notifyDataSetChanged();

                // The scroll-to-top button is offered only once more than the first page has been
                // loaded.
                if (page > 1) {
                    scorllTopImageView.setVisibility(View.VISIBLE);
                } else {
                    scorllTopImageView.setVisibility(View.GONE);
                }
                mSmoothRefreshLayout.setShowStatus(mListView, list_cords.size(), more);
            }

            @Override
            public void onError(String error_code, String msg) {
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();
                // Rolls back only if no newer request has moved the counter. If load-more set page
                // to 3 and that request fails, page returns to 2 and the next load-more asks for 3
                // again. If a refresh reset it to 1 in the meantime, the check fails and page
                // stays 1.
                if (page > 1 && MyWithdrawalCordActivity.this.page == page) {
                    MyWithdrawalCordActivity.this.page = page - 1;
                }
            }

            @Override
            public void onFailure() {
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();
                if (page > 1 && MyWithdrawalCordActivity.this.page == page) {
                    MyWithdrawalCordActivity.this.page = page - 1;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyEventUntil.finish(this);
    }


    @OnClick({R.id.title_left, R.id.scorll_top_ImageView})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.scorll_top_ImageView:
                // Jumps to the first row and hides the button until a later page loads.
                mListView.setSelection(0);
                scorllTopImageView.setVisibility(View.GONE);
                break;
        }
    }
}
