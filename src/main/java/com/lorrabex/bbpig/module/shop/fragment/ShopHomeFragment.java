/*
 * Shows one tab of goods for a platform and class id passed as arguments, as a pull-to-refresh
 * ListView with load-more, plus an image banner on tab number 0. newInstance stores the arguments
 * and onCreate reads them. onCreateView binds the views and sets up the adapter, banner header and
 * refresh listener. The first time the tab becomes visible it loads page 1 and, on tab 0, the
 * banner. Goods pages fill list_goods, which the adapter reads directly, and page and more are
 * shared between the refresh listener and the request callbacks. Banners come from the network and
 * are cached per platform, and the cache is used when the request fails or returns nothing.
 */
package com.lorrabex.bbpig.module.shop.fragment;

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
import com.lorrabex.bbpig.databean.base.BannerItemBean;
import com.lorrabex.bbpig.databean.base.ShopBannerBaseBean;
import com.lorrabex.bbpig.databean.shop.GoodsListBean;
import com.lorrabex.bbpig.databean.shop.GoodsListItemBean;
import com.lorrabex.bbpig.module.shop.adapter.GoodsAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import mylibrary.dataSave.OnlyOneDataSave;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.ShopApi;
import mylibrary.myuntil.MyLog;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.ViewPagerFragment;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.myviewpager.ImageSlideshow;
import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

public class ShopHomeFragment extends ViewPagerFragment {
    /**
     * Argument keys written by newInstance and read back by onCreate; both sides must use the same
     * keys.
     */
    public static String PAGE_NUM = "currentPageNum";
    public static String PAGE_CLASSID = "currentPageClassId";
    public static String PAGE_PALTFORM = "currentPagePaltform";
    ImageSlideshow mImageSlideshow;
    Unbinder unbinder;
    @BindView(R.id.m_ListView)
    ListView mListView;
    @BindView(R.id.mSmoothRefreshLayout)
    MyClassicSmoothRefreshLayout mSmoothRefreshLayout;
    @BindView(R.id.scorll_top_ImageView)
    ImageView scorllTopImageView;
    private GoodsAdapter goodsXAdapter;
    private List<BannerItemBean> list_banners = new ArrayList<BannerItemBean>();
    private List<GoodsListItemBean> list_goods = new ArrayList<GoodsListItemBean>();
    private int page = 1;
    private int more = 0;
    private boolean isFrist = true;
    /**
     * Stays -1 until arguments are read; only 0 gets a banner slideshow and banner request.
     */
    private int currentPageNum = -1;
    /**
     * Sent as tkc_id when paltform is "tbk" and as seller_id for any other platform.
     */
    private String class_id = "";
    /**
     * Also selects which cached banner slot getShopBanner writes and readCache reads.
     */
    private String paltform = "";

    public static Fragment newInstance(int num, String classid, String type) {
        Fragment fragment = new ShopHomeFragment();
        Bundle bd = new Bundle();
        bd.putInt(PAGE_NUM, num);
        bd.putString(PAGE_CLASSID, classid);
        bd.putString(PAGE_PALTFORM, type);
        fragment.setArguments(bd);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bd = getArguments();
        if (bd != null) {
            currentPageNum = bd.getInt(PAGE_NUM);
            class_id = bd.getString(PAGE_CLASSID);
            paltform = bd.getString(PAGE_PALTFORM);
            MyLog.i("currentPageNum==" + currentPageNum);
            MyLog.i("class_id==" + class_id);
            MyLog.i("paltform==" + paltform);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.base_refresh_listview0, null);
        unbinder = ButterKnife.bind(this, rootView);
        // Order matters: init sets the adapter and resets isFrist, initBanner then adds the
        // slideshow header, and initaction hooks refresh; all three need the views bound on the
        // line above.
        init();
        initBanner();
        initaction();
        return rootView;
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            // Later shows only restart the slideshow, which is stopped while the tab is hidden.
            if (!isFrist) {
                //重播轮播图
                if (mImageSlideshow != null) {
                    mImageSlideshow.starPlay();
                }
            } else {
                page = 1;
                LoadingDialog.getInstance(getActivity());
                getGoodsList(page);
                isFrist = false;
                // Matches initBanner, which creates the slideshow only for tab 0.
                if (currentPageNum == 0) {
                    getShopBanner();
                }
            }
        } else {
            if (mImageSlideshow != null) {
                mImageSlideshow.stop();
            }
        }
    }

    public void init() {
        mSmoothRefreshLayout.setCanLoadMore(mListView, true);
        list_goods.clear();
        isFrist = true;
        goodsXAdapter = new GoodsAdapter(getActivity(), list_goods);
        mListView.setAdapter(goodsXAdapter);
    }

    private void initBanner() {
        if (currentPageNum == 0) {
            int paddingH = MyViewUntil.dimen2px(getActivity(), R.dimen.dp_10);
            mImageSlideshow = new ImageSlideshow(getActivity());
            mImageSlideshow.setAspectRatio(2.555f);
            mImageSlideshow.setPadding(paddingH, 0, paddingH, 0);
            mImageSlideshow.setOnItemClickListener(new ImageSlideshow.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int i) {
                    // Click positions beyond the stored banner list are ignored.
                    if (i >= list_banners.size()) {
                        return;
                    }
                    BannerItemBean item = list_banners.get(i);
                    bannerToLink(item);
                }
            });
            // Added as a list header, so the banner scrolls with the goods rows.
            mListView.addHeaderView(mImageSlideshow);
        }
    }

    private void initaction() {
        mSmoothRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                // Pull-to-refresh restarts at page 1, whose response clears the list.
                page = 1;
                getGoodsList(page);
            }

            @Override
            public void onLoadingMore() {
                // No request when the last response was empty: the layout is told there is no more
                // data and its loading state is ended at once.
                if (more == 0) {
                    mSmoothRefreshLayout.setEnableNoMoreData(true);
                    mSmoothRefreshLayout.refreshComplete();
                } else {
                    // Incremented before the request; the failure callbacks step it back.
                    page++;
                    getGoodsList(page);
                }
            }
        });
    }

    public void getShopBanner() {
        ShopApi.getInstance().getShopBanner(getActivity(), paltform, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String response) throws Exception {
                ShopBannerBaseBean baseBean = new Gson().fromJson(response, ShopBannerBaseBean.class);
                if (baseBean == null) {
                    return;
                }
                List<BannerItemBean> items = baseBean.getData();
                // Only a non-empty banner list is shown and cached; an empty or null one falls
                // back to the cache.
                if (items != null && items.size() > 0) {
                    initBannerVar(baseBean);
                    // A platform other than these five is shown but not cached.
                    switch (paltform) {
                        case "tbk":
                            new OnlyOneDataSave().set_shop_banner_tbk(response);
                            break;
                        case "jd":
                            new OnlyOneDataSave().set_shop_banner_jd(response);
                            break;
                        case "pdd":
                            new OnlyOneDataSave().set_shop_banner_pdd(response);
                            break;
                        case "vip":
                            new OnlyOneDataSave().set_shop_banner_vip(response);
                            break;
                        case "suning":
                            new OnlyOneDataSave().set_shop_banner_suning(response);
                            break;
                    }
                } else {
                    readCache();
                }
            }

            @Override
            public void onError(String errorcode, String msg) throws Exception {
                readCache();
            }

            @Override
            public void onFailure() throws Exception {
                readCache();
            }
        });
    }

    public void readCache() {
        String json = "";
        // For an unknown platform json stays empty and no banner is shown.
        switch (paltform) {
            case "tbk":
                json = new OnlyOneDataSave().get_shop_banner_tbk();
                break;
            case "jd":
                json = new OnlyOneDataSave().get_shop_banner_jd();
                break;
            case "pdd":
                json = new OnlyOneDataSave().get_shop_banner_pdd();
                break;
            case "vip":
                json = new OnlyOneDataSave().get_shop_banner_vip();
                break;
            case "suning":
                json = new OnlyOneDataSave().get_shop_banner_suning();
                break;
        }
        if (!StringUtil.isEmpty(json)) {
            // initBannerVar ignores a null result or empty data, so a cached body without banners
            // changes nothing.
            ShopBannerBaseBean baseBean = new Gson().fromJson(json, ShopBannerBaseBean.class);
            initBannerVar(baseBean);
        }
    }

    private void initBannerVar(ShopBannerBaseBean baseBean) {
        if (baseBean == null) {
            return;
        }
        List<BannerItemBean> items = baseBean.getData();
        if (items == null || items.size() <= 0) {
            return;
        }
        // Replaced only with non-empty data, so a later empty or failed load keeps the earlier
        // banners; its indexes match the slideshow positions used by the click listener.
        list_banners.clear();
        list_banners.addAll(items);
        List<String> urllist = new ArrayList<>();
        for (BannerItemBean item : list_banners) {
            // Appending "" turns a null image into the text "null" rather than a null entry.
            urllist.add(item.getImg() + "");
        }
        // The slideshow exists only on tab 0; elsewhere the banners are stored but not shown.
        if (mImageSlideshow != null) {
            mImageSlideshow.setStringList(urllist);
            mImageSlideshow.commit();
        }
    }

    public void getGoodsList(int page) {
        String tkc_id = "";
        String seller_id = "";
        // E.g. paltform "tbk" with class_id "12" sends tkc_id "12" and seller_id ""; paltform "jd"
        // sends them the other way round.
        if (paltform.equals("tbk")) {
            tkc_id = class_id;
        } else {
            seller_id = class_id;
        }
        ShopApi.getInstance().getGoodsList(getActivity(), page + "", seller_id, tkc_id, paltform, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String response) throws Exception {
                // unbind nulls this field, so a response arriving after the view is gone only
                // dismisses the dialog and touches nothing else.
                if (mSmoothRefreshLayout == null) {
                    LoadingDialog.Dialogcancel();
                    return;
                }
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();
                GoodsListBean listBean = new Gson().fromJson(response, GoodsListBean.class);
                if (listBean == null) {
                    return;
                }
                List<GoodsListItemBean> items = listBean.getData();
                if (items != null) {
                    if (items.size() > 0) {
                        more = 1;
                    } else {
                        more = 0;
                    }
                    // Uses the requested page: page 1 replaces the list and later pages append.
                    if (page == 1) {
                        list_goods.clear();
                    }
                    list_goods.addAll(items);
                    goodsXAdapter.notifyDataSetChanged();
                } else {
                    more = 0;
                }
                // The scroll-to-top button appears after any load-more response and is hidden
                // after a page-1 response.
                if (page > 1) {
                    scorllTopImageView.setVisibility(View.VISIBLE);
                } else {
                    scorllTopImageView.setVisibility(View.GONE);
                }
                // Hands the layout the total row count and more so it can show the list's state.
                mSmoothRefreshLayout.setShowStatus(mListView, list_goods.size(), more);
            }

            @Override
            public void onError(String errorcode, String msg) throws Exception {
                // On error or failure the list and more stay as they were. A failed load-more
                // steps the page field back.
                if (page > 1 && ShopHomeFragment.this.page == page) ShopHomeFragment.this.page--;
                if (mSmoothRefreshLayout == null) {
                    LoadingDialog.Dialogcancel();
                    return;
                }
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                if (page > 1 && ShopHomeFragment.this.page == page) ShopHomeFragment.this.page--;
                if (mSmoothRefreshLayout == null) {
                    LoadingDialog.Dialogcancel();
                    return;
                }
                mSmoothRefreshLayout.refreshComplete();
                LoadingDialog.Dialogcancel();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the callbacks above check mSmoothRefreshLayout for this reason.
        unbinder.unbind();
    }

    @OnClick({R.id.scorll_top_ImageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scorll_top_ImageView:
                // Jumps to the first row, which is the banner header on tab 0, and hides the
                // button until a later load-more shows it again.
                mListView.setSelection(0);
                scorllTopImageView.setVisibility(View.GONE);
                break;
        }
    }
}
