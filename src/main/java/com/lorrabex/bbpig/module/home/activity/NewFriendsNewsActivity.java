/*
 * Lists new-member messages page by page from UserApi inside a MyClassicSmoothRefreshLayout that
 * supports pull-to-refresh and load-more. onCreate binds the views, attaches the adapter and
 * listeners, requests page 1 and zeroes the unread count kept in NewsMainActivity. Successful
 * replies update the more flag and merge rows into list_datas, which the adapter was built with.
 * Errors and failures move a load-more's page back, and row taps open the row's link through
 * PushArouterUntil.
 */
package com.lorrabex.bbpig.module.home.activity;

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
import com.lorrabex.bbpig.databean.base.SystemNewsBaseBean;
import com.lorrabex.bbpig.databean.base.SystemNewsDataBean;
import com.lorrabex.bbpig.databean.userinfobean.PagedBean;
import com.lorrabex.bbpig.module.home.adapter.NewFriendsNewsAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import mylibrary.arouteruntil.PushArouterUntil;
import mylibrary.dataSave.OnlyOneDataSave;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

/**
 * The ARouter path lets this screen be started by path.
 */
@Route(path = "/home/NewFriendsNewsActivity")
public class NewFriendsNewsActivity extends MyBaseActivity {

    private Context mContext;

    @BindView(R.id.mSmoothRefreshLayout)
    MyClassicSmoothRefreshLayout mSmoothRefreshLayout;

    @BindView(R.id.scorll_top_ImageView)
    ImageView scorllTopImageView;

    @BindView(R.id.title_centr)
    TextView titleCentr;

    @BindView(R.id.m_ListView)
    ListView mListView;

    private NewFriendsNewsAdapter newFriendsNewsAdapter;

    /**
     * Page of the latest request; 1 after creation or a pull-to-refresh.
     */
    private int page = 1;    //当前页
    /**
     * Server's last paged.more; while it is 0 a load-more makes no request. Its starting value of
     * 0 means load-more does nothing until a reply arrives.
     */
    private int more = 0;
    /**
     * Passed to the adapter in init and only cleared and refilled afterwards, never reassigned.
     */
    private List<SystemNewsDataBean> list_datas = new ArrayList<>();

    @Override
    public void setPageTitle(ViewGroup container) {
        setLayout(R.layout.title_base, container);
    }

    @Override
    public void setPageBody(ViewGroup container) {
        setLayout(R.layout.base_refresh_listview0, container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Binding follows super.onCreate so the views can be found in the window, and comes before
        // init, which uses them.
        ButterKnife.bind(this);
        init();
        initaction();

        //获取数据
        page = 1;
        // Requested after init, since the reply handler calls the adapter and refresh layout it
        // sets up.
        getNewFriendsNewsList(page);
        //已读取，消息归零（新增会员消息）
        NewsMainActivity.NEWFRIENDS_NEWS_NUM = 0;
    }

    public void init() {
        titleCentr.setText("新增会员消息");

        mSmoothRefreshLayout.setCanLoadMore(mListView, true);
        newFriendsNewsAdapter = new NewFriendsNewsAdapter(mContext, list_datas);
        mListView.setAdapter(newFriendsNewsAdapter);
        // The empty header takes list position 0, shifting each data row's position up by one.
        mListView.addHeaderView(new View(mContext));
    }

    public void initaction() {
        mSmoothRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                page = 1;
                getNewFriendsNewsList(page);
            }

            @Override
            public void onLoadingMore() {
                // No more pages: show no-more-data and end the loading state without a request.
                if (more == 0) {
                    mSmoothRefreshLayout.setEnableNoMoreData(true);
                    mSmoothRefreshLayout.refreshComplete();
                } else {
                    // Moves to the next page first; a failed request puts page back.
                    page++;
                    getNewFriendsNewsList(page);
                }
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 1, the first row under the header, reads index 0 of list_datas.
                SystemNewsDataBean dataBean = list_datas.get(position - 1);
                if (dataBean != null) {
                    // Concatenating with an empty string gives the link as a String for the check
                    // below.
                    String link = "" + dataBean.getLink();
                    if (!StringUtil.isEmpty(link)) {
                        PushArouterUntil.startIntent(mContext, link, dataBean.getTarget(), dataBean.getUitype());
                    }
                }
            }
        });

    }

    /**
     * 获取新增会员消息列表
     */
    public void getNewFriendsNewsList(int page) {
        // Inside the callbacks, page is the requested page, and NewFriendsNewsActivity.this.page
        // is the field.
        UserApi.getInstance().getNewFriendsNewsList(mContext, "" + page, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String data) throws Exception {
                // Ends the indicator first, so a null parse that returns early still stops it.
                mSmoothRefreshLayout.refreshComplete();
                SystemNewsBaseBean baseBean = new Gson().fromJson(data, SystemNewsBaseBean.class);
                // A null result, as Gson gives for an empty body, leaves everything as it was.
                if (baseBean == null) return;

                PagedBean pagedBean = baseBean.getPaged();
                if (pagedBean != null) {
                    // more is updated only when the reply includes paged.
                    more = pagedBean.getMore();
                }

                List<SystemNewsDataBean> list_0 = baseBean.getData();
                if (list_0 != null) {
                    // For page 2 onward the existing rows are prepended: 15 old and 15 new give
                    // 30, old first. A page 1 reply replaces the whole list.
                    if (page > 1) {
                        list_0.addAll(0, list_datas);
                    }
                    // Refilled in place, so the adapter's list object stays the same one built in
                    // init.
                    list_datas.clear();
                    list_datas.addAll(list_0);
                    newFriendsNewsAdapter.notifyDataSetChanged();

                    if (!list_datas.isEmpty()) {
                        new OnlyOneDataSave().save("4", list_datas.get(0).getContent());    //标识消息，用于判断有无新的内容（新增会员消息）
                    }
                }

                // The scroll-top button appears after any page beyond the first and is hidden by a
                // page 1 load.
                if (page > 1) {
                    scorllTopImageView.setVisibility(View.VISIBLE);
                } else {
                    scorllTopImageView.setVisibility(View.GONE);
                }
                // Reports the row count and the current more value to the refresh layout.
                mSmoothRefreshLayout.setShowStatus(mListView, list_datas.size(), more);
            }

            // Rollback applies only while the field still equals the failed page, so a reset done
            // by a later refresh is not undone.
            @Override
            public void onError(String code, String msg) throws Exception {
                // A failed load-more steps its page back; the list and more are left as they were.
                if (page > 1 && NewFriendsNewsActivity.this.page == page) NewFriendsNewsActivity.this.page--;
                mSmoothRefreshLayout.refreshComplete();
            }

            @Override
            public void onFailure() throws Exception {
                // Matches onError, so a load-more that fails to reach the server is retried at the
                // same page.
                if (page > 1 && NewFriendsNewsActivity.this.page == page) NewFriendsNewsActivity.this.page--;
                mSmoothRefreshLayout.refreshComplete();
            }
        });

    }

    /**
     * Bound by the view binding: title_left finishes the activity, and the scroll-top image jumps
     * back to the start.
     */
    @OnClick({R.id.scorll_top_ImageView, R.id.title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.scorll_top_ImageView:
                // Position 0 is the header, so this shows the very top of the list.
                mListView.setSelection(0);
                scorllTopImageView.setVisibility(View.GONE);
                break;
        }
    }
}
