/*
 * Builds the home screen: it restores the service buttons and banners from cached JSON, fetches
 * fresh copies the first time the fragment becomes visible, and fills the slideshows, grids and
 * list from them. A ViewPager holds four recommendation child fragments and stays in step with two
 * tab grids that share one list of tabs: one sits inline, and the other docks at the top once the
 * inline one scrolls past. Scroll listeners shrink the search bar and fade the title, move an
 * indicator under the sideways service grid, and start load-more. Pull-to-refresh and load-more
 * reach the child fragments as event-bus posts that carry currentPage. onCreateView must run init
 * before readCache and the listeners, because those read the sizes and layout params that init
 * stores.
 */
package com.lorrabex.bbpig.module.home.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyWebViewActivity;
import com.lorrabex.bbpig.databean.base.BannerItemBean;
import com.lorrabex.bbpig.databean.base.HomeBannerBaseBean;
import com.lorrabex.bbpig.databean.base.HomeBannerBaseDataBean;
import com.lorrabex.bbpig.databean.shop.HomeTabDataBean;
import com.lorrabex.bbpig.databean.userinfobean.MyServiceBaseBean;
import com.lorrabex.bbpig.module.home.activity.NewsMainActivity;
import com.lorrabex.bbpig.module.home.adapter.HomeMid2BannerAdapter;
import com.lorrabex.bbpig.module.home.adapter.HomeMid3BannerAdapter;
import com.lorrabex.bbpig.module.home.adapter.HomeServiceAdapter;
import com.lorrabex.bbpig.module.home.adapter.HomeSwitchDefualtAdapter;
import com.lorrabex.bbpig.module.home.adapter.HomeTabAdapter;
import com.lorrabex.bbpig.module.shop.activity.ShopHomeActivity;
import com.lorrabex.bbpig.module.shop.fragment.JDRecommendFragment;
import com.lorrabex.bbpig.module.shop.fragment.PDDRecommendFragment;
import com.lorrabex.bbpig.module.shop.fragment.TBKRecommendFragment;
import com.lorrabex.bbpig.module.shop.fragment.VIPRecommendFragment;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;
import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.indicator.IIndicator;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.ConfigDataSave;
import mylibrary.dataSave.OnlyOneDataSave;
import mylibrary.dataSave.UserDataSave;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventMessage;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.HomeApi;
import mylibrary.myconfig.MyConfig;
import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.MyLog;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.MyGridView;
import mylibrary.myview.MyListView;
import mylibrary.myview.MyScrollView;
import mylibrary.myview.MyXScrollView;
import mylibrary.myview.ViewPagerFragment;
import mylibrary.myview.mydialogview.HomeGGDialog;
import mylibrary.myview.myviewpager.CustomCanResetViewPager;
import mylibrary.myview.myviewpager.ImageSlideshow;
import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//首页
public class HomeFragment extends ViewPagerFragment {

    /**
     * Set only from the first item of the mid4 list in initBanner; clicking the coupon image
     * passes it to bannerToLink.
     */
    private BannerItemBean mid4banners;//优惠券入口图
    @BindView(R.id.mSmoothRefreshLayout)
    MyClassicSmoothRefreshLayout mSmoothRefreshLayout;
    @BindView(R.id.m_GridView)
    MyGridView mGridView;
    @BindView(R.id.service_ScrollView)
    MyXScrollView serviceScrollView;
    @BindView(R.id.index_RelativeLayout)
    RelativeLayout indexRelativeLayout;
    @BindView(R.id.red_index_View)
    View redIndexView;
    @BindView(R.id.mhome_ImageSlideshow)
    ImageSlideshow mImageSlideshow;//顶部轮播图
    @BindView(R.id.mid1_ImageSlideshow)
    ImageSlideshow mid1ImageSlideshow;//第二个轮播图
    @BindView(R.id.mid2_banner_GridView)
    MyGridView mid2BannerGridView;
    @BindView(R.id.mid3_banner_MyListView)
    MyListView mid3BannerMyListView;
    @BindView(R.id.defult_status_bar_View)
    View defultStatusBarView;
    @BindView(R.id.status_bar_View)
    View statusBarView;
    @BindView(R.id.search_LinearLayout)
    LinearLayout searchLinearLayout;
    @BindView(R.id.m_ScrollView)
    MyScrollView mScrollView;
    @BindView(R.id.mswitch_GridView)
    MyGridView mswitchGridView;
    /**
     * list_banners holds the image string of each list_topbanners item at the same index, so a
     * slideshow click position maps straight back to its banner.
     */
    private List<BannerItemBean> list_topbanners = new ArrayList<>();
    private List<String> list_banners = new ArrayList<>();
    private List<String> list_mid1Strings = new ArrayList<>();
    private List<BannerItemBean> list_mid3banners = new ArrayList<>();
    private List<BannerItemBean> list_mid2banners = new ArrayList<>();
    private List<BannerItemBean> list_mid1banners = new ArrayList<>();
    private List<BannerItemBean> list_services = new ArrayList<>();

    private HomeServiceAdapter serviceRedBaseAdapter;
    private HomeMid2BannerAdapter homeMid2BannerAdapter;
    private HomeMid3BannerAdapter homeMid3BannerAdapter;
    Unbinder unbinder;
    @BindView(R.id.mViewPager)
    CustomCanResetViewPager mViewPager;
    @BindView(R.id.mid_LinearLayout)
    LinearLayout midLinearLayout;
    @BindView(R.id.tab0_MyGridView)
    MyGridView tab0MyGridView;
    @BindView(R.id.tab1_MyGridView)
    MyGridView tab1MyGridView;
    private List<Fragment> list_fragments = new ArrayList<>();
    /**
     * Index of the selected pager page and checked tab; the pager listener and both tab-click
     * listeners keep it in step, and refresh and load-more posts send it.
     */
    private int currentPage = 0;
    /**
     * mTabY1 is the largest on-screen Y the inline tab grid has reported, and mTabY0 is where the
     * docked copy sits: dp_46 below the status bar. Their difference is the scroll offset at which
     * docking starts.
     */
    private int mTabY1 = 0;
    private int mTabY0 = 0;
    /**
     * Limits for the search bar's animation, filled in init and read on every scroll; each value
     * is the start point or the clamp point of one margin or the height.
     */
    private int searchLayoutTopMagr = 0;
    private int searchLayoutTopMinMagr = 0;
    private int searchLayoutHeight = 0;
    private int searchLayoutMinHeight = 0;
    private int searchLayoutRightMagr = 0;
    private int searchLayoutRightMinMagr = 0;
    /**
     * Largest left margin the red indicator under the service grid can take; the scroll ratio is
     * chosen so that this is reached at full scroll.
     */
    private int indexLayoutMaxMinMagr = 0;
    private ViewGroup.MarginLayoutParams redIndexViewParams;
    private ViewGroup.MarginLayoutParams searchLayoutParams;
    @BindView(R.id.red_View)
    View redView;
    @BindView(R.id.scorll_top_ImageView)
    ImageView scorllTopImageView;
    @BindView(R.id.title_TextView)
    TextView titleTextView;
    @BindView(R.id.logo_ImageView)
    ImageView logoImageView;
    @BindView(R.id.tag_View)
    View tagView;
    /**
     * True until the first time the fragment becomes visible, which is the one point that starts
     * both network fetches.
     */
    private boolean isFrist = true;
    /**
     * One list backs both tab adapters, so changing a checked flag affects both grids and both
     * must be notified.
     */
    private List<HomeTabDataBean> list_tabs = new ArrayList<>();
    private HomeTabAdapter homeTabAdapter0;
    private HomeTabAdapter homeTabAdapter1;

    /**
     * The order of the init calls matters: init sizes the views and creates the adapters that
     * readCache fills, and initaction registers listeners that read the values init computes.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.home, null);
        unbinder = ButterKnife.bind(this, rootView);
        MyEventUntil.creat(this);
        init();
        initTab();
        initPge();
        initaction();
        readCache();
        return rootView;
    }

    /**
     * Each time the fragment shows, the newcomer entry is checked again. Only the first showing
     * fetches buttons and banners; later showings just restart the two slideshows, which are
     * stopped while hidden.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            //已显示
            showNewPeopleDialog();
            if (!isFrist) {
                if (mImageSlideshow != null)
                    mImageSlideshow.starPlay();
                if (mid1ImageSlideshow != null) {
                    mid1ImageSlideshow.starPlay();
                }
                return;
            }
            getButtonGroup();
            getHomeBanner();
            isFrist = false;
        } else {
            //已隐藏
            if (mImageSlideshow != null)
                mImageSlideshow.stop();
            if (mid1ImageSlideshow != null) {
                mid1ImageSlideshow.stop();
            }
        }
    }

    /**
     * The unread counts are static fields of NewsMainActivity, so they are read again on every
     * resume to show or hide the red dot.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshNews();
    }

    /**
     * Unregisters from the event bus and drops any queued dialog-bitmap message, so no dialog
     * opens for a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MyEventUntil.finish(this);
        handler.removeCallbacksAndMessages(null);
    }

    //初始化UI
    public void init() {
        // Resets currentPage to 0 to match the first tab, which initTab marks as checked.
        mSmoothRefreshLayout.setDisableLoadMore(false);
        currentPage = 0;
        MyViewUntil.setViewStatusBarHeight(getActivity(), defultStatusBarView);
        MyViewUntil.setViewStatusBarHeight(getActivity(), statusBarView);
        mid1ImageSlideshow.setAspectRatio(3.946f);
        serviceRedBaseAdapter = new HomeServiceAdapter(getActivity(), list_services);
        mGridView.setAdapter(serviceRedBaseAdapter);

        HomeSwitchDefualtAdapter homeServiceDefaultAdapter = new HomeSwitchDefualtAdapter(getActivity());
        mswitchGridView.setAdapter(homeServiceDefaultAdapter);

        homeMid2BannerAdapter = new HomeMid2BannerAdapter(getActivity(), list_mid2banners);
        mid2BannerGridView.setAdapter(homeMid2BannerAdapter);
        homeMid3BannerAdapter = new HomeMid3BannerAdapter(getActivity(), list_mid3banners);
        mid3BannerMyListView.setAdapter(homeMid3BannerAdapter);
        // screenWidth must be set here before readCache or getButtonGroup works out the service
        // grid width from it.
        screenWidth = MyViewUntil.get_windows_width(getActivity());
        defualtGridViewWidth = (int) (screenWidth * 1.6f);
        // These layout-param objects are kept and changed in place by the scroll listeners, then
        // set back on their views.
        redIndexViewParams = (ViewGroup.MarginLayoutParams) redIndexView.getLayoutParams();
        indexLayoutMaxMinMagr = MyViewUntil.dimen2px(getActivity(), R.dimen.dp_20);
        searchLayoutParams = (ViewGroup.MarginLayoutParams) searchLinearLayout.getLayoutParams();
        searchLayoutTopMinMagr = MyViewUntil.dimen2px(getActivity(), R.dimen.dp_5);
        searchLayoutRightMinMagr = MyViewUntil.dimen2px(getActivity(), R.dimen.dp_10);
        searchLayoutRightMagr = MyViewUntil.dimen2px(getActivity(), R.dimen.dp_87);
        searchLayoutTopMagr = MyViewUntil.dimen2px(getActivity(), R.dimen.dp_46);
        searchLayoutMinHeight = MyViewUntil.dimen2px(getActivity(), R.dimen.dp_36);
        // The normal height and the minimum height both read dp_36, so the height clamp in the
        // scroll listener keeps the bar at that size.
        searchLayoutHeight = MyViewUntil.dimen2px(getActivity(), R.dimen.dp_36);
        // Screen Y of the docked tab grid: the status bar height plus dp_46.
        mTabY0 = MyViewUntil.dimen2px(getActivity(), R.dimen.dp_46) + MyViewUntil.getStatusBarHeight(getActivity());

    }

    /**
     * Builds the four fixed tabs in the same order as the pager pages in initPge, so a tab index
     * is also a page index. Only the first tab starts checked.
     */
    private void initTab() {
        if (list_tabs == null) {
            list_tabs = new ArrayList<>();
        }
        list_tabs.clear();
        HomeTabDataBean taobaoTab = new HomeTabDataBean();
        taobaoTab.setName("淘宝");
        taobaoTab.setTag("爆款热销");
        taobaoTab.setChecked(true);
        taobaoTab.setPlatform("tbk");
        HomeTabDataBean jdTab = new HomeTabDataBean();
        jdTab.setName("京东");
        jdTab.setTag("超值好货");
        jdTab.setPlatform("jd");
        HomeTabDataBean vipTab = new HomeTabDataBean();
        vipTab.setName("唯品会");
        vipTab.setTag("品牌特卖");
        vipTab.setPlatform("vip");

        HomeTabDataBean pddTab = new HomeTabDataBean();
        pddTab.setName("拼多多");
        pddTab.setTag("实时爆款");
        pddTab.setPlatform("pdd");
        list_tabs.add(taobaoTab);
        list_tabs.add(jdTab);
        list_tabs.add(vipTab);
        list_tabs.add(pddTab);
        homeTabAdapter0 = new HomeTabAdapter(getActivity(), list_tabs);
        homeTabAdapter1 = new HomeTabAdapter(getActivity(), list_tabs);
        tab0MyGridView.setAdapter(homeTabAdapter0);
        tab1MyGridView.setAdapter(homeTabAdapter1);

    }


    /**
     * Adds the four recommendation fragments in tab order. Because destroyItem does nothing and
     * the offscreen limit is 4, every page is created once and kept for as long as the pager
     * lives.
     */
    private void initPge() {
        list_fragments.clear();
        mViewPager.removeAllViews();
        list_fragments.add(TBKRecommendFragment.getInstance());
        list_fragments.add(JDRecommendFragment.getInstance());
        list_fragments.add(VIPRecommendFragment.getInstance());
        list_fragments.add(PDDRecommendFragment.getInstance());

        FragmentPagerAdapter fragmentStatePagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return list_fragments.size();
            }

            // Left empty so swiping never tears down a page's fragment view and its loaded list.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                //页面不销毁
            }

            @Override
            public Fragment getItem(int position) {
                return list_fragments.get(position);
            }
        };
        mViewPager.setAdapter(fragmentStatePagerAdapter);
        mViewPager.setScanScroll(true);//是否可以滑动
        mViewPager.setOffscreenPageLimit(4);//缓存多少页
    }


    private int defualtGridViewWidth = 0;
    private int gridViewWidth = 0;
    private float gridViewScrollRatio = 0;
    private int screenWidth = 0;

    public void initaction() {
        // Records the lowest on-screen position the inline tab grid reaches. Each time it grows,
        // it works out submetHeight as the grid height plus dp_86 plus the status bar and gives it
        // to the pager.
        tab1MyGridView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int wwww[] = new int[2];
                tab1MyGridView.getLocationOnScreen(wwww);
                if (wwww[1] > mTabY1) {
                    mTabY1 = wwww[1];
                    int status_bar_Height = MyViewUntil.getStatusBarHeight(getActivity());
                    submetHeight = tab1MyGridView.getHeight() + MyViewUntil.dimen2px(getActivity(), R.dimen.dp_86) + status_bar_Height;
                    MyLog.i("submetHeight====" + submetHeight);
                    mViewPager.setSubheight(submetHeight);
                }
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position != currentPage) {
                    currentPage = position;
                    HomeTabDataBean tabDataBean = list_tabs.get(currentPage);
                    if (tabDataBean != null) {
                        for (HomeTabDataBean homeTabDataBean : list_tabs) {
                            homeTabDataBean.setChecked(false);
                        }
                        tabDataBean.setChecked(true);
                        homeTabAdapter0.notifyDataSetChanged();
                        homeTabAdapter1.notifyDataSetChanged();
                    }
                }
                mViewPager.resetHeight(position);
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Checks the clicked tab in the shared list and redraws both grids, then moves the pager
        // only when the index differs from currentPage.
        tab0MyGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HomeTabDataBean tabDataBean = list_tabs.get(position);
                if (tabDataBean != null) {
                    for (HomeTabDataBean homeTabDataBean : list_tabs) {
                        homeTabDataBean.setChecked(false);
                    }
                    tabDataBean.setChecked(true);

                    homeTabAdapter0.notifyDataSetChanged();
                    homeTabAdapter1.notifyDataSetChanged();

                    if (position != currentPage) {
                        currentPage = position;
                        mViewPager.setCurrentItem(currentPage);
                    }
                }
            }
        });
        // Same as the docked grid's handler, so a click on either tab grid leaves both grids and
        // the pager in the same state.
        tab1MyGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HomeTabDataBean tabDataBean = list_tabs.get(position);
                if (tabDataBean != null) {
                    for (HomeTabDataBean homeTabDataBean : list_tabs) {
                        homeTabDataBean.setChecked(false);
                    }
                    tabDataBean.setChecked(true);

                    homeTabAdapter0.notifyDataSetChanged();
                    homeTabAdapter1.notifyDataSetChanged();

                    if (position != currentPage) {
                        currentPage = position;
                        mViewPager.setCurrentItem(currentPage);
                    }
                }
            }
        });


        // Positions match list_services because the service adapter is built on that same list.
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BannerItemBean bannerItemBean = list_services.get(position);
                bannerToLink(bannerItemBean);
            }
        });

        mswitchGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = null;
                // Only positions 0 to 4 do anything. The first three open the shop home screen
                // with a platform code, position 3 opens sign-in and position 4 opens phone
                // top-up.
                switch (position) {
                    case 0:
                        bundle = new Bundle();
                        bundle.putString(ShopHomeActivity.PLATFORM, "tbk");
                        MyArouterUntil.start(getActivity(), "/shop/ShopHomeActivity", bundle);
                        break;
                    case 1:
                        bundle = new Bundle();
                        bundle.putString(ShopHomeActivity.PLATFORM, "jd");
                        MyArouterUntil.start(getActivity(), "/shop/ShopHomeActivity", bundle);

                        break;
                    case 2:
                        bundle = new Bundle();
                        bundle.putString(ShopHomeActivity.PLATFORM, "pdd");
                        MyArouterUntil.start(getActivity(), "/shop/ShopHomeActivity", bundle);
                        break;
                    case 3:
                        MyArouterUntil.start(getActivity(), "/user/SginActivity");
                        break;
                    case 4:
                        // Posts a finish event first, so any top-up screen already open closes
                        // before the new one starts.
                        MyEventUntil.post(MyEventConfig.FINISH_PhoneFeeRechargeActivity);
                        MyArouterUntil.start(getActivity(), "/home/PhoneFeeRechargeActivity");
                        break;
                }
            }
        });
        serviceScrollView.setOnScrollChangeListener(new MyXScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(MyXScrollView scrollView, int x, int y, int oldX, int oldY) {
                // Moves the indicator in proportion to the sideways scroll. With a ratio of
                // 60/216, scrolling 108 px gives a 30 px margin, and the margin stops at
                // indexLayoutMaxMinMagr.
                float redMagr = x * gridViewScrollRatio;
                if (redMagr >= indexLayoutMaxMinMagr) {
                    redMagr = indexLayoutMaxMinMagr;
                }
                redIndexViewParams.leftMargin = (int) redMagr;
                redIndexView.setLayoutParams(redIndexViewParams);
            }
        });
        mScrollView.setOnScrollChangeListener(new MyScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldX, int oldY) {
                // Docking is judged only after the inline tab position has been measured below
                // mTabY0. For example, with mTabY1 900 and mTabY0 200, the docked grid shows from
                // scroll 700 and hides below it.
                if (mTabY1 > mTabY0) {
                    if (y >= (mTabY1 - mTabY0)) {
                        //停靠
                        if (tab0MyGridView.getVisibility() == View.GONE) {
                            tab0MyGridView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (tab0MyGridView.getVisibility() != View.GONE)
                            tab0MyGridView.setVisibility(View.GONE);
                    }

                }
                // Every scroll pixel lowers the top margin by 1 and raises the right margin by 3,
                // and the height would drop by 0.5. The title and logo alpha falls across the
                // first 200 px; at y 100 both are at 0.5.
                float scrollY = y;
                float top = searchLayoutTopMagr - scrollY;
                float right = searchLayoutRightMinMagr + 3 * scrollY;
                float canShuRightValue = 200.0f;
                float iHeightScale = scrollY / canShuRightValue;
                float height = searchLayoutHeight - scrollY * 0.5f;

                // The scale is clamped to 0..1 so the alpha stays in range when overscroll gives a
                // negative y or the scroll passes 200.
                if (iHeightScale > 1.0f) {
                    iHeightScale = 1.0f;
                }
                if (iHeightScale < 0) {
                    iHeightScale = 0.0f;
                }

                // Clamps stop the bar at its minimum top margin, its widest right margin and its
                // minimum height, so it holds still once it is fully collapsed.
                if (top <= searchLayoutTopMinMagr) {
                    top = searchLayoutTopMinMagr;
                }
                if (right >= searchLayoutRightMagr) {
                    right = searchLayoutRightMagr;
                }
                if (height <= searchLayoutMinHeight) {
                    height = searchLayoutMinHeight;
                }
                titleTextView.setAlpha(1.0f - iHeightScale);
                logoImageView.setAlpha(1.0f - iHeightScale);
                searchLayoutParams.topMargin = (int) top;
                searchLayoutParams.rightMargin = (int) right;
                searchLayoutParams.height = (int) height;
                searchLinearLayout.setLayoutParams(searchLayoutParams);

            }
        });
        // Reaching the bottom of the outer scroll view starts the refresh layout's load-more,
        // which leads to onLoadingMore below.
        mScrollView.setOnScrollBottomListener(new MyScrollView.OnScrollBottomListener() {
            @Override
            public void onScrollToBottom(boolean isBottom) {
                if (isBottom) {
                    mSmoothRefreshLayout.autoLoadMore();
                }
            }
        });

        // Pull-to-refresh reloads the service buttons and asks the current page's list to refresh;
        // load-more asks only the current page. Both post currentPage so the child fragment can
        // tell whether the event is meant for it.
        mSmoothRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                getButtonGroup();
                MyEventUntil.post(MyEventConfig.REFRESH_home_goods_list, currentPage);
            }

            @Override
            public void onLoadingMore() {
                MyEventUntil.post(MyEventConfig.LOADMORE_home_goods_list, currentPage);
            }

        });
        // While the indicator's moving status is 2, the search bar fades with the pull distance:
        // position 50 gives alpha 0.5, and 100 or more hides it.
        mSmoothRefreshLayout.addOnUIPositionChangedListener(new SmoothRefreshLayout.OnUIPositionChangedListener() {
            @Override
            public void onChanged(byte type, IIndicator indicator) {
                if (indicator.getMovingStatus() == 2)
                {
                    float j = indicator.getCurrentPos();
                    float i = j / 100.0f;
                    if (i > 1) {
                        i = 1.0f;
                    }
                    if (searchLinearLayout != null) {
                        searchLinearLayout.setAlpha(1.0f - i);
                    }
                }
            }
        });
        mImageSlideshow.setOnItemClickListener(new ImageSlideshow.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The slideshow may report a position past the banner list, for example before the
                // list is filled, so such clicks are ignored.
                if (position >= list_topbanners.size()) {
                    return;
                }
                BannerItemBean bannerItemBean = list_topbanners.get(position);
                bannerToLink(bannerItemBean);
            }
        });
        mid1ImageSlideshow.setOnItemClickListener(new ImageSlideshow.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position >= list_mid1banners.size()) {
                    return;
                }
                BannerItemBean bannerItemBean = list_mid1banners.get(position);
                bannerToLink(bannerItemBean);
            }
        });
        // Positions index list_mid3banners and list_mid2banners directly, because their adapters
        // are built on those lists.
        mid3BannerMyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BannerItemBean bannerItemBean = list_mid3banners.get(position);
                bannerToLink(bannerItemBean);
            }
        });
        mid2BannerGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BannerItemBean bannerItemBean = list_mid2banners.get(position);
                bannerToLink(bannerItemBean);
            }
        });
    }


    //读取缓存
    public void readCache() {

        // Shows the last saved service buttons and banners at once, before any network reply. The
        // grid sizing here is the same as in getButtonGroup's success path.
        String home_service_Str = new OnlyOneDataSave().get_home_service();
        if (!StringUtil.isEmpty(home_service_Str)) {
            Gson gson = new Gson();
            MyServiceBaseBean servicesBaseBean = gson.fromJson(home_service_Str, MyServiceBaseBean.class);
            if (servicesBaseBean != null) {
                List<BannerItemBean> mdata_banners = servicesBaseBean.getData();
                if (mdata_banners != null && mdata_banners.size() > 0) {
                    serviceScrollView.setVisibility(View.VISIBLE);
                    list_services.clear();
                    list_services.addAll(mdata_banners);
                    serviceRedBaseAdapter.notifyDataSetChanged();
                    // Two rows, each column a fifth of the screen wide. For example, 12 services
                    // give 6 columns, 1080 × 6 × 0.2 = 1296 px wide, and so 216 px of sideways
                    // scroll.
                    int defualtColum = (int) Math.ceil((list_services.size()) / 2.0f);
                    gridViewWidth = (int) ((screenWidth * defualtColum) * 0.2f);
                    mGridView.setNumColumns(defualtColum);
                    ViewGroup.LayoutParams po = mGridView.getLayoutParams();
                    po.width = gridViewWidth;
                    mGridView.setLayoutParams(po);
                    // Spreads the indicator's travel over the grid's extra width, so it reaches
                    // its largest margin exactly at full scroll.
                    gridViewScrollRatio = (float) indexLayoutMaxMinMagr / (gridViewWidth - screenWidth);
                }
            }
        }
        // Banners are restored only when the cached reply holds a data object; each section is
        // then handled in initBanner.
        String home_banner_Str = new OnlyOneDataSave().get_banner_home();
        if (!StringUtil.isEmpty(home_banner_Str)) {
            Gson gson = new Gson();
            HomeBannerBaseBean homeBannerBaseBean = gson.fromJson(home_banner_Str, HomeBannerBaseBean.class);
            if (homeBannerBaseBean != null) {
                HomeBannerBaseDataBean homeBanners = homeBannerBaseBean.getData();
                if (homeBanners != null) {
                    initBanner(homeBanners);
                }
            }
        }
    }

    /**
     * Fills each banner area from one reply. A section with a null or empty list keeps what it
     * already shows, except the coupon image, which is hidden when mid4 is missing or empty.
     */
    public void initBanner(HomeBannerBaseDataBean mhomeBanners) {
        if (mhomeBanners == null) return;
        String mid2_back = mhomeBanners.getMid2_back();
        int dp_10 = MyViewUntil.dimen2px(getActivity(), R.dimen.dp_10);
        // The server color string is used when present, and otherwise the default red is used.
        // A color the platform can't read gets the default red too, since the reply is cached
        // before this runs and is read again on every start.
        int mid_color = Color.parseColor(MyConfig.red_f1);
        if (!StringUtil.isEmpty(mid2_back)) {
            try {
                mid_color = Color.parseColor(mid2_back);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        midLinearLayout.setBackground(MyViewUntil.getRoundRectDrawable(mid_color, true, dp_10));
        List<BannerItemBean> topbanners = mhomeBanners.getTop();
        // The image strings are rebuilt in the same order as list_topbanners and committed to the
        // slideshow, so click positions map back to the banners.
        if (topbanners != null && topbanners.size() > 0) {
            list_topbanners.clear();
            list_topbanners.addAll(topbanners);
            list_banners.clear();
            for (BannerItemBean bannerItemBean : list_topbanners) {
                list_banners.add(bannerItemBean.getImg());
            }
            mImageSlideshow.setStringList(list_banners);
            mImageSlideshow.commit();
        }
        List<BannerItemBean> mid1banners = mhomeBanners.getMid1();
        if (mid1banners != null && mid1banners.size() > 0) {
            list_mid1banners.clear();
            list_mid1banners.addAll(mid1banners);
            list_mid1Strings.clear();
            for (BannerItemBean bannerItemBean : list_mid1banners) {
                list_mid1Strings.add(bannerItemBean.getImg());
            }
            mid1ImageSlideshow.setStringList(list_mid1Strings);
            mid1ImageSlideshow.commit();
        }
        List<BannerItemBean> mid2banners = mhomeBanners.getMid2();
        // The mid2 and mid3 adapters hold these same lists, so refilling them in place and
        // notifying is enough to redraw.
        if (mid2banners != null && mid2banners.size() > 0) {
            list_mid2banners.clear();
            list_mid2banners.addAll(mid2banners);
            homeMid2BannerAdapter.notifyDataSetChanged();
        }
        List<BannerItemBean> mid3Banners = mhomeBanners.getMid3();
        if (mid3Banners != null && mid3Banners.size() > 0) {
            list_mid3banners.clear();
            list_mid3banners.addAll(mid3Banners);
            homeMid3BannerAdapter.notifyDataSetChanged();
        }

        //mid4
        List<BannerItemBean> mid4Banners = mhomeBanners.getMid4();
        // Only the first mid4 item is used. The view becomes visible only when that item is
        // non-null.
        if (mid4Banners != null && mid4Banners.size() > 0) {
            mid4banners = mid4Banners.get(0);
            if (mid4banners != null) {
                couponSimpleDraweeView.setVisibility(View.VISIBLE);
                ImageLoaderUtils.getInstance().setImage(couponSimpleDraweeView, mid4banners.getImg(), 1);
            }
        } else {
            couponSimpleDraweeView.setVisibility(View.GONE);
        }

    }

    /**
     * The red dot shows when any of the four unread counters is non-zero.
     */
    private void refreshNews() {
        if (NewsMainActivity.SYSTEM_NEWS_NUM == 0
                && NewsMainActivity.MONEY_NEWS_NUM == 0
                && NewsMainActivity.REFUND_NEWS_NUM == 0
                && NewsMainActivity.NEWFRIENDS_NEWS_NUM == 0) {
            redView.setVisibility(View.GONE);
        } else {
            redView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When the config switch is open, no request is made; the switch grid is shown in place of the
     * service buttons, as set in onEvenMessage.
     */
    public void getButtonGroup() {
        ConfigDataSave configDataSave = new ConfigDataSave();
        boolean isSwtich = configDataSave.isOpen_switch();
        if (isSwtich) {
            return;
        }
        HomeApi.getInstance().getButtonGroup(getActivity(), "1", new BaseApi.ApiCallback() {

            @Override
            public void onSuccess(String jsonMsg) throws Exception {
                // Each of the three callbacks ends any pull-to-refresh first, so the spinner stops
                // whatever the outcome.
                mSmoothRefreshLayout.refreshComplete();
                Gson gson = new Gson();
                MyServiceBaseBean servicesBaseBean = gson.fromJson(jsonMsg, MyServiceBaseBean.class);
                if (servicesBaseBean == null) {
                    return;
                }
                List<BannerItemBean> mdata_banners = servicesBaseBean.getData();
                if (mdata_banners != null && mdata_banners.size() > 0) {
                    // The raw reply is cached only when it holds at least one button, so an empty
                    // reply leaves the old cache and the current grid in place.
                    new OnlyOneDataSave().set_home_service(jsonMsg);
                    list_services.clear();
                    list_services.addAll(mdata_banners);
                    serviceRedBaseAdapter.notifyDataSetChanged();
                    int defualtColum = (int) Math.ceil((list_services.size()) / 2.0f);
                    gridViewWidth = (int) ((screenWidth * defualtColum) * 0.2f);
                    mGridView.setNumColumns(defualtColum);
                    ViewGroup.LayoutParams po = mGridView.getLayoutParams();
                    po.width = gridViewWidth;
                    mGridView.setLayoutParams(po);
                    gridViewScrollRatio = (float) indexLayoutMaxMinMagr / (gridViewWidth - screenWidth);
                }

            }

            @Override
            public void onError(String error, String msg) throws Exception {
                mSmoothRefreshLayout.refreshComplete();
            }

            @Override
            public void onFailure() throws Exception {
                mSmoothRefreshLayout.refreshComplete();
            }
        });
    }


    /**
     * Fetches the banners, caches the raw reply only when it has a data object, and redraws. It
     * then decides whether to show the advert dialog.
     */
    public void getHomeBanner() {
        HomeApi.getInstance().getHomeBanner(getActivity(), new BaseApi.ApiCallback() {

            @Override
            public void onSuccess(String jsonMsg) throws Exception {
                mSmoothRefreshLayout.refreshComplete();
                Gson gson = new Gson();
                HomeBannerBaseBean homeBannerBaseBean = gson.fromJson(jsonMsg, HomeBannerBaseBean.class);
                if (homeBannerBaseBean == null) {
                    return;
                }
                HomeBannerBaseDataBean homeBannerBaseDataBean = homeBannerBaseBean.getData();
                if (homeBannerBaseDataBean == null) {
                    return;
                }
                new OnlyOneDataSave().set_banner_home(jsonMsg);
                initBanner(homeBannerBaseDataBean);
                //首次进入标志为"0"
                String frist_jion = new OnlyOneDataSave().getfrist_jion();
                // The dialog needs all of these: the first-join flag is "0", the user is logged
                // in, the reply has a dialog entry, and more than 24 hours (86,400,000 ms) have
                // passed since it last showed.
                if (frist_jion.equals("0")) {
                    if (new UserDataSave().isLogin()) {
                        //登陆了才走广告弹框
                        ggDataBean = homeBannerBaseDataBean.getDialog();
                        if (ggDataBean != null) {
                            String last_update_time_str = new OnlyOneDataSave().get_homegg_update_time();
                            Long last_update_time_long = StringUtil.string_to_long(last_update_time_str);
                            Long now_time_long = System.currentTimeMillis();
                            if (now_time_long - last_update_time_long > 1000 * 60 * 60 * 24) {
                                //当前时间和上次更新时间大于24小时更新
                                String imgurl = "" + ggDataBean.getImg();
                                if (!StringUtil.isEmpty(imgurl)) {
                                    getPerBitmap(imgurl, ggDataBean);
                                }
                            }
                        }
                    }
                }

            }

            @Override
            public void onError(String error, String msg) throws Exception {
                mSmoothRefreshLayout.refreshComplete();
            }

            @Override
            public void onFailure() throws Exception {
                mSmoothRefreshLayout.refreshComplete();
            }
        });
    }

    /**
     * Holds the dialog entry from the latest banner reply; the handler reads it when the bitmap
     * arrives, so a newer reply replaces which entry opens.
     */
    private BannerItemBean ggDataBean;

    /**
     * Fetches and decodes the dialog image through Fresco's image pipeline, passing this fragment
     * as the caller context. Empty URLs return at once, and a failed fetch does nothing.
     */
    public void getPerBitmap(String imgUrl, BannerItemBean mggDataBean) {
        if (StringUtil.isEmpty(imgUrl)) {
            return;
        }

        ImageRequest imageRequest =
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl))
                        .setProgressiveRenderingEnabled(true)
                        .build();

        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this);

        BaseBitmapDataSubscriber baseBitmapDataSubscriber = new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                // The subscriber runs on whatever thread delivers the result, because of
                // CallerThreadExecutor. The bitmap is therefore handed to the handler, which shows
                // the dialog on the main thread. Fresco releases its bitmap once this returns, so
                // the handler gets a copy.
                if (bitmap != null) {
                    Message message = new Message();
                    message.what = 101;
                    message.obj = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                    handler.sendMessage(message);
                }

            }

            @Override
            public void onFailureImpl(DataSource dataSource) {
            }

        };
        dataSource.subscribe(baseBitmapDataSubscriber, CallerThreadExecutor.getInstance());
    }

    @BindView(R.id.coupon_SimpleDraweeView)
    SimpleDraweeView couponSimpleDraweeView;

    /**
     * Handles only code 101, the code getPerBitmap sends. It shows the dialog when both the bitmap
     * and ggDataBean are present.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 101) {
                Bitmap bitmap = (Bitmap) msg.obj;
                if (bitmap != null) {
                    if (ggDataBean != null) {
                        showHomeGGDialog(bitmap, ggDataBean);
                    }
                }
            }
        }
    };

    //显示弹窗
    private void showHomeGGDialog(Bitmap bitmap, BannerItemBean bannerItemBean) {
        // The time is saved when the dialog opens, not when it is fetched, so the 24-hour gap in
        // getHomeBanner counts from the last time it was shown.
        new OnlyOneDataSave().set_homegg_update_time(System.currentTimeMillis() + "");
        HomeGGDialog newPeopleDialog = new HomeGGDialog(getActivity(), bitmap, new HomeGGDialog.OnResultLinstner() {
            @Override
            public void sueccess(Dialog dialog) {
                dialog.dismiss();
                bannerToLink(bannerItemBean);
            }
        });
        newPeopleDialog.show();
    }

    @BindView(R.id.news_ImageView)
    ImageView newsImageView;
    @BindView(R.id.close_newpeople_ImageView)
    ImageView closeNewpeopleImageView;
    @BindView(R.id.new_people_RelativeLayout)
    LinearLayout newPeopleRelativeLayout;
    @BindView(R.id.sgin_ImageView)
    ImageView sginImageView;
    /**
     * Height passed to the pager's setSubheight, recomputed whenever the inline tab grid is laid
     * out lower on screen.
     */
    private int submetHeight;

    /**
     * ButterKnife routes clicks from these seven views to this one method by view id.
     */
    @OnClick({R.id.news_ImageView, R.id.search_LinearLayout,
            R.id.close_newpeople_ImageView, R.id.sgin_ImageView, R.id.scorll_top_ImageView,
            R.id.new_people_RelativeLayout, R.id.coupon_SimpleDraweeView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_people_RelativeLayout:
                String url = new ConfigDataSave().get_newer_goods_url();
                if (!StringUtil.isEmpty(url)) {
                    Bundle bundle = new Bundle();
                    bundle.putString(MyWebViewActivity.URL, url);
                    MyArouterUntil.start(getActivity(), "/base/MyWebViewActivity", bundle);
                }
                break;
            case R.id.scorll_top_ImageView:
                // Scrolls the outer view back to the top and hides the button. The
                // REFRESH_home_fragment_scroll event shows it again.
                mScrollView.smoothScrollTo(0, 0);
                scorllTopImageView.setVisibility(View.GONE);
                break;
            case R.id.sgin_ImageView:
                MyArouterUntil.start(getActivity(), "/user/SginActivity");
                break;
            case R.id.close_newpeople_ImageView:
                newPeopleRelativeLayout.setVisibility(View.GONE);
                break;
            case R.id.news_ImageView:
                MyArouterUntil.start(getActivity(), "/home/NewsMainActivity");
                break;
            case R.id.search_LinearLayout:
                MyArouterUntil.start(getActivity(), "/shop/GoodsSearchActivity");
                break;
            case R.id.coupon_SimpleDraweeView:
                bannerToLink(mid4banners);
                break;
            default:
                break;
        }
    }

    /**
     * 已登录且注册三天内显示新人入口，get_newer_union_order 不为空时不显示
     */
    public void showNewPeopleDialog() {
        // joined_at is compared in seconds, so the current time is divided by 1000. The 72-hour
        // cut-off is 259,200 s: a user who joined 100,000 s ago still sees the entry. A joined
        // value read as 0 always shows it.
        String coupon_id = new UserDataSave().get_newer_union_order();
        if (StringUtil.isEmpty(coupon_id) && new UserDataSave().isLogin()) {
            //显示弹框
            String joined_at = new UserDataSave().getJoined_at();
            Long joined_at_long = StringUtil.string_to_long(joined_at);
            //如果joined_at_long:个人注册时间,不等于0(如果等于0默认显示)
            if (joined_at_long != 0l) {
                Long nowTime = System.currentTimeMillis() / 1000;
                //当大于三天的时候就不弹框
                if (nowTime - joined_at_long >= 60 * 60 * 72) {
                    newPeopleRelativeLayout.setVisibility(View.GONE);
                    return;
                }
            }
            newPeopleRelativeLayout.setVisibility(View.VISIBLE);
        } else {
            newPeopleRelativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the banner id to the server; all three callbacks are empty, so nothing on screen
     * depends on the reply.
     */
    public void setBanner(String banner_id) {
        HomeApi.getInstance().setBannerId(getActivity(), banner_id, new BaseApi.ApiCallback() {

            @Override
            public void onSuccess(String jsonMsg) throws Exception {
            }

            @Override
            public void onError(String error, String msg) throws Exception {
            }

            @Override
            public void onFailure() throws Exception {
            }
        });
    }

    /**
     * Releases the ButterKnife bindings made in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Runs on the main thread, so it may touch views directly. Each code maps to one action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(MyEventMessage message) {
        if (message.getCode() == MyEventConfig.REFRESH_USER) {
            getButtonGroup();
        } else if (message.getCode() == MyEventConfig.REFRESH_home_fragment_scroll) {
            if (message.getPostion() == 1) {
                scorllTopImageView.setVisibility(View.VISIBLE);
            } else {
                scorllTopImageView.setVisibility(View.GONE);
            }
        } else if (message.getCode() == MyEventConfig.REFRESH_home_refresh_finish) {
            mSmoothRefreshLayout.refreshComplete();
        } else if (message.getCode() == MyEventConfig.REFRESH_news) {
            refreshNews();
        } else if (message.getCode() == MyEventConfig.REFRESH_home_loadmore_status) {
            // Position 1 turns the no-more-data state off and any other value turns it on.
            if (message.getPostion() == 1) {
                mSmoothRefreshLayout.setEnableNoMoreData(false);
            } else {
                mSmoothRefreshLayout.setEnableNoMoreData(true);
            }
        } else if (message.getCode() == MyEventConfig.REFRESH_home_fragment_swith) {
            //开关状态变化
            ConfigDataSave configDataSave = new ConfigDataSave();
            boolean isSwtich = configDataSave.isOpen_switch();
            // Shows either the service buttons or the switch grid, never both, and fetches buttons
            // only when the switch is closed. The newcomer entry is then checked again.
            if (!isSwtich) {
                serviceScrollView.setVisibility(View.VISIBLE);
                mswitchGridView.setVisibility(View.GONE);
                getButtonGroup();
            } else {
                serviceScrollView.setVisibility(View.GONE);
                mswitchGridView.setVisibility(View.VISIBLE);
            }
            showNewPeopleDialog();
        }
    }

}
