/*
 * Builds the user-center page: it shows the cached login profile, income figures, order and income
 * entry tiles, and two button grids (services and games) loaded from the network and cached
 * locally. onCreateView binds the views, sets up the adapters and listeners, and fills both grids
 * from the local cache. The first time the page becomes visible, it requests income, user info and
 * both button groups, and starts the banner. Results come back two ways: through API callbacks
 * that write into the shared list_services and list_games, and through event messages handled in
 * onEvenMessage. The isFrist flag gates this first-load work and also blocks REFRESH_USER handling
 * until that work has run.
 */
package com.lorrabex.bbpig.module.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.base.BannerItemBean;
import com.lorrabex.bbpig.databean.base.IncomeInfoDataBean;
import com.lorrabex.bbpig.databean.userinfobean.MyServiceBaseBean;
import com.lorrabex.bbpig.databean.userinfobean.ShopIncomeBaseBean;
import com.lorrabex.bbpig.databean.userinfobean.ShopIncomeDataBean;
import com.lorrabex.bbpig.module.home.activity.NewsMainActivity;
import com.lorrabex.bbpig.module.home.adapter.ServiceRedBaseAdapter;
import com.lorrabex.bbpig.module.shop.activity.GoodsOrderActivity;
import com.lorrabex.bbpig.module.user.activity.IncomeDetailActivity;
import com.lorrabex.bbpig.module.user.adapter.GameAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.ConfigDataSave;
import mylibrary.dataSave.OnlyOneDataSave;
import mylibrary.dataSave.UserDataSave;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventMessage;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.HomeApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.AdBannerView;
import mylibrary.myview.MyGridView;
import mylibrary.myview.MyScrollView;
import mylibrary.myview.ViewPagerFragment;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.refreshlayout.MyClassicSmoothRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A pager page whose network loading is deferred until onFragmentVisibleChange first reports it
 * visible, instead of happening when the view is created.
 */
public class MyFragment extends ViewPagerFragment {
    @BindView(R.id.user_name_TextView)
    TextView userNameTextView;
    @BindView(R.id.bind_inviter_TextView)
    TextView bindInviterTextView;
    @BindView(R.id.invite_code_TextView)
    TextView inviteCodeTextView;
    @BindView(R.id.setting_ImageView)
    ImageView settingImageView;
    @BindView(R.id.top_LinearLayout)
    LinearLayout topLinearLayout;
    @BindView(R.id.status_bar_View)
    View statusBarView;
    @BindView(R.id.bac_top)
    ImageView bacTop;
    @BindView(R.id.title_View)
    View titleView;
    @BindView(R.id.userheader_SimpleDraweeView)
    SimpleDraweeView userheaderSimpleDraweeView;
    @BindView(R.id.role_type_ImageView)
    ImageView roleTypeImageView;
    @BindView(R.id.role_type_TextView)
    TextView roleTypeTextView;
    @BindView(R.id.useridcard_confirm_TextView)
    TextView useridcardConfirmTextView;
    @BindView(R.id.useridcard_show_TextView)
    TextView useridcardShowTextView;
    @BindView(R.id.advance_TextView)
    TextView advanceTextView;
    @BindView(R.id.withdrwal_TextView)
    TextView withdrwalTextView;
    @BindView(R.id.advance_LinearLayout)
    LinearLayout advanceLinearLayout;
    @BindView(R.id.jd_order_LinearLayout)
    LinearLayout jdOrderLinearLayout;
    @BindView(R.id.tbk_order_LinearLayout)
    LinearLayout tbkOrderLinearLayout;
    @BindView(R.id.pdd_order_LinearLayout)
    LinearLayout pddOrderLinearLayout;
    @BindView(R.id.other_order_LinearLayout)
    LinearLayout otherOrderLinearLayout;
    @BindView(R.id.total_income_TextView)
    TextView totalIncomeTextView;
    @BindView(R.id.income_today_TextView)
    TextView incomeTodayTextView;
    @BindView(R.id.income_today_LinearLayout)
    LinearLayout incomeTodayLinearLayout;
    @BindView(R.id.income_currentmonth_TextView)
    TextView incomeCurrentmonthTextView;
    @BindView(R.id.income_currentmonth_LinearLayout)
    LinearLayout incomeCurrentmonthLinearLayout;
    @BindView(R.id.income_aftermonth_TextView)
    TextView incomeAftermonthTextView;
    @BindView(R.id.income_aftermonth_LinearLayout)
    LinearLayout incomeAftermonthLinearLayout;
    @BindView(R.id.m_Service_GridView)
    MyGridView mServiceGridView;
    @BindView(R.id.m_SmoothRefreshLayout)
    MyClassicSmoothRefreshLayout mSmoothRefreshLayout;
    @BindView(R.id.mAdBannerView)
    AdBannerView mAdBannerView;
    @BindView(R.id.mScrollView)
    MyScrollView mScrollView;
    @BindView(R.id.news_RelativeLayout)
    RelativeLayout newsRelativeLayout;
    @BindView(R.id.vip_gg_ImageView)
    ImageView vipGgImageView;
    @BindView(R.id.news_ImageView)
    ImageView newsImageView;
    @BindView(R.id.red_View)
    View redView;


    /**
     * Set in onCreateView and released in onDestroyView; unbinding clears the bound view fields,
     * which is why the asynchronous callbacks below check views for null before touching them.
     */
    Unbinder unbinder;

    @BindView(R.id.game_GridView)
    MyGridView gameGridView;

    @BindView(R.id.game_LinearLayout)
    LinearLayout gameLinearLayout;

    /**
     * Built over list_services itself, so clearing and refilling that list and then calling
     * notifyDataSetChanged is enough to redraw the service grid.
     */
    private ServiceRedBaseAdapter serviceRedBaseAdapter;
    /**
     * Built over list_games the same way; the game grid only changes through that list.
     */
    private GameAdapter gameAdapter;

    /**
     * True until the first visible pass has fired the network loads; init sets it true again
     * whenever the view is recreated, so a rebuilt view loads again on its next visible pass.
     */
    private boolean isFrist = true;

    /**
     * Backs the service grid; filled from the cache in readServiceCache or from button group "4",
     * and indexed by grid position on click.
     */
    private List<BannerItemBean> list_services=new ArrayList<>();
    /**
     * Backs the game grid from button group "3"; its size also decides whether the game section is
     * shown at all.
     */
    private List<BannerItemBean> list_games=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.user_centr, null);
        // Binding must come before init and initaction, which use statusBarView, mScrollView and
        // both grids straight away.
        unbinder = ButterKnife.bind(this, rootView);
        MyEventUntil.creat(this);
        // init must run before readServiceCache, because that method calls notifyDataSetChanged on
        // the adapters init creates; reversing the order would hit null adapters.
        init();
        initaction();

        readServiceCache();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored profile on every resume, so changes made on other screens show when
        // the user returns, and recomputes the unread dot.
        readUserCache();
        refreshNews();

    }


    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // The game section shows only when the config switch is off and at least one game item is
        // loaded; otherwise it is hidden, and this check runs on every visible pass.
        if (isVisible){
            if (!new ConfigDataSave().isOpen_switch()&&list_games.size()>0){
                gameLinearLayout.setVisibility(View.VISIBLE);
            }else {
                gameLinearLayout.setVisibility(View.GONE);
            }
            if (isFrist){
                // Posts refresh requests rather than fetching directly; onEvenMessage handles
                // codes REFRESH_get_UserMoney and REFRESH_get_USERINFO and updates the views from
                // them.
                MyEventUntil.post(MyEventConfig.REFRESH_UserMoney);//刷新收益
                getShopIncomeData();//刷新收益
                MyEventUntil.post(MyEventConfig.REFRESH_USERINFO);//刷新用户信息
                getButtonGroup_tool();
                getButtonGroup_game();
               if (mAdBannerView!=null){
                   mAdBannerView.startLoad();
               }
                // Cleared only after all first-visit requests have been issued, so a later visible
                // pass only re-checks the game section.
                isFrist = false;
            }

        }
    }


    public void init() {
        isFrist = true;
        // Gives the placeholder view the status bar height so the header sits below it.
        MyViewUntil.setViewStatusBarHeight(getActivity(), statusBarView);//设置状态栏的高度

        mScrollView.setOnScrollChangeListener(new MyScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Fades the title bar in over the first 200 pixels of scroll: scrollY 50 gives
                // alpha 0.25, scrollY 200 or more is capped at 1.
                float scroll = (float) scrollY / 200;

                titleView.setAlpha(scroll > 1 ? 1 : scroll);
                statusBarView.setAlpha(scroll > 1 ? 1 : scroll);

            }
        });


        serviceRedBaseAdapter=new ServiceRedBaseAdapter(getActivity(),list_services);
        mServiceGridView.setAdapter(serviceRedBaseAdapter);


        gameAdapter=new GameAdapter(getActivity(),list_games);
        gameGridView.setAdapter(gameAdapter);
    }



    public void initaction() {
        // A banner load error hides the banner completely; success leaves it as it is.
        mAdBannerView.setResultListener(new AdBannerView.OnResultListener() {
            @Override
            public void sueccess() {

            }

            @Override
            public void error() {
                if (mAdBannerView != null) {
                    mAdBannerView.setVisibility(View.GONE);
                }
            }
        });

        // Pull-to-refresh reloads income and user info only; the button groups are not fetched
        // again here. Whichever reply arrives ends the spinner through refreshComplete.
        mSmoothRefreshLayout.setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                MyEventUntil.post(MyEventConfig.REFRESH_UserMoney);//刷新收益
                getShopIncomeData();
                MyEventUntil.post(MyEventConfig.REFRESH_USERINFO);//刷新用户信息
            }
        });


        mServiceGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes list_services directly, which works because the adapter is
                // built over this same list.
                BannerItemBean bannerItemBean=list_services.get(position);
                bannerToLink(bannerItemBean);
            }
        });


        gameGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same lookup, against list_games.
                BannerItemBean bannerItemBean=list_games.get(position);
               bannerToLink(bannerItemBean);
            }
        });
    }



    //刷新消息
    private void refreshNews() {
        // The red dot is hidden only when all four static unread counters on NewsMainActivity are
        // zero; any nonzero counter shows it.
        if (NewsMainActivity.SYSTEM_NEWS_NUM == 0&&
                NewsMainActivity.MONEY_NEWS_NUM==0&&
                NewsMainActivity.REFUND_NEWS_NUM==0&&
                NewsMainActivity.NEWFRIENDS_NEWS_NUM==0) {
            redView.setVisibility(View.GONE);
        } else {
            redView.setVisibility(View.VISIBLE);
        }
    }




    public void getButtonGroup_tool() {
        // Group "4" fills the service grid. Each callback first checks the refresh layout, so a
        // reply arriving after onDestroyView has unbound the views returns without touching them.
        HomeApi.getInstance().getButtonGroup(getActivity(), "4", new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String response) throws Exception {
                if (mSmoothRefreshLayout == null) {
                    return;
                }
                // Ends the refresh spinner before parsing, so it stops even when the body yields
                // no bean.
                mSmoothRefreshLayout.refreshComplete();
                MyServiceBaseBean myServiceBaseBean = new Gson().fromJson(response, MyServiceBaseBean.class);
                if (myServiceBaseBean == null) {
                    return;
                }

                List<BannerItemBean> bannerItemBeans = myServiceBaseBean.getData();
                // Stores the raw response and replaces the list only when it holds items; an empty
                // or missing list keeps both the cached and the displayed services.
                if (bannerItemBeans != null && bannerItemBeans.size() > 0) {
                    new OnlyOneDataSave().set_my_service(response);//缓存服务

                    list_services.clear();
                    list_services.addAll(bannerItemBeans);
                    serviceRedBaseAdapter.notifyDataSetChanged();
                }


            }

            @Override
            public void onError(String code, String msg) throws Exception {
                if (mSmoothRefreshLayout != null) {
                    mSmoothRefreshLayout.refreshComplete();
                }
            }

            @Override
            public void onFailure() throws Exception {
                if (mSmoothRefreshLayout != null) {
                    mSmoothRefreshLayout.refreshComplete();
                }
            }
        });


    }



    public void getButtonGroup_game() {
        // Group "3" fills the game grid. It does not call refreshComplete because pull-to-refresh
        // does not request this group.
        HomeApi.getInstance().getButtonGroup(getActivity(), "3", new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String response) throws Exception {
                if (gameLinearLayout == null) {
                    return;
                }
                MyServiceBaseBean myServiceBaseBean = new Gson().fromJson(response, MyServiceBaseBean.class);
                if (myServiceBaseBean == null) {
                    return;
                }

                List<BannerItemBean> bannerItemBeans = myServiceBaseBean.getData();
                if (bannerItemBeans != null && bannerItemBeans.size() > 0) {
                    new OnlyOneDataSave().set_my_game(response);//缓存游戏

                    list_games.clear();
                    list_games.addAll(bannerItemBeans);
                    gameAdapter.notifyDataSetChanged();
                    // A non-empty result shows the section only when the config switch is off,
                    // matching the rule in onFragmentVisibleChange; an empty result hides it but
                    // leaves list_games and the cache unchanged.
                    if (!new ConfigDataSave().isOpen_switch()) {
                        gameLinearLayout.setVisibility(View.VISIBLE);
                    }
                }else {
                    gameLinearLayout.setVisibility(View.GONE);
                }


            }

            @Override
            public void onError(String code, String msg) throws Exception {

            }

            @Override
            public void onFailure() throws Exception {

            }
        });


    }





    public void getShopIncomeData() {
        UserApi.getInstance().getShopIncomeData(getActivity(), new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String response) throws Exception {

                // Same guard as the button groups: an unbound view means the page is gone, so the
                // reply is dropped.
                if (mSmoothRefreshLayout == null) {
                    return;
                }
                mSmoothRefreshLayout.refreshComplete();
                ShopIncomeBaseBean shopIncomeBaseBean = new Gson().fromJson(response, ShopIncomeBaseBean.class);
                if (shopIncomeBaseBean == null) {
                    return;
                }

                // A missing data object leaves the four income fields showing their previous
                // values.
                ShopIncomeDataBean shopIncomeDataBean=shopIncomeBaseBean.getData();
                if (shopIncomeDataBean==null){
                    return;
                }

                // Every amount passes through StringUtil.string_to_price before display; the
                // last-month amount goes into the aftermonth view, whose tile opens income detail
                // type "3".
                String cur_month_commission =   StringUtil.string_to_price(shopIncomeDataBean.getCur_month_commission());//本月收益
                String last_month_commission =  StringUtil.string_to_price(shopIncomeDataBean.getLast_month_commission());//上月收益
                String today_commission =   StringUtil.string_to_price(shopIncomeDataBean.getToday_commission());//今日收益
                String total_income =  StringUtil.string_to_price(shopIncomeDataBean.getTotal_income());//累计收益

                incomeTodayTextView.setText("" + today_commission);
                incomeCurrentmonthTextView.setText("" + cur_month_commission);
                incomeAftermonthTextView.setText("" + last_month_commission);
                totalIncomeTextView.setText(""+total_income);

            }

            @Override
            public void onError(String code, String msg) throws Exception {
                if (mSmoothRefreshLayout != null) {
                    mSmoothRefreshLayout.refreshComplete();
                }
            }

            @Override
            public void onFailure() throws Exception {
                if (mSmoothRefreshLayout != null) {
                    mSmoothRefreshLayout.refreshComplete();
                }
            }
        });
    }



    /**
     * When logged out, only the name text changes, to the login prompt; the avatar, tags and
     * verification views keep whatever they showed before.
     */
    public void readUserCache() {//读取用户缓存
        if (!new UserDataSave().isLogin()) {
            userNameTextView.setText("登录/注册");
        } else {
            String username = new UserDataSave().getUsername();
            String nickname = new UserDataSave().getNickName();
            String roletype = new UserDataSave().get_role_name();
            int inviter = StringUtil.string_to_int(new UserDataSave().get_inviter());


            // A role type of 1 or more shows the svip tag, for example "2"; anything below 1, such
            // as "0", shows the vip tag.
            if(StringUtil.string_to_int(new UserDataSave().get_role_type())>=1){
                roleTypeImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.svip_tag));
            }else {
                roleTypeImageView.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.vip_tag));
            }

            //用户昵称
            if (!StringUtil.isEmpty(nickname)) {
                // The nickname is preferred; the username is shown only when the nickname is
                // empty.
                userNameTextView.setText(nickname);
            } else {
                userNameTextView.setText(username);
            }

            roleTypeTextView.setText(""+roletype);

            // The bind-inviter prompt is shown only while the stored inviter id parses to 0 or
            // less.
            if (inviter>0){
                bindInviterTextView.setVisibility(View.GONE);
            }else {
                bindInviterTextView.setVisibility(View.VISIBLE);
            }

            String thunb = "" + new UserDataSave().getThumb();
            // Loads the stored avatar when there is one; otherwise it shows the bundled default
            // header.
            if (!StringUtil.isEmpty(thunb)) {
                ImageLoaderUtils.getInstance().setImage(userheaderSimpleDraweeView, thunb, 5);
            } else {
                ImageLoaderUtils.getInstance().loadResPic(userheaderSimpleDraweeView, R.mipmap.deafult_header);
            }

            // Exactly one of the two verification views is visible; both open the same click
            // branch.
            if (new UserDataSave().getIsAuth()) {
                useridcardConfirmTextView.setVisibility(View.GONE);
                useridcardShowTextView.setVisibility(View.VISIBLE);
            } else {
                useridcardConfirmTextView.setVisibility(View.VISIBLE);
                useridcardShowTextView.setVisibility(View.GONE);
            }
        }
    }




    /**
     * Fills both grids from raw JSON saved by the button-group callbacks, using the same parse, so
     * the page has items before the network replies. It does not set the game section's
     * visibility; onFragmentVisibleChange decides that.
     */
    public void readServiceCache(){

        String my_service=  new OnlyOneDataSave().get_my_service();//缓存服务
        if (!StringUtil.isEmpty(my_service)) {
            MyServiceBaseBean myServiceBaseBean = new Gson().fromJson(my_service, MyServiceBaseBean.class);
            if (myServiceBaseBean != null) {
                List<BannerItemBean> bannerItemBeans = myServiceBaseBean.getData();
                if (bannerItemBeans != null && bannerItemBeans.size() > 0) {
                    list_services.clear();
                    list_services.addAll(bannerItemBeans);

                    serviceRedBaseAdapter.notifyDataSetChanged();
                }
            }
        }

        // The game cache goes through the same steps, kept separately from the service cache.
        String my_game=  new OnlyOneDataSave().get_my_game();
        if (!StringUtil.isEmpty(my_game)) {
            MyServiceBaseBean myServiceBaseBean = new Gson().fromJson(my_game, MyServiceBaseBean.class);
            if (myServiceBaseBean != null) {
                List<BannerItemBean> bannerItemBeans = myServiceBaseBean.getData();
                if (bannerItemBeans != null && bannerItemBeans.size() > 0) {
                    list_games.clear();
                    list_games.addAll(bannerItemBeans);

                    gameAdapter.notifyDataSetChanged();
                }
            }
        }




    }









    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Unbinding here clears the view fields that the pending API callbacks check for null.
            unbinder.unbind();
        }
        // Pairs with MyEventUntil.creat in onCreateView, so this fragment's onEvenMessage is tied
        // to the view's lifetime.
        MyEventUntil.finish(this);
        if (mAdBannerView!=null){
           mAdBannerView.finish();
        }
    }


    @OnClick({R.id.user_name_TextView, R.id.userheader_SimpleDraweeView, R.id.myshare_LinearLayout, R.id.myfriends_LinearLayout, R.id.setting_ImageView,
            R.id.total_income_LinearLayout, R.id.advance_LinearLayout, R.id.jd_order_LinearLayout, R.id.tbk_order_LinearLayout, R.id.pdd_order_LinearLayout,
            R.id.other_order_LinearLayout, R.id.income_today_LinearLayout, R.id.income_currentmonth_LinearLayout, R.id.income_aftermonth_LinearLayout,
            R.id.withdrwal_TextView, R.id.useridcard_confirm_TextView, R.id.useridcard_show_TextView, R.id.bind_inviter_TextView,
            R.id.invite_code_TextView, R.id.vip_gg_ImageView,R.id.news_RelativeLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.myshare_LinearLayout:
                MyArouterUntil.start(getActivity(), "/user/ShareActivity");
                break;
            case R.id.myfriends_LinearLayout:
                MyArouterUntil.start(getActivity(), "/user/MyFriendsActivity");
                break;
            case R.id.setting_ImageView:
                MyArouterUntil.start(getActivity(), "/user/SettingActivity");
                break;
            case R.id.user_name_TextView:
            case R.id.userheader_SimpleDraweeView:
                // The name and the avatar share one branch: logged-out users go to login,
                // logged-in users go to their profile.
                if (!new UserDataSave().isLogin()) {
                    MyArouterUntil.start(getActivity(), "/user/UserLoginActivity");
                } else {
                    MyArouterUntil.start(getActivity(), "/user/UserInfoActivity");
                }
                break;
            case R.id.total_income_LinearLayout:
                MyArouterUntil.start(getActivity(), "/user/MyMoneyCordActivity");
                break;
            // The advance tile opens the same money-record screen as the total income tile.
            case R.id.advance_LinearLayout:
                MyArouterUntil.start(getActivity(), "/user/MyMoneyCordActivity");

                break;
            case R.id.jd_order_LinearLayout:
                // Each order tile opens the same order screen and passes a different platform key:
                // "jd", "tbk", "pdd", or "all" for the other tile.
                Bundle jd_Bundle = new Bundle();
                jd_Bundle.putString(GoodsOrderActivity.PLATFROM, "jd");
                MyArouterUntil.start(getActivity(), "/shop/GoodsOrderActivity", jd_Bundle);
                break;
            case R.id.tbk_order_LinearLayout:
                Bundle tb_Bundle = new Bundle();
                tb_Bundle.putString(GoodsOrderActivity.PLATFROM, "tbk");
                MyArouterUntil.start(getActivity(), "/shop/GoodsOrderActivity", tb_Bundle);
                break;
            case R.id.pdd_order_LinearLayout:
                Bundle pdd_Bundle = new Bundle();
                pdd_Bundle.putString(GoodsOrderActivity.PLATFROM, "pdd");
                MyArouterUntil.start(getActivity(), "/shop/GoodsOrderActivity", pdd_Bundle);
                break;
            case R.id.other_order_LinearLayout:
                Bundle other_Bundle = new Bundle();
                other_Bundle.putString(GoodsOrderActivity.PLATFROM, "all");
                MyArouterUntil.start(getActivity(), "/shop/GoodsOrderActivity", other_Bundle);
                break;
            case R.id.income_today_LinearLayout:
                // Income detail types follow the tiles: "1" for today, "2" for the current month,
                // "3" for the aftermonth tile.
                Bundle today_Bundle = new Bundle();
                today_Bundle.putString(IncomeDetailActivity.TYPE, "1");
                MyArouterUntil.start(getActivity(), "/user/IncomeDetailActivity", today_Bundle);
                break;
            case R.id.income_currentmonth_LinearLayout:
                Bundle current_Bundle = new Bundle();
                current_Bundle.putString(IncomeDetailActivity.TYPE, "2");
                MyArouterUntil.start(getActivity(), "/user/IncomeDetailActivity", current_Bundle);
                break;
            case R.id.income_aftermonth_LinearLayout:
                Bundle after_Bundle = new Bundle();
                after_Bundle.putString(IncomeDetailActivity.TYPE, "3");
                MyArouterUntil.start(getActivity(), "/user/IncomeDetailActivity", after_Bundle);
                break;
            case R.id.withdrwal_TextView:
                MyArouterUntil.start(getActivity(), "/user/WithdrawalActivity");
                break;

            case R.id.useridcard_confirm_TextView:
            case R.id.useridcard_show_TextView:
                // The destination depends on the stored verification state at click time, not on
                // which of the two views was tapped.
                if (new UserDataSave().getIsAuth()) {
                    MyArouterUntil.start(getActivity(), "/user/UserIdCardShowActivity");
                } else {
                    MyArouterUntil.start(getActivity(), "/user/UserIdCardActivity");
                }
                break;
            case R.id.bind_inviter_TextView:
                Bundle inviterBundle = new Bundle();
                // Passes invite_action "1" to the bind screen.
                inviterBundle.putString("invite_action", "1");
                MyArouterUntil.start(getActivity(), "/user/UserBindInviterCodeActivity",inviterBundle);
                break;
            case R.id.invite_code_TextView:
                MyArouterUntil.start(getActivity(), "/user/MyQrcodeActivity");
                break;
            case R.id.vip_gg_ImageView:
                MyArouterUntil.start(getActivity(), "/user/VipMemberActivity");
                break;
            case R.id.news_RelativeLayout:
                MyArouterUntil.start(getActivity(), "/home/NewsMainActivity");
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(MyEventMessage eventMessage) {
        // Closes the loading dialog and the spinner for every user-info reply, even failed ones;
        // only an error flag of 1 skips re-reading the profile cache.
        if (eventMessage.getCode() == MyEventConfig.REFRESH_get_USERINFO) {//刷新用户信息
            LoadingDialog.Dialogcancel();
            mSmoothRefreshLayout.refreshComplete();

            if (eventMessage.getError() == 1) {
                return;
            }
            readUserCache();

        } else if (eventMessage.getCode() == MyEventConfig.REFRESH_get_UserMoney) {//刷新资金
            LoadingDialog.Dialogcancel();
            mSmoothRefreshLayout.refreshComplete();

            // Expects the message object to be an IncomeInfoDataBean; a null object leaves the
            // advance amount unchanged.
            IncomeInfoDataBean incomeInfoDataBean = (IncomeInfoDataBean) eventMessage.getObject();

            if (incomeInfoDataBean!=null){
                String ad_balance = StringUtil.string_to_price(incomeInfoDataBean.getAdvance());//预估收益
                advanceTextView.setText(""+StringUtil.string_to_price(ad_balance));
            }


        } else if (eventMessage.getCode() == MyEventConfig.REFRESH_news) {//刷新消息
            // Lets other screens update the unread dot while this page stays open.
            refreshNews();

        } else if (eventMessage.getCode() == MyEventConfig.REFRESH_USER) {
            // Ignored until the first visible pass has run, since that pass already requests the
            // income data.
            if (isFrist) {
                return;
            }
            getShopIncomeData();
        }
    }

}
