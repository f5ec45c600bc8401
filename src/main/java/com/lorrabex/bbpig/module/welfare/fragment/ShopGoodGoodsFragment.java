/*
 * Shows one category's goods as a paged list. The first time the page becomes visible it loads
 * page 1, pull-to-refresh reloads page 1, and load-more asks for the next page until the server's
 * paging flag says there is no more. The fields page, more and list_datas are shared by the
 * refresh listener and the request callback. Calls must happen in a set order: newInstance stores
 * the arguments, onCreate reads them, and onCreateView binds the views before init and initaction
 * use them. Only after that can a visibility change send a request.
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
import com.lorrabex.bbpig.module.welfare.adapter.GoodGoodsAdapter;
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

public class ShopGoodGoodsFragment extends ViewPagerFragment {
    private Unbinder unbinder;
    @BindView(R.id.m_ListView)
    ListView mListView;
    @BindView(R.id.mSmoothRefreshLayout)
    MyClassicSmoothRefreshLayout mSmoothRefreshLayout;
    @BindView(R.id.scorll_top_ImageView)
    ImageView scorllTopImageView;
    /**
     * Backing list for the adapter built in init. Callbacks replace its contents in place rather
     * than the reference, so the adapter keeps seeing the current rows.
     */
    private List<GoodGoodsItemBean> list_datas = new ArrayList<>();
    /**
     * Argument keys shared by newInstance and onCreate.
     */
    public static String CAT_ID = "cat_id";
    public static String CURRENT_PAGE = "page";
    /**
     * Page most recently requested. It starts at 1, load-more raises it, refresh resets it, and a
     * failed load-more rolls it back.
     */
    private int page = 1;
    /**
     * Paging flag from the last response. Because it starts at 0, load-more sends no request until
     * a response reports more pages.
     */
    private int more = 0;
    private GoodGoodsAdapter goodsAdapter;
    /**
     * Position given by the creator. When it is nonzero, the first load also shows the loading
     * dialog.
     */
    private int current_page = 0;
    /**
     * Makes the automatic load on visibility happen only once per fragment instance.
     */
    private boolean isFrist = true;
    private int cat_id = 0;

    public ShopGoodGoodsFragment() {
    }

    /**
     * The values go into the arguments Bundle, which Android restores when it recreates the
     * fragment.
     */
    public static Fragment newInstance(int cat_id, int current_page) {
        ShopGoodGoodsFragment shopGoodGoodsFragment = new ShopGoodGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(CAT_ID, cat_id);
        bundle.putInt(CURRENT_PAGE, current_page);
        shopGoodGoodsFragment.setArguments(bundle);
        return shopGoodGoodsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments, cat_id and current_page keep their default of 0.
        if (bundle != null) {
            cat_id = bundle.getInt(CAT_ID);
            current_page = bundle.getInt(CURRENT_PAGE);
            MyLog.i("cat_id==" + cat_id);
            MyLog.i("current_page==" + current_page);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.base_refresh_listview0, null);
        // Views must be bound here because init and initaction both touch the bound fields.
        unbinder = ButterKnife.bind(this, rootView);
        init();
        initaction();

        return rootView;
    }

    @Override
    protected void onFragmentVisibleChange(boolean visible) {
        super.onFragmentVisibleChange(visible);
        if (visible) {
            if (!isFrist) {
                return;
            }
            // Page 0 loads without the dialog. Any other position obtains the loading dialog,
            // which every request callback cancels.
            if (current_page != 0) {
                LoadingDialog.getInstance(getActivity());
            }
            page = 1;
            getGoodGoodsCords(page);
            isFrist = false;
        }
    }

    public void init() {
        mSmoothRefreshLayout.setCanLoadMore(mListView, true);
        goodsAdapter = new GoodGoodsAdapter(getActivity(), list_datas);
        mListView.setAdapter(goodsAdapter);
        mListView.addHeaderView(new View(getActivity()));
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
                // No more pages: the layout is marked as having no more data and its indicator is
                // ended, with no request sent and page left unchanged.
                if (more == 0) {
                    if (mSmoothRefreshLayout != null) {
                        mSmoothRefreshLayout.setEnableNoMoreData(true);
                        mSmoothRefreshLayout.refreshComplete();
                    }
                    return;
                }
                page++;
                getGoodGoodsCords(page);
            }
        });


    }


    /***
     * 商城
     * 商品 精品 列表接口
     */
    public void getGoodGoodsCords(int page) {
        HomeApi.getInstance().getGoodGoodsCords(getActivity(), cat_id + "", page + "", new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                // The indicator and dialog are closed before parsing, so they close even when the
                // body parses to null.
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();
                GoodGoodsBaseBean base = new Gson().fromJson(result, GoodGoodsBaseBean.class);
                if (base == null) {
                    return;
                }
                PagedBean pagedBean = base.getPaged();
                if (pagedBean != null) {
                    more = pagedBean.getMore();
                }
                List<GoodGoodsItemBean> tempList = base.getData();
                if (tempList != null) {
                    // Load-more merges rows: with 10 rows shown and 10 arriving for page 2, the
                    // old 10 are put in front, giving 20 in order. For page 1 the new rows replace
                    // everything.
                    if (page > 1) {
                        tempList.addAll(0, list_datas);
                    }
                    list_datas.clear();
                    list_datas.addAll(tempList);
                    goodsAdapter.notifyDataSetChanged();
                }
                // The scroll-to-top button shows only after a page beyond the first has loaded.
                if (page > 1) {
                    scorllTopImageView.setVisibility(View.VISIBLE);
                } else {
                    scorllTopImageView.setVisibility(View.GONE);
                }
                mSmoothRefreshLayout.setShowStatus(mListView, list_datas.size(), more);
            }

            @Override
            public void onError(String ret_code, String ret_info) throws Exception {
                // If a load of page 3 fails while the field still reads 3, the field goes back to
                // 2, so the next load-more asks for 3 again. If a refresh has meanwhile reset the
                // field to 1, it is left alone.
                if (page > 1 && ShopGoodGoodsFragment.this.page == page) {
                    ShopGoodGoodsFragment.this.page = page - 1;
                }
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                if (page > 1 && ShopGoodGoodsFragment.this.page == page) {
                    ShopGoodGoodsFragment.this.page = page - 1;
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

    @OnClick(R.id.scorll_top_ImageView)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.scorll_top_ImageView) {
            // Jumps to the first row and hides the button until a later page loads.
            mListView.setSelection(0);
            scorllTopImageView.setVisibility(View.GONE);
        }
    }
}
