/*
 * Shows a paged, pull-to-refresh list of goods for one category id, which comes in through the
 * fragment arguments. onCreate reads the id, and onCreateView inflates the layout, binds the views
 * and wires the adapter and refresh listener. The first request runs the first time the fragment
 * becomes visible, not when its view is created. page, more and list_datas are shared by the
 * refresh and load-more callbacks and the network callbacks. Each response either replaces the
 * list or adds to it.
 */
package com.lorrabex.bbpig.module.welfare.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.goodgoods.GoodGoodsBaseBean;
import com.lorrabex.bbpig.databean.goodgoods.GoodGoodsItemBean;
import com.lorrabex.bbpig.databean.userinfobean.PagedBean;
import com.lorrabex.bbpig.module.welfare.adapter.GoodGoodsDataAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.HomeApi;
import mylibrary.myuntil.MyLog;
import mylibrary.myview.ViewPagerFragment;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

public class DataGoodGoodsFragment extends ViewPagerFragment {

    /**
     * The argument key that newInstance writes and onCreate reads.
     */
    public static String CAT_ID = "cat_id";
    @BindView(R.id.m_ListView)
    ListView mListView;
    @BindView(R.id.mSmoothRefreshLayout)
    MyClassicSmoothRefreshLayout mSmoothRefreshLayout;
    @BindView(R.id.scorll_top_ImageView)
    ImageView scorllTopImageView;

    private GoodGoodsDataAdapter goodsAdapter;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and never
     * reassigned.
     */
    private List<GoodGoodsItemBean> list_datas = new ArrayList<>();

    /**
     * The page number of the most recent request. It starts at 1 and is reset to 1 on every
     * refresh.
     */
    private int page = 1;
    /**
     * The paging flag from the last response. When it is 0, load-more stops without sending a
     * request.
     */
    private int more = 0;

    private Unbinder unbinder;
    /**
     * Makes sure the visibility-triggered first load happens only once per fragment instance.
     */
    private boolean isFrist = true;
    /**
     * Stays 0 when the fragment has no arguments, and it is sent as the category in every request.
     */
    private int cat_id = 0;


    public static Fragment newInstance(int id) {
        DataGoodGoodsFragment fragment = new DataGoodGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(CAT_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is assigned to rootView, a field this fragment does not declare
        // itself.
        rootView = inflater.inflate(R.layout.base_refresh_listview0, null);
        unbinder = ButterKnife.bind(this, rootView);
        MyLog.i("fragment======onCreateView");
        // Runs after binding, because init and initaction use the bound views.
        init();
        initaction();
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyLog.i("fragment======onCreate");
        Bundle bundle = getArguments();
        if (bundle != null) {
            cat_id = bundle.getInt(CAT_ID);
            MyLog.i("cat_id==" + cat_id);
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            // Later visibility changes do not reload, so data persists while the user switches
            // pages.
            if (!isFrist) {
                return;
            }
            LoadingDialog.getInstance(getActivity());
            page = 1;
            getGoodGoodsCords(page);
            isFrist = false;
        }
    }

    public void init() {
        mSmoothRefreshLayout.setCanLoadMore(mListView, true);

        goodsAdapter = new GoodGoodsDataAdapter(getActivity(), list_datas);
        mListView.setAdapter(goodsAdapter);
        View headerView = new View(getActivity());
        // An empty header view is added before the list is first shown.
        mListView.addHeaderView(headerView);
    }


    private void initaction() {

        mSmoothRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                page = 1;
                getGoodGoodsCords(page);
            }

            @Override
            public void onLoadingMore() {
                //加载更多
                if (more == 0) {
                    mSmoothRefreshLayout.setEnableNoMoreData(true);
                    mSmoothRefreshLayout.refreshComplete();
                    return;
                }
                // page is advanced before the request, and a failed request rolls it back.
                page++;
                getGoodGoodsCords(page);
            }
        });

    }



    public void getGoodGoodsCords(final int pageNum) {
        // The category and page number are sent as strings.
        HomeApi.getInstance().getGoodGoodsCords(getActivity(), "" + cat_id, "" + pageNum, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String response) throws Exception {
                // The indicator and loading dialog are closed first, so they close even when
                // parsing below returns early.
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();
                GoodGoodsBaseBean bean = new Gson().fromJson(response, GoodGoodsBaseBean.class);
                if (bean == null) return;
                PagedBean paged = bean.getPaged();
                if (paged != null) {
                    more = paged.getMore();
                }
                final List<GoodGoodsItemBean> dataList = bean.getData();
                if (dataList != null) {
                    // Earlier items are placed in front of the new page. For example, 20 shown
                    // items plus a page-2 response of 20 gives 40 in their original order.
                    if (pageNum > 1) {
                        dataList.addAll(0, list_datas);//前插数据
                    }
                    // Page 1 replaces the list outright. A null data list leaves the current items
                    // unchanged.
                    list_datas.clear();
                    list_datas.addAll(dataList);
                    goodsAdapter.notifyDataSetChanged();
                }
                // The scroll-to-top button appears only after a page beyond the first has loaded.
                if (pageNum > 1) {
                    scorllTopImageView.setVisibility(View.VISIBLE);
                } else {
                    scorllTopImageView.setVisibility(View.GONE);
                }
                mSmoothRefreshLayout.setShowStatus(mListView, list_datas.size(), more);
            }

            @Override
            public void onError(String code, String message) throws Exception {
                // The rollback happens only if no newer request has changed page. For example, a
                // failed page-3 request sets page back to 2, so the next load-more asks for page 3
                // again.
                if (pageNum > 1 && page == pageNum) {
                    page--;
                }
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                if (pageNum > 1 && page == pageNum) {
                    page--;
                }
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();
            }

        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }

    }


    @OnClick({R.id.scorll_top_ImageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scorll_top_ImageView:
                // Selecting position 0 jumps to the top of the list, including the header, and
                // hides the button again.
                mListView.setSelection(0);
                scorllTopImageView.setVisibility(View.GONE);
                break;
        }
    }


}
