/*
 * Builds the study home page. On first visibility it fetches a list of study categories and turns
 * each one into a section with a title, a one-row grid of items and a "more" link that opens that
 * category's page. Pull-to-refresh fetches again and rebuilds all sections. The fragment also
 * starts the ad banner on first visibility, finishes it when the view or fragment is destroyed,
 * and hides it if it reports an error. list_datas holds the last non-empty reply and is shared by
 * the visibility check, the refresh listener and initView.
 */
package com.lorrabex.bbpig.module.welfare.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.welfare.StudyBaseBean;
import com.lorrabex.bbpig.databean.welfare.StudyDataBean;
import com.lorrabex.bbpig.databean.welfare.StudyDataItemBean;
import com.lorrabex.bbpig.module.welfare.activity.StudyActivity;
import com.lorrabex.bbpig.module.welfare.adapter.StudyItemYAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.HomeApi;
import mylibrary.myuntil.MyLog;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.AdBannerView;
import mylibrary.myview.MyGridView;
import mylibrary.myview.MyScrollView;
import mylibrary.myview.ViewPagerFragment;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

/**
 * 在线学习fragment
 */
public class StudyFragment extends ViewPagerFragment {


    @BindView(R.id.status_bar_View)
    View statusBarView;
    @BindView(R.id.study_data_ImageView)
    ImageView studyDataImageView;
    @BindView(R.id.content_LinearLayout)
    LinearLayout contentLinearLayout;
    @BindView(R.id.mAdBannerView)
    AdBannerView mAdBannerView;
    @BindView(R.id.m_ScrollView)
    MyScrollView mScrollView;
    @BindView(R.id.mSmoothRefreshLayout)
    MyClassicSmoothRefreshLayout mSmoothRefreshLayout;
    private Unbinder unbinder;
    /**
     * An empty or failed reply leaves this list, and the sections already shown, unchanged.
     */
    private List<StudyDataBean> list_datas = new ArrayList<>();
    private boolean isFrist = true;
    /**
     * screenWidth is measured once in init. itemWidth and grdAllWidth are recomputed by initdata
     * for each grid.
     */
    private int screenWidth = 0, grdAllWidth = 0;
    private int itemWidth = 0;

    public StudyFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.study_main, null);
        unbinder = ButterKnife.bind(this, rootView);
        init();
        initaction();

        return rootView;

    }

    @Override
    protected void onFragmentVisibleChange(boolean visible) {
        super.onFragmentVisibleChange(visible);
        if (visible) {
            // Later visits fetch again only if nothing has loaded yet, for example after the first
            // request failed.
            if (!isFrist) {
                if (list_datas == null || list_datas.size() <= 0) {
                    getStudyHomeData();
                }
                return;
            }
            LoadingDialog.getInstance(getActivity());
            getStudyHomeData();
            if (mAdBannerView != null) {
                mAdBannerView.startLoad();
            }
            isFrist = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdBannerView != null) {
            mAdBannerView.finish();
        }
    }

    public void init() {
        // The screen width must be known here, before any reply reaches initdata. The status bar
        // view is sized to the status bar height.
        screenWidth = MyViewUntil.get_windows_width(getActivity());
        MyViewUntil.setViewStatusBarHeight(getContext(), statusBarView);
    }

    private void initaction() {
        mSmoothRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                getStudyHomeData();
            }
        });

        mAdBannerView.setResultListener(new AdBannerView.OnResultListener() {
            @Override
            public void sueccess() {

            }

            @Override
            public void error() {
                // A banner that fails to load is hidden, so it leaves no empty space.
                if (mAdBannerView != null) mAdBannerView.setVisibility(View.GONE);
            }
        });
    }

    /***
     * 初始化view
     */
    private void initView() {
        if (list_datas != null && list_datas.size() > 0) {
            // Old sections are removed first, so a refresh replaces them instead of adding
            // duplicates.
            contentLinearLayout.removeAllViews();
            for (StudyDataBean bean : list_datas) {

                View item_view = LayoutInflater.from(getActivity()).inflate(R.layout.study_item, null);
                TextView title_TextView = item_view.findViewById(R.id.title_TextView);
                TextView more_TextView = item_view.findViewById(R.id.more_TextView);
                MyGridView grid_view = item_view.findViewById(R.id.m_GridView);
                // A final copy lets the click listener capture this category.
                final StudyDataBean item = bean;
                title_TextView.setText(item.getName() + "");
                List<StudyDataItemBean> list_item = item.getData();
                // A category with no items still gets its title and "more" link, but its grid gets
                // no adapter.
                if (list_item != null && list_item.size() > 0) {


                    initdata(grid_view, list_item);
                }


                more_TextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The category id and name are passed as string extras through the router
                        // path to the category page.
                        String catid = item.getCat_id() + "";
                        MyLog.i("catid=====" + catid);
                        if (!StringUtil.isEmpty(catid)) {
                            Bundle bundle = new Bundle();
                            bundle.putString(StudyActivity.CAT_ID, catid);
                            bundle.putString(StudyActivity.TITLE, item.getName());
                            MyArouterUntil.start(getActivity(), "/welfare/StudyActivity", bundle);
                        }
                    }
                });
                contentLinearLayout.addView(item_view);
            }
        }
    }

    private void initdata(MyGridView grid_view, List<StudyDataItemBean> list_item) {
        int grid_view_count = list_item.size();
        // Each cell is one third of the screen and the grid has one column per item. With a screen
        // 1080 wide and 5 items, cells are 360 wide and the grid is 1800, wider than the screen.
        itemWidth = screenWidth / 3;
        grdAllWidth = itemWidth * grid_view_count;
        grid_view.setNumColumns(grid_view_count);
        ViewGroup.LayoutParams homeGridViewParams = grid_view.getLayoutParams();
        homeGridViewParams.width = grdAllWidth;
        grid_view.setLayoutParams(homeGridViewParams);

        grid_view.setAdapter(new StudyItemYAdapter(getActivity(), list_item));


    }


    /***
     * 学习首页数据
     */
    public void getStudyHomeData() {
        HomeApi.getInstance().getStudyHomeData(getActivity(), new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                LoadingDialog.Dialogcancel();
                mSmoothRefreshLayout.refreshComplete();
                StudyBaseBean base = new Gson().fromJson(result, StudyBaseBean.class);
                if (base == null) {
                    return;
                }
                List<StudyDataBean> tempList = base.getData();
                // Only a non-empty list replaces the current data and rebuilds the page.
                if (tempList != null && tempList.size() > 0) {
                    list_datas.clear();
                    list_datas.addAll(tempList);
                    initView();
                }
            }

            @Override
            public void onError(String ret_code, String ret_info) throws Exception {
                LoadingDialog.Dialogcancel();
                mSmoothRefreshLayout.refreshComplete();
            }

            @Override
            public void onFailure() throws Exception {
                LoadingDialog.Dialogcancel();
                mSmoothRefreshLayout.refreshComplete();
            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mAdBannerView != null) {
            // The banner is stopped before the views it belongs to are unbound.
            mAdBannerView.finish();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.status_bar_View, R.id.study_data_ImageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clicks on the status bar view are consumed without any action.
            case R.id.status_bar_View:
                break;
            case R.id.study_data_ImageView:
                // Posts the good_goods event and then Select_app_data with the value 1. The
                // subscribers to these events decide what happens.
                MyEventUntil.post(MyEventConfig.MAINACTIVTY_good_goods);
                MyEventUntil.post(MyEventConfig.Select_app_data, 1);
                break;
        }
    }
}
