/*
 * Shows one status-filtered list of the user's coupons as a page in a pager, filled page by page
 * from the server into a pull-to-refresh list. onCreate reads the page index and status filter
 * that newInstance stored in the arguments. onCreateView binds the views, then init attaches the
 * adapter over list_datas and initaction sets the listeners. The first time the fragment becomes
 * visible it loads page 1. Refresh reloads page 1, and load-more requests the next page only while
 * the server's more flag is non-zero. The request callback replaces or extends list_datas, and it
 * also maintains page and more.
 */
package com.lorrabex.bbpig.module.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.base.MyCouponBaseBean;
import com.lorrabex.bbpig.databean.base.MyCouponDataBean;
import com.lorrabex.bbpig.databean.userinfobean.PagedBean;
import com.lorrabex.bbpig.module.home.activity.PhoneFeeRechargeActivity;
import com.lorrabex.bbpig.module.user.adapter.MyCouponAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.MyLog;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.ViewPagerFragment;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

public class MyCouponrFragment extends ViewPagerFragment {
    @BindView(R.id.m_ListView)
    ListView mListView;
    Unbinder unbinder;
    @BindView(R.id.mSmoothRefreshLayout)
    MyClassicSmoothRefreshLayout mSmoothRefreshLayout;
    /**
     * The last page requested. It is reset to 1 on the first show and on refresh, raised by
     * load-more, and lowered again when that load fails.
     */
    private int page = 1;
    /**
     * Copied from the paged part of each response; 0 stops load-more. It also starts at 0, so
     * load-more makes no request until a response reports more.
     */
    private int more = 0;
    private MyCouponAdapter myCouponAdapter;
    /**
     * The adapter is given this same list, so it is always cleared and appended in place and never
     * replaced.
     */
    private List<MyCouponDataBean> list_datas = new ArrayList<>();
    /**
     * Sent with every request as the filter; it keeps the empty string when there are no
     * arguments.
     */
    private String status = "";
    private int currentPageNum = -1;
    private boolean isFrist = true;//是否首次可见，首次可见时加载数据
    public static String PAGE_NUM = "currentPageNum";
    public static String PAGE_STATUS = "status";
    public static String PAGE_ACTION = "action";
    @BindView(R.id.scorll_top_ImageView)
    ImageView scorllTopImageView;

    /**
     * The values go in the arguments Bundle so they survive the fragment being recreated; onCreate
     * reads them back.
     */
    public static Fragment newInstance(int currentPageNum, String status) {
        MyCouponrFragment fragment = new MyCouponrFragment();
        Bundle args = new Bundle();
        args.putInt(PAGE_NUM, currentPageNum);
        args.putString(PAGE_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.base_refresh_listview0, null);
        unbinder = ButterKnife.bind(this, rootView);
        // init must run after binding, since it uses mListView, and before initaction; both run
        // before any load can use myCouponAdapter.
        init();
        initaction();
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // onCreate runs before onCreateView, so status is set before any request is made.
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            currentPageNum = bundle.getInt(PAGE_NUM);
            status = bundle.getString(PAGE_STATUS);
            MyLog.i("currentPageNum==" + currentPageNum);
            MyLog.i("status==" + status);

        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {

            // The load happens only on the first visible change; later changes keep the list
            // already loaded. The loading dialog opened here is closed by every callback path.
            if (isFrist) {
                page = 1;
                LoadingDialog.getInstance(getActivity());
                getMyCouponList(page);
                isFrist = false;
            }
        }
    }

    public void init() {
        list_datas.clear();
        myCouponAdapter = new MyCouponAdapter(getActivity(), list_datas);
        mListView.setAdapter(myCouponAdapter);
        View view = new View(getActivity());
        // This empty header shifts every list position by one, which is why the item click handler
        // subtracts one to index list_datas.
        mListView.addHeaderView(view);
        mSmoothRefreshLayout.setCanLoadMore(mListView, true);
    }

    private void initaction() {
        mSmoothRefreshLayout.initEmptyView("还没有券哦~去购买？", "/home/CouponCentrActivity");
        mSmoothRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                page = 1;
                getMyCouponList(page);
            }

            @Override
            public void onLoadingMore() {
                // For example, if page 2 reported more = 1, the next load-more asks for page 3;
                // once more is 0, the layout is told there is no more data and its spinner stops
                // without a request.
                if (more == 0) {
                    mSmoothRefreshLayout.setEnableNoMoreData(true);
                    mSmoothRefreshLayout.refreshComplete();
                } else {
                    page = page + 1;
                    getMyCouponList(page);
                }
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, final long id) {

                //列表有一个头部视图，位置需减一
                MyCouponDataBean couponDataBean = list_datas.get(position - 1);
                if (couponDataBean != null) {
                    // Status and id are compared as text, so numeric and string values both match;
                    // a null status becomes "null" and falls to default.
                    String coupon_status = "" + couponDataBean.getCoupon_status();
                    String coupon_id = "" + couponDataBean.getMember_coupon_id();
                    switch (coupon_status) {
                        case "1":
                            // An event to close any open recharge screen is posted before a new
                            // one is started with this coupon's id.
                            MyEventUntil.post(MyEventConfig.FINISH_PhoneFeeRechargeActivity);
                            Bundle bundle = new Bundle();
                            bundle.putString(PhoneFeeRechargeActivity.COUPON_ID, coupon_id);
                            MyArouterUntil.start(getActivity(), "/home/PhoneFeeRechargeActivity", bundle);
                            break;
                        case "2":
                            ToastUtil.toastShow(getActivity(), "待生效");
                            break;
                        case "3":
                            ToastUtil.toastShow(getActivity(), "已使用");
                            break;
                        case "4":
                            ToastUtil.toastShow(getActivity(), "已失效");
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * The page parameter hides the field. The callbacks use the parameter to decide whether to
     * clear the list, and compare it with the field to tell whether the field still matches this
     * request.
     */
    public void getMyCouponList(final int page) {
        UserApi.getInstance().getMyCouponList(getActivity(), page + "", status, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String json) throws Exception {
                // The dialog is closed before the null check, because a response can arrive after
                // onDestroyView has nulled the bound views.
                LoadingDialog.Dialogcancel();
                if (mSmoothRefreshLayout == null) {
                    return;
                }
                mSmoothRefreshLayout.refreshComplete();
                // A null result ends handling after the refresh spinner has already been stopped.
                MyCouponBaseBean baseBean = new Gson().fromJson(json, MyCouponBaseBean.class);
                if (baseBean == null) {
                    return;
                }
                PagedBean paged = baseBean.getPaged();
                if (paged != null) {
                    // When the response has no paged part, more keeps its previous value.
                    more = paged.getMore();
                }
                List<MyCouponDataBean> dataBeanList = baseBean.getData();
                if (dataBeanList != null) {
                    // Page 1 replaces the list (refresh or first load); for example, page 3
                    // appends its rows after those of pages 1 and 2.
                    if (page <= 1) {
                        list_datas.clear();
                    }
                    list_datas.addAll(dataBeanList);
                    myCouponAdapter.notifyDataSetChanged();

                }
                //滚动TOP显示隐藏
                if (page > 1) {
                    // The scroll-to-top button appears once any page after the first has loaded,
                    // and hides on page 1.
                    scorllTopImageView.setVisibility(View.VISIBLE);
                } else {
                    scorllTopImageView.setVisibility(View.GONE);
                }

                // The layout gets the final row count and the more flag after each successful
                // response.
                mSmoothRefreshLayout.setShowStatus(mListView, list_datas.size(), more);
            }

            @Override
            public void onError(String code, String message) throws Exception {
                // On error and on failure the list is left as it was, and a later page that was not
                // loaded is handed back so the next load-more asks for it again.
                if (page > 1 && MyCouponrFragment.this.page == page) {
                    // For example, load-more raises page to 3 and the request fails, so page drops
                    // back to 2 and the next load-more asks for 3 again. The check skips this when
                    // the field has since moved, such as a refresh resetting it to 1.
                    MyCouponrFragment.this.page = page - 1;
                }
                LoadingDialog.Dialogcancel();
                if (mSmoothRefreshLayout != null) {
                    mSmoothRefreshLayout.refreshComplete();
                }
            }

            @Override
            public void onFailure() throws Exception {
                // Same rollback and cleanup as onError, for requests that fail without an error
                // response.
                if (page > 1 && MyCouponrFragment.this.page == page) {
                    MyCouponrFragment.this.page = page - 1;
                }
                LoadingDialog.Dialogcancel();
                if (mSmoothRefreshLayout != null) {
                    mSmoothRefreshLayout.refreshComplete();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views; this is what the callbacks' null checks on
        // mSmoothRefreshLayout guard against.
        unbinder.unbind();
    }

    @OnClick(R.id.scorll_top_ImageView)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scorll_top_ImageView:
                // Position 0 is the empty header, so this jumps to the top of the list.
                mListView.setSelection(0);
                scorllTopImageView.setVisibility(View.GONE);
                break;
        }
    }
}
