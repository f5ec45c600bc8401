/*
 * Shows a paged list of point records fetched with UserApi.getMyPointCords and drawn by
 * MyPointAddCordsAdapter from list_cords. The first page loads the first time the fragment is
 * reported visible. Pull-to-refresh reloads page 1, and load-more fetches the next page while the
 * server's more flag is nonzero, with later pages kept behind the rows already shown. Every
 * callback closes the loading dialog and, while views are bound, ends the refresh state; a failed
 * later page steps page back.
 */
package com.lorrabex.bbpig.module.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.userinfobean.MyPointCordBaseBean;
import com.lorrabex.bbpig.databean.userinfobean.MyPointCordDataBean;
import com.lorrabex.bbpig.databean.userinfobean.PagedBean;
import com.lorrabex.bbpig.module.user.adapter.MyPointAddCordsAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myview.ViewPagerFragment;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

public class MyPointAddCordFragment extends ViewPagerFragment {
    /**
     * Set only by the field initializer and cleared by the first visible load, so this instance
     * fetches on visibility once; later reloads come from pull-to-refresh.
     */
    private boolean isFrist = true;
    private MyPointAddCordsAdapter mListAdapter;
    /**
     * Backing list handed to the adapter; it is refilled in place so the adapter's reference stays
     * valid.
     */
    private List<MyPointCordDataBean> list_cords = new ArrayList<>();
    /**
     * The 1-based page last requested, stepped back when a request for a later page fails.
     */
    private int page = 1;
    /**
     * The more flag from the last successful response; 0 makes load-more stop without a request.
     */
    private int more = 0;

    @BindView(R.id.m_ListView)
    ListView mListView;
    @BindView(R.id.mSmoothRefreshLayout)
    MyClassicSmoothRefreshLayout mSmoothRefreshLayout;
    @BindView(R.id.scorll_top_ImageView)
    ImageView scorllTopImageView;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.base_refresh_listview1, null);
        unbinder = ButterKnife.bind(this, rootView);
        // init and initaction both rely on the views bound on the line above.
        init();
        initaction();
        return rootView;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            if (!isFrist) {
                return;
            }
            page = 1;
            LoadingDialog.getInstance(getActivity());
            getMyPointCords(page);
            isFrist = false;
        }
    }

    public void init() {
        mSmoothRefreshLayout.setCanLoadMore(mListView, true);
        mListAdapter = new MyPointAddCordsAdapter(getActivity(), list_cords);
        mListView.setAdapter(mListAdapter);
    }

    public void initaction() {
        mSmoothRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                page = 1;
                getMyPointCords(page);
            }

            @Override
            public void onLoadingMore() {
                // With more at 0 the layout is marked as having no more data and its loading state
                // ends without a request.
                if (more == 0) {
                    mSmoothRefreshLayout.setEnableNoMoreData(true);
                    mSmoothRefreshLayout.refreshComplete();
                    return;
                }
                page += 1;
                getMyPointCords(page);
            }
        });
    }

    /**
     * The page parameter shadows the field. The callbacks judge each response by the page it was
     * requested for, not by the field's current value.
     */
    public void getMyPointCords(int page) {
        UserApi myPointCordBaseBean = UserApi.getInstance();
        myPointCordBaseBean.getMyPointCords(getActivity(), "" + page, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) {
                LoadingDialog.Dialogcancel();
                // Null after unbind, so a response arriving after onDestroyView stops here, once
                // the dialog is already closed.
                if (mSmoothRefreshLayout == null) return;
                mSmoothRefreshLayout.refreshComplete();
                MyPointCordBaseBean myPointCordBaseBean = new Gson().fromJson(result, MyPointCordBaseBean.class);
                if (myPointCordBaseBean == null) return;
                PagedBean pagedBean = myPointCordBaseBean.getPaged();
                if (pagedBean != null) {
                    more = pagedBean.getMore();
                }
                List<MyPointCordDataBean> dataArray = myPointCordBaseBean.getData();
                // Later pages keep existing rows in front: 15 rows shown plus a 15-row page 2
                // leave 30 rows. Page 1 replaces all rows.
                if (page > 1) {
                    dataArray.addAll(0, list_cords);
                }
                list_cords.clear();
                list_cords.addAll(dataArray);
                mListAdapter.notifyDataSetChanged();
                // The scroll-to-top image shows after a later page lands and hides on a page-1
                // load.
                if (page > 1) {
                    scorllTopImageView.setVisibility(View.VISIBLE);
                } else {
                    scorllTopImageView.setVisibility(View.GONE);
                }

                mSmoothRefreshLayout.setShowStatus(mListView, list_cords.size(), more);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                LoadingDialog.Dialogcancel();
                // Example: load-more raised page to 3 and the request failed, so page returns to 2
                // and the next load-more asks for 3 again. This runs before the view check, so it
                // happens even after unbind.
                if (page > 1) MyPointAddCordFragment.this.page = page - 1;
                if (mSmoothRefreshLayout == null) return;
                mSmoothRefreshLayout.refreshComplete();
            }

            @Override
            public void onFailure() {
                LoadingDialog.Dialogcancel();
                if (page > 1) MyPointAddCordFragment.this.page = page - 1;
                if (mSmoothRefreshLayout == null) return;
                mSmoothRefreshLayout.refreshComplete();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the single bind in onCreateView, since a second unbind throws.
        unbinder.unbind();
    }

    @OnClick(R.id.scorll_top_ImageView)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.scorll_top_ImageView) {
            mListView.setSelection(0);//跳转到顶部
            scorllTopImageView.setVisibility(View.GONE);
        }
    }
}
