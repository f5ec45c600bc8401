/*
 * Shows a paged list of commission notices loaded through UserApi, with pull-to-refresh and
 * load-more provided by a MyClassicSmoothRefreshLayout. onCreate binds views, sets up the adapter
 * and listeners, and then asks for page 1. A refresh always restarts at page 1, while load-more
 * moves on only while the server's last paged.more value is non-zero. Each response is parsed with
 * Gson and merged into list_datas, the list handed to the adapter. A failed load-more moves page
 * back so the next pull asks for the same page again, and tapping a row opens its link through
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
import com.lorrabex.bbpig.databean.base.MoneyNewsBaseBean;
import com.lorrabex.bbpig.databean.base.MoneyNewsDataBean;
import com.lorrabex.bbpig.databean.userinfobean.PagedBean;
import com.lorrabex.bbpig.module.home.adapter.MoneyNewsAdapter;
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
 * Registered with ARouter under this path so other code can open the screen by path.
 */
@Route(path = "/home/MoneyNewsActivity")
public class MoneyNewsActivity extends MyBaseActivity {

    private Context mContext;

    @BindView(R.id.mSmoothRefreshLayout)
    MyClassicSmoothRefreshLayout mSmoothRefreshLayout;

    @BindView(R.id.scorll_top_ImageView)
    ImageView scorllTopImageView;

    @BindView(R.id.title_centr)
    TextView titleCentr;

    @BindView(R.id.m_ListView)
    ListView mListView;

    private MoneyNewsAdapter newsAdapter;

    /**
     * Page most recently requested; set back to 1 on creation and on each refresh.
     */
    private int page = 1;    //当前页
    /**
     * Last paged.more from the server. Zero stops load-more, and because it starts at 0, a
     * load-more before the first reply arrives only shows no-more-data.
     */
    private int more = 0;
    /**
     * The list given to the adapter in init; the success handler clears and refills it and never
     * assigns a new list.
     */
    private List<MoneyNewsDataBean> list_datas = new ArrayList<>();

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
        // ButterKnife.bind looks views up in the window, so it runs after super.onCreate and
        // before init, which reads the bound fields.
        ButterKnife.bind(this);
        init();
        initaction();
        //获取数据
        page = 1;
        // The first request comes after init because its callback uses newsAdapter and the refresh
        // layout.
        getMoneyNewsList(page);
        //已读取，消息归零（佣金通知）
        NewsMainActivity.MONEY_NEWS_NUM = 0;
    }

    public void init() {
        titleCentr.setText("佣金通知");

        mSmoothRefreshLayout.setCanLoadMore(mListView, true);
        newsAdapter = new MoneyNewsAdapter(mContext, list_datas);
        mListView.setAdapter(newsAdapter);
        // An empty header sits at list position 0, so every data row's position is one more than
        // its index in list_datas.
        mListView.addHeaderView(new View(mContext));
    }

    public void initaction() {
        mSmoothRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                page = 1;
                getMoneyNewsList(page);
            }

            @Override
            public void onLoadingMore() {
                // With more at 0 the loading indicator is closed straight away and no request is
                // made.
                if (more == 0) {
                    mSmoothRefreshLayout.setEnableNoMoreData(true);
                    mSmoothRefreshLayout.refreshComplete();
                } else {
                    // page is raised before the request; if the request fails, the callbacks lower
                    // it again.
                    page++;
                    getMoneyNewsList(page);
                }
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Removes the header offset: tapping the first data row gives position 1 and reads
                // list_datas.get(0).
                MoneyNewsDataBean dataBean = list_datas.get(position - 1);
                if (dataBean != null) {
                    // Concatenation turns the link into a String before the emptiness check.
                    String link = "" + dataBean.getLink();
                    if (!StringUtil.isEmpty(link)) {
                        PushArouterUntil.startIntent(mContext, link, dataBean.getTarget(), dataBean.getUitype());
                    }
                }
            }
        });

    }

    /**
     * 获取佣金通知列表
     */
    public void getMoneyNewsList(int page) {
        // The page argument shadows the field. Callbacks read the argument as the page this
        // request asked for, and MoneyNewsActivity.this.page as the page now current.
        UserApi.getInstance().getMoneyNewsList(mContext, "" + page, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String data) throws Exception {
                // Called before parsing so the loading indicator stops even when the method
                // returns early below.
                mSmoothRefreshLayout.refreshComplete();
                MoneyNewsBaseBean baseBean = new Gson().fromJson(data, MoneyNewsBaseBean.class);
                // An empty body parses to null, which leaves the list, more and the scroll-top
                // button unchanged.
                if (baseBean == null) return;

                PagedBean pagedBean = baseBean.getPaged();
                if (pagedBean != null) {
                    // When paged is absent, more keeps its previous value.
                    more = pagedBean.getMore();
                }

                List<MoneyNewsDataBean> list_0 = baseBean.getData();
                if (list_0 != null) {
                    // On later pages the old rows go in front of the new ones: 20 shown plus 10
                    // from page 2 gives 30, in order. Page 1 replaces the list.
                    if (page > 1) {
                        list_0.addAll(0, list_datas);
                    }
                    list_datas.clear();
                    list_datas.addAll(list_0);
                    newsAdapter.notifyDataSetChanged();

                    if (!list_datas.isEmpty()) {
                        new OnlyOneDataSave().save("2", list_datas.get(0).getContent());    //标识消息，用于判断有无新的内容（佣金通知）
                    }
                }

                if (page > 1) {
                    scorllTopImageView.setVisibility(View.VISIBLE);
                } else {
                    scorllTopImageView.setVisibility(View.GONE);
                }
                // Hands the item count and the more flag to the refresh layout after every
                // successful parse.
                mSmoothRefreshLayout.setShowStatus(mListView, list_datas.size(), more);
            }

            // Rolls page back only if it still equals this request's page. If asking for page 3
            // fails, page becomes 2, but a refresh that has since reset page to 1 is left as is.
            @Override
            public void onError(String code, String msg) throws Exception {
                // A failed load-more steps its page back; the list and more are left as they were.
                if (page > 1 && MoneyNewsActivity.this.page == page) MoneyNewsActivity.this.page--;
                mSmoothRefreshLayout.refreshComplete();
            }

            @Override
            public void onFailure() throws Exception {
                // Same rollback as onError, so a network failure also lets the next load-more
                // retry the same page.
                if (page > 1 && MoneyNewsActivity.this.page == page) MoneyNewsActivity.this.page--;
                mSmoothRefreshLayout.refreshComplete();
            }
        });

    }

    /**
     * Clicks reach here through the binding's listeners: title_left closes the screen, and the
     * scroll-top image returns to the start.
     */
    @OnClick({R.id.scorll_top_ImageView, R.id.title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.scorll_top_ImageView:
                // Jumps to position 0, the header, which puts the list back at its top; the button
                // stays hidden until a later page loads.
                mListView.setSelection(0);
                scorllTopImageView.setVisibility(View.GONE);
                break;
        }
    }
}
