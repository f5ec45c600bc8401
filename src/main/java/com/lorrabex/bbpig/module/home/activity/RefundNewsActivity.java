/*
 * Shows a paged list of notices fetched from UserApi.getRefundNewsList, with pull-to-refresh
 * reloading page 1 and load-more requesting the next page while the server's more flag is nonzero.
 * Each JSON response is parsed into SystemNewsBaseBean and merged into list_datas, the list the
 * adapter displays. The fields page and more are shared between the refresh listener and the
 * request callbacks, and failed requests roll page back. Tapping an item opens its link through
 * PushArouterUntil, and opening the screen clears NewsMainActivity.REFUND_NEWS_NUM.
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
import com.lorrabex.bbpig.module.home.adapter.SystemNewsAdapter;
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
 * Description：退款提醒
 */
@Route(path = "/home/RefundNewsActivity")//路由
public class RefundNewsActivity extends MyBaseActivity {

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
     * page is the last requested 1-based page number; more is the server's flag, and 0 (its
     * starting value) makes load-more stop without a request.
     */
    private int page = 1;
    private int more = 0;
    /**
     * The adapter is given this same list object, so it is always changed in place with clear and
     * addAll, never replaced.
     */
    private List<SystemNewsDataBean> list_datas = new ArrayList<>();
    private SystemNewsAdapter systemNewsAdapter;


    @Override
    public void setPageTitle(ViewGroup parent) {
        setLayout(R.layout.title_base, parent);

    }

    @Override
    public void setPageBody(ViewGroup parent) {
        setLayout(R.layout.base_refresh_listview0, parent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;

        // Binding must come before init, which sets text and adapters on the bound views.
        ButterKnife.bind(this);
        init();
        initaction();
        page = 1;
        getRefundNewsList(page);

        //有消息已阅读 更新消息红点
        NewsMainActivity.REFUND_NEWS_NUM = 0;
    }

    public void init() {

        titleCentr.setText("每日分红");

        mSmoothRefreshLayout.setCanLoadMore(mListView, true);

        systemNewsAdapter = new SystemNewsAdapter(mContext, list_datas);
        mListView.setAdapter(systemNewsAdapter);
        // The empty header view occupies list position 0, which is why item clicks subtract one
        // from the position.
        mListView.addHeaderView(new View(mContext));

    }


    public void initaction() {


        mSmoothRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                page = 1;
                getRefundNewsList(page);
            }

            @Override
            public void onLoadingMore() {
                // A more value of 0 from the last response ends paging: the no-more-data state is
                // shown and the loading indicator stops.
                if (more == 0) {
                    mSmoothRefreshLayout.setEnableNoMoreData(true);
                    mSmoothRefreshLayout.refreshComplete();
                } else {
                    // page is raised before the request; the error callbacks lower it again if
                    // this request fails.
                    page++;
                    getRefundNewsList(page);
                }

            }
        });


        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The header takes position 0, so tapping the first item gives position 1 and
                // reads index 0.
                SystemNewsDataBean dataBean = list_datas.get(position - 1);
                if (dataBean != null) {
                    String intent_type = "" + dataBean.getLink();
                    // Navigation only starts when the link text is non-empty; target and uitype
                    // are passed along with it.
                    if (!StringUtil.isEmpty(intent_type)) {
                        PushArouterUntil.startIntent(mContext, intent_type, dataBean.getTarget(), dataBean.getUitype());
                    }
                }


            }
        });
    }


    /**
     * 获取退款消息列表
     */
    public void getRefundNewsList(final int page) {


        // The final parameter shadows the field, so the callbacks below see the page this request
        // asked for even if the field has moved on.
        UserApi.getInstance().getRefundNewsList(mContext, page + "", new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String response) throws Exception {

                // Stopping the indicator first means it stops even when parsing yields null and
                // the method returns early.
                mSmoothRefreshLayout.refreshComplete();

                SystemNewsBaseBean baseBean = new Gson().fromJson(response, SystemNewsBaseBean.class);
                if (baseBean == null) return;

                // 分页数据
                PagedBean pagedBean = baseBean.getPaged();
                if (pagedBean != null) {
                    // Without a paged object, more keeps its value from the previous response.
                    more = pagedBean.getMore();
                }

                // list数据
                List<SystemNewsDataBean> list = baseBean.getData();
                if (list != null) {
                    // For later pages the old items are put in front of the new ones: 10 shown
                    // plus 10 returned for page 2 gives 20, in order. Page 1 replaces the list.
                    if (page > 1) {
                        list.addAll(0, list_datas);
                    }
                    list_datas.clear();
                    list_datas.addAll(list);

                    systemNewsAdapter.notifyDataSetChanged();

                    if (!list_datas.isEmpty()) {
                        OnlyOneDataSave onlyOneDataSave = new OnlyOneDataSave();
                        // The first item's content is saved under key "3" whenever the list is
                        // non-empty.
                        onlyOneDataSave.save("3", list_datas.get(0).getContent());
                    }
                }


                // The scroll-to-top button shows only after a page beyond the first has loaded.
                if (page > 1) {
                    scorllTopImageView.setVisibility(View.VISIBLE);
                } else {
                    scorllTopImageView.setVisibility(View.GONE);
                }

                // 分页设置
                mSmoothRefreshLayout.setShowStatus(mListView, list_datas.size(), more);
            }

            @Override
            public void onError(String errCode, String error) throws Exception {
                // Rolls back only when this request was a later page and is still the current one,
                // so a stale failure cannot undo a newer increment; if page 3 fails, page becomes
                // 2 and the next load-more asks for 3 again.
                if (page > 1 && RefundNewsActivity.this.page == page) RefundNewsActivity.this.page--;

                mSmoothRefreshLayout.refreshComplete();

            }

            @Override
            public void onFailure() throws Exception {
                if (page > 1 && RefundNewsActivity.this.page == page) RefundNewsActivity.this.page--;

                mSmoothRefreshLayout.refreshComplete();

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
                // Jumps to position 0, the empty header, so the first real item shows right below
                // it.
                mListView.setSelection(0);
                scorllTopImageView.setVisibility(View.GONE);
                break;

        }
    }

}
