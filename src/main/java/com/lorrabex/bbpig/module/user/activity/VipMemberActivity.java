/*
 * Shows the member-center screen: a header with the cached user's name, avatar and role tag, three
 * upgrade-progress bars, a horizontally scrolling banner row with a sliding indicator, and two
 * lower lists of recommendations and videos. onCreate binds the views, builds the adapters, fills
 * the header from local user data, installs the scroll listeners, and then starts three
 * independent requests. Each request's success callback fills its own views or lists. Errors and
 * failures are ignored, so whatever was shown before stays. Click handlers route to other screens
 * by path; the tutor link works only once the config request has stored a URL.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity2;
import com.lorrabex.bbpig.base.MyWebViewActivity;
import com.lorrabex.bbpig.databean.base.BannerItemBean;
import com.lorrabex.bbpig.databean.base.HomeBannerBean;
import com.lorrabex.bbpig.databean.base.HomeBannerDataBean;
import com.lorrabex.bbpig.databean.base.VipConfigBaseBean;
import com.lorrabex.bbpig.databean.base.VipConfigDataBean;
import com.lorrabex.bbpig.databean.userinfobean.VipMemberDataBaseBean;
import com.lorrabex.bbpig.module.user.adapter.VipBannerBottom001Adapter;
import com.lorrabex.bbpig.module.user.adapter.VipBannerBottom002Adapter;
import com.lorrabex.bbpig.module.user.adapter.VipBannerCentrAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.UserDataSave;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.HomeApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.MyGridView;
import mylibrary.myview.MyListView;
import mylibrary.myview.MyScrollView;
import mylibrary.myview.MyXScrollView;

/**
 * 会员中心
 */
@Route(path = "/user/VipMemberActivity")
public class VipMemberActivity extends MyBaseActivity2 {


    @BindView(R.id.top_bac_view)
    View topBacView;
    @BindView(R.id.status_bar_View)
    View statusBarView;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.m_MyNestedScrollView)
    MyScrollView mMyNestedScrollView;
    @BindView(R.id.userheader_SimpleDraweeView)
    SimpleDraweeView userheaderSimpleDraweeView;
    @BindView(R.id.user_name_TextView)
    TextView userNameTextView;
    @BindView(R.id.role_type_ImageView)
    ImageView roleTypeImageView;
    @BindView(R.id.role_type_TextView)
    TextView roleTypeTextView;
    @BindView(R.id.banner_centr_GridView)
    MyGridView bannerCentrGridView;
    @BindView(R.id.service_ScrollView)
    MyXScrollView serviceScrollView;
    @BindView(R.id.index_RelativeLayout)
    RelativeLayout indexRelativeLayout;
    @BindView(R.id.index_View)
    View indexView;
    @BindView(R.id.m_ProgressBar01)
    ProgressBar mProgressBar01;
    @BindView(R.id.progressBar_desc01)
    TextView progressBarDesc01;
    @BindView(R.id.m_ProgressBar02)
    ProgressBar mProgressBar02;
    @BindView(R.id.progressBar_desc02)
    TextView progressBarDesc02;
    @BindView(R.id.m_ProgressBar03)
    ProgressBar mProgressBar03;
    @BindView(R.id.progressBar_desc03)
    TextView progressBarDesc03;
    @BindView(R.id.banner_boootom_GridView)
    MyGridView bannerBoootomGridView;
    @BindView(R.id.banner_bottom_ListView)
    MyListView bannerBottomListView;
    @BindView(R.id.copy_leader_wx_TextView)
    TextView copyLeaderWxTextView;
    @BindView(R.id.goshare01_TextView)
    TextView goshare01TextView;
    @BindView(R.id.goshare02_TextView)
    TextView goshare02TextView;
    @BindView(R.id.goshop_TextView)
    TextView goshopTextView;
    @BindView(R.id.submit_TextView)
    TextView submitTextView;


    /**
     * The activity itself, assigned in onCreate before init so that every helper and API call
     * below has a context.
     */
    private Context mContext;
    /**
     * Layout params of the red indicator, fetched once in init and then mutated on every
     * horizontal scroll instead of being re-read.
     */
    private ViewGroup.MarginLayoutParams redIndexViewParams;
    /**
     * Stays empty until getVipConfig succeeds, and the tutor click handler relies on that to do
     * nothing before then.
     */
    private String tutor_url = "";  //导师页面地址

    //中间Banner
    private List<BannerItemBean> list_centr_banners = new ArrayList<>();
    //底部主要推荐
    private List<BannerItemBean> list_bottom01_banners = new ArrayList<>();
    //底部视频介绍
    private List<VipConfigDataBean.VideosBean> list_bottom02_banners = new ArrayList<>();

    /**
     * Each adapter wraps one of the three lists above, and callbacks refill those lists in place,
     * so the list fields must never be reassigned or the adapters would keep showing stale data.
     */
    private VipBannerCentrAdapter centrAdapter;
    private VipBannerBottom001Adapter bottom001Adapter;
    private VipBannerBottom002Adapter bottom002Adapter;
    private int screenWidth = 0;
    /**
     * Both set by initdata: itemWidth is the width of one banner cell and grdAllWidth is the total
     * width of the single-row grid.
     */
    private int grdAllWidth = 0;
    private int itemWidth = 0;
    private float gridViewScrollRatio = 0; //GridView横向滚动和左侧标识滚动的比例
    /**
     * Pixel value of the dp_20 dimension; it caps the indicator's left margin and is the numerator
     * of gridViewScrollRatio.
     */
    private int indexLayoutMaxMinMagr = 0;


    @Override
    public void setPageTitle(ViewGroup container) {
    }

    @Override
    public void setPageBody(ViewGroup container) {
        setLayout(R.layout.activity_vipmember_xml, container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate and come before init, because init immediately reads
        // the bound views.
        ButterKnife.bind(this);
        mContext = this;
        // Adapters are created here, before any request starts, so a response callback never finds
        // a null adapter.
        init();
        readUserCache();
        initaction();
        // The three requests are independent; each callback touches only its own views and lists,
        // so they may complete in any order.
        getVIPMemberData();
        getVipConfig();
        getBanner();
    }

    private void init() {
        // Sizes the placeholder view to the status bar height so the header content starts below
        // it.
        MyViewUntil.setViewStatusBarHeight(mContext, statusBarView);
        screenWidth = MyViewUntil.get_windows_width(mContext);
        indexLayoutMaxMinMagr = MyViewUntil.dimen2px(mContext, R.dimen.dp_20);
        // The cast needs the indicator's parent to supply margin layout params; any other params
        // type would throw here.
        redIndexViewParams = (ViewGroup.MarginLayoutParams) indexView.getLayoutParams();
        centrAdapter = new VipBannerCentrAdapter(mContext, list_centr_banners);
        bannerCentrGridView.setAdapter(centrAdapter);
        bottom001Adapter = new VipBannerBottom001Adapter(mContext, list_bottom01_banners);
        bannerBoootomGridView.setAdapter(bottom001Adapter);
        bottom002Adapter = new VipBannerBottom002Adapter(mContext, list_bottom02_banners);
        bannerBottomListView.setAdapter(bottom002Adapter);
    }


    /**
     * 读取当前用户缓存信息
     */
    public void readUserCache() {
        boolean isLogin = new UserDataSave().isLogin();
        // A logged-out user gets only the login prompt text; the role tag, role name and avatar
        // keep their layout defaults.
        if (!isLogin) {
            userNameTextView.setText("登录/注册");
        } else {
            String userName = new UserDataSave().getUsername();
            String nickName = new UserDataSave().getNickName();
            String role_name = new UserDataSave().get_role_name();
            int role_type = StringUtil.string_to_int(new UserDataSave().get_role_type());
            //设置角色标识
            if (role_type >= 1) {  //SVIP 用户
                Drawable svipTag = ContextCompat.getDrawable(mContext, R.mipmap.svip_tag);
                roleTypeImageView.setImageDrawable(svipTag);
            } else {
                Drawable vipTag = ContextCompat.getDrawable(mContext, R.mipmap.vip_tag);
                roleTypeImageView.setImageDrawable(vipTag);
            }
            // The nickname takes priority, and the account name is shown only when no nickname is
            // stored.
            if (!StringUtil.isEmpty(nickName)) {
                userNameTextView.setText(nickName);
            } else {
                userNameTextView.setText(userName);
            }
            roleTypeTextView.setText(role_name + "");
            String headerImg = new UserDataSave().getThumb() + "";
            // A stored thumbnail is loaded remotely; otherwise the bundled default avatar resource
            // is used.
            if (!StringUtil.isEmpty(headerImg)) {
                ImageLoaderUtils.getInstance().setImage(userheaderSimpleDraweeView, headerImg, 5);
            } else {
                ImageLoaderUtils.getInstance().loadResPic(userheaderSimpleDraweeView, R.mipmap.deafult_header);
            }
        }
    }


    public void initaction() {
        mMyNestedScrollView.setOnScrollChangeListener(new MyScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(MyScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fades the header background in over the first 200 px of vertical scroll. At
                // scrollY 100 the alpha is 0.5, and from 200 on it stays at 1.
                topBacView.setAlpha(scrollY / 200f > 1 ? 1 : scrollY / 200f);
                statusBarView.setAlpha(scrollY / 200f > 1 ? 1 : scrollY / 200f);
            }
        });

        //中间banner图片占位标识动画实现
        serviceScrollView.setOnScrollChangeListener(new MyXScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(MyXScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Moves the indicator in proportion to the horizontal scroll, capped at the
                // maximum margin. With a ratio of 0.068 and scrollX 500, the margin is 34 px.
                float leftmargin = gridViewScrollRatio * scrollX;
                if (leftmargin >= indexLayoutMaxMinMagr) {
                    leftmargin = indexLayoutMaxMinMagr;
                }
                redIndexViewParams.leftMargin = (int) leftmargin;
                // Re-applying the mutated params is what makes the view lay out again with the new
                // margin.
                indexView.setLayoutParams(redIndexViewParams);
            }
        });

    }


    @OnClick({R.id.goshop_TextView, R.id.title_left, R.id.user_name_TextView, R.id.userheader_SimpleDraweeView, R.id.copy_leader_wx_TextView, R.id.goshare01_TextView, R.id.goshare02_TextView, R.id.submit_TextView})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;

            case R.id.goshop_TextView:
                // The event is posted before navigating, so any subscriber receives it as the main
                // screen opens.
                MyEventUntil.post(MyEventConfig.MAINACTIVTY_HOME);
                MyArouterUntil.start(mContext, "/base/MainActivity");
                break;
            case R.id.user_name_TextView:
            case R.id.userheader_SimpleDraweeView:
                // Opens the profile screen for a logged-in user, or the login screen otherwise.
                boolean isLogin = new UserDataSave().isLogin();
                if (isLogin) {
                    MyArouterUntil.start(mContext, "/user/UserInfoActivity");
                } else {
                    MyArouterUntil.start(mContext, "/user/UserLoginActivity");
                }
                break;
            case R.id.copy_leader_wx_TextView:
                // Returns without opening anything until the config response has supplied a
                // non-empty tutor URL.
                if (StringUtil.isEmpty(tutor_url)) {
                    return;
                }
                bundle = new Bundle();
                bundle.putString(MyWebViewActivity.URL, tutor_url);
                MyArouterUntil.start(mContext, "/base/MyWebViewActivity", bundle);
                break;
            case R.id.goshare01_TextView:
            case R.id.goshare02_TextView:
            // All three share buttons open the same share screen.
            case R.id.submit_TextView:
                MyArouterUntil.start(mContext, "/user/ShareActivity");
                break;
        }
    }


    /**
     * 适配数据
     */
    private void initdata(MyGridView gridView, List<BannerItemBean> list) {
        int size = list.size();
        // Each cell is half the screen width minus 50 px. On a 1080 px screen, itemWidth is 490,
        // and 4 banners make the grid 1960 px wide.
        itemWidth = (screenWidth / 2) - 50;
        grdAllWidth = itemWidth * size;
        // One column per item keeps every banner in a single horizontal row inside the horizontal
        // scroll view.
        gridView.setNumColumns(size);
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.width = grdAllWidth; //设置GridView宽度
        gridView.setLayoutParams(params);
        //计算比例
        int widthDifference = grdAllWidth - screenWidth;
        // The ratio maps grid overflow to indicator travel. With a 1960 px grid on a 1080 px
        // screen the overflow is 880; a 60 px cap gives a ratio of about 0.068, so a scroll of 880
        // puts the indicator at its 60 px limit.
        gridViewScrollRatio = (float) indexLayoutMaxMinMagr / widthDifference;
    }

    /**
     * 获取中间Banner
     */
    public void getBanner() {
        HomeApi.getInstance().getBanner(mContext, "11", new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String bean) throws Exception {
                HomeBannerBean homeBannerBean = new Gson().fromJson(bean, HomeBannerBean.class);
                if (homeBannerBean == null) {
                    return;
                }
                HomeBannerDataBean dataBean = homeBannerBean.getData();
                if (dataBean != null) {
                    List<BannerItemBean> banners_list = dataBean.getBanners();
                    // A null or empty banner list leaves the current banners and grid sizing
                    // untouched.
                    if (banners_list != null && banners_list.size() > 0) {
                        list_centr_banners.clear();
                        list_centr_banners.addAll(banners_list);
                        centrAdapter.notifyDataSetChanged();
                        // Runs after the adapter is notified, and resizes the grid and recomputes
                        // the indicator ratio from the new banner count.
                        initdata(bannerCentrGridView, list_centr_banners);
                    }
                }
            }

            // Error and failure callbacks are empty, so the banner row keeps its previous state.
            @Override
            public void onError(String code, String msg) throws Exception {

            }

            @Override
            public void onFailure() throws Exception {

            }
        });
    }

    /**
     * 获取当前用户VIP会员信息
     */
    private void getVIPMemberData() {
        UserApi.getInstance().getVIPMemberData(mContext, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String bean) throws Exception {
                VipMemberDataBaseBean vipMemberDataBaseBean = new Gson().fromJson(bean, VipMemberDataBaseBean.class);
                if (vipMemberDataBaseBean == null) {
                    return;
                }
                //升级 VIP 条件
                int vip_num = StringUtil.string_to_int(vipMemberDataBaseBean.getNum());
                //VIP 条件已完成
                int vip_finish_num = StringUtil.string_to_int(vipMemberDataBaseBean.getFinish_num());
                //管理团队
                int team_num = StringUtil.string_to_int(vipMemberDataBaseBean.getTeam_num());
                //团队完成
                int team_finish_num = StringUtil.string_to_int(vipMemberDataBaseBean.getTeam_finish_fans());
                String buygoodsId = vipMemberDataBaseBean.getBuygoods_id() + "";

                // Each bar shows finished over required as text and uses the same two numbers as
                // progress and max.
                progressBarDesc01.setText(vip_finish_num + "/" + vip_num);
                // Max is set before progress because ProgressBar clamps progress to the current
                // max. Setting progress first could cut it down to the old max.
                mProgressBar01.setMax(vip_num);
                mProgressBar01.setProgress(vip_finish_num);
                //管理团队统计
                progressBarDesc02.setText(team_finish_num + "/" + team_num);
                mProgressBar02.setMax(team_num);
                mProgressBar02.setProgress(team_finish_num);

                // The third bar is all-or-nothing: any non-empty purchase id counts as 1 of 1,
                // otherwise 0 of 1.
                if (StringUtil.isEmpty(buygoodsId)) {
                    progressBarDesc03.setText("0/1");
                    mProgressBar03.setMax(1);
                    mProgressBar03.setProgress(0);
                } else {
                    progressBarDesc03.setText("1/1");
                    mProgressBar03.setMax(1);
                    mProgressBar03.setProgress(1);
                }

            }

            // Failures are ignored, so the bars keep their layout defaults.
            @Override
            public void onError(String code, String msg) throws Exception {

            }

            @Override
            public void onFailure() throws Exception {

            }
        });
    }


    /**
     * 获取VIP配置信息
     */
    private void getVipConfig() {
        HomeApi.getInstance().getVipConfig(mContext, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String bean) throws Exception {
                VipConfigBaseBean vipConfigBaseBean = new Gson().fromJson(bean, VipConfigBaseBean.class);
                if (vipConfigBaseBean == null) return;
                VipConfigDataBean dataBean = vipConfigBaseBean.getData();
                if (dataBean == null) return;
                // The tutor URL is stored before the list checks, so it becomes usable even when
                // both lists come back empty.
                tutor_url = dataBean.getTutor_url() + "";
                List<BannerItemBean> banners_list = dataBean.getBanners();
                // Only a non-empty banner list replaces the recommendation grid contents; an empty
                // or missing one keeps the previous items.
                if (banners_list != null && banners_list.size() > 0) {
                    list_bottom01_banners.clear();
                    list_bottom01_banners.addAll(banners_list);
                    bottom001Adapter.notifyDataSetChanged();
                }
                List<VipConfigDataBean.VideosBean> videos_list = dataBean.getVideos();
                // Videos follow the same rule: they are replaced in place only when the response
                // carries at least one entry.
                if (videos_list != null && videos_list.size() > 0) {
                    list_bottom02_banners.clear();
                    list_bottom02_banners.addAll(videos_list);
                    bottom002Adapter.notifyDataSetChanged();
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


}
