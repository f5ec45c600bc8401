/*
 * The app's main screen: a five-tab bar drives a view pager of fragments, and a main-thread
 * Handler runs the startup work and tab switches by message code. onCreate binds the views,
 * registers for bus events and builds the pages at once; init, the red-bag/splash/sign-status
 * requests, device IDs and the share posters follow through queued messages. Network replies are
 * parsed with Gson and either stored in the data-save objects or posted as bus events.
 * onEvenMessage turns bus events back into tab selections and refreshes. Push links from the
 * launching intent or a local broadcast are routed through PushArouterUntil.
 */
package com.lorrabex.bbpig.module.base.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity2;
import com.lorrabex.bbpig.databean.base.IncomeInfoBaseBean;
import com.lorrabex.bbpig.databean.base.IncomeInfoDataBean;
import com.lorrabex.bbpig.databean.base.PushLinkBean;
import com.lorrabex.bbpig.databean.base.RewardDataBean;
import com.lorrabex.bbpig.databean.configbean.ConfigBaseBean;
import com.lorrabex.bbpig.databean.userinfobean.ShareDataMuodleBean;
import com.lorrabex.bbpig.databean.userinfobean.ShareDataMuodleItemBean;
import com.lorrabex.bbpig.databean.userinfobean.SplashBaseBean;
import com.lorrabex.bbpig.databean.userinfobean.SplashItemBean;
import com.lorrabex.bbpig.databean.userinfobean.UserBase;
import com.lorrabex.bbpig.databean.userinfobean.VersionCheckBaseBean;
import com.lorrabex.bbpig.databean.userinfobean.VersionCheckBean;
import com.lorrabex.bbpig.databean.welfare.SginTaskBaseBean;
import com.lorrabex.bbpig.module.home.fragment.HomeFragment;
import com.lorrabex.bbpig.module.user.fragment.MyFragment;
import com.lorrabex.bbpig.module.welfare.fragment.GoodGoodsFragment;
import com.lorrabex.bbpig.module.welfare.fragment.StudyFragment;
import com.lorrabex.bbpig.module.welfare.fragment.WelfareFragment;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.arouteruntil.PushArouterUntil;
import mylibrary.beanuntil.UserAgent;
import mylibrary.cache.AppStoragePath;
import mylibrary.cache.MD5Tools;
import mylibrary.dataSave.ConfigDataSave;
import mylibrary.dataSave.OnlyOneDataSave;
import mylibrary.dataSave.UserDataSave;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventMessage;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.HomeApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.httpuntil.cookieUntil;
import mylibrary.locationUntil.locationUntil;
import mylibrary.myconfig.MyConfig;
import mylibrary.myuntil.DeviceUtils;
import mylibrary.myuntil.MyLog;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.UserGetRewardView;
import mylibrary.myview.mydialogview.AppUpdateDialog;
import mylibrary.myview.mydialogview.RedBagDialog;
import mylibrary.myview.mydialogview.ShopCopyTxtDialog;
import mylibrary.myview.myviewpager.MyViewPager;
import mylibrary.push.LocalBroadcastManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter registers this activity under this path, so it can be opened by path string like the
 * other routed screens.
 */
@Route(path = "/base/MainActivity")
public class MainActivity extends MyBaseActivity2 {

    /**
     * This entry is removed from the bundle both when saving and before restoring, so any fragment
     * state under this key is not handed back on recreation and the pager shows the fragments
     * initPage creates.
     */
    private static final String BUNDLE_FRAGMENTS_KEY = "android:support:fragments";
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.MyViewPager_home)
    MyViewPager MyViewPagerHome;
    @BindView(R.id.bottom_RelativeLayout)
    RelativeLayout bottomRelativeLayout;
    @BindView(R.id.content_RelativeLayout)
    RelativeLayout contentRelativeLayout;
    @BindView(R.id.sgin_status_View)
    View sginStatusView;
    /**
     * Tab icons in tab order; each index matches the fragment at the same index in list and the
     * position cases in onTabSelected (0 home, 1 good goods, 2 welfare, 3 study, 4 my).
     */
    private int[] mImages = {
            R.drawable.tab_home,
            R.drawable.tab_good_goods,
            R.drawable.tab_welfare,
            R.drawable.tab_study,
            R.drawable.tab_my,
    };
    /**
     * Filled only by initPage; the pager adapter reads sizes and items straight from this list.
     */
    private List<Fragment> list = new ArrayList<>();
    /**
     * Set to this in onCreate and used by the Handler, the API callbacks and the receiver as their
     * Context.
     */
    private Context mContext;

    @Override
    public void setPageTitle(ViewGroup contentView) {
    }

    /**
     * The activity's own content is activity_main inflated into the base class's container;
     * setPageTitle adds nothing, so there is no title view.
     */
    @Override
    public void setPageBody(ViewGroup contentView) {
        setLayout(R.layout.activity_main, contentView);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.remove(BUNDLE_FRAGMENTS_KEY);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            savedInstanceState.remove(BUNDLE_FRAGMENTS_KEY);
        }
        // The @BindView fields stay null until this call, so initPage and every Handler case below
        // depend on it coming after super.onCreate.
        ButterKnife.bind(this);
        MyEventUntil.creat(this);
        mContext = this;
        // Queued without delay, but the Handler only runs it after onCreate returns, so initPage
        // below builds the tabs before init runs.
        mHandler.sendEmptyMessage(MESSAGE_WHAT100);
        mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT102, 500);

        // The device serial is read once; after it has been stored this message is no longer
        // scheduled.
        if (StringUtil.isEmpty("" + new OnlyOneDataSave().getSerialNumber())) {
            mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT103, 500);
        }
        if (StringUtil.isEmpty("" + new OnlyOneDataSave().getIMEI())) {
            mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT104, 500);
        }
        // Share posters are fetched 3 s after start, later than the other startup requests.
        mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT101, 3000);
        //显示主页面
        initPage();
        //初始化领花呗等控件
        mRewardView.setOtherRelativeLayout(contentRelativeLayout);
    }

    /**
     * parseIntent runs first, so a push link in the launching intent is opened before config,
     * User-Agent and receiver setup.
     */
    private void init() {
        parseIntent();
        getconfig();
        initUA();
        registerMessageReceiver();
    }

    /**
     * Message codes for mHandler; code 106 (tab switch) is declared further down.
     */
    private static final int MESSAGE_WHAT0 = 0;//重置退出状态
    private static final int MESSAGE_WHAT100 = 100;//初始化
    private static final int MESSAGE_WHAT101 = 101;//获取分享海报信息
    private static final int MESSAGE_WHAT102 = 102;//首页启动后的请求

    private static final int MESSAGE_WHAT103 = 103;//获取设备唯一标识
    private static final int MESSAGE_WHAT104 = 104;//获取IMEI

    private static final int MESSAGE_WHAT107 = 107;//读取剪切板内容

    /**
     * Runs on the thread that created the activity, so every case may touch views; onDestroy drops
     * all pending messages.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_WHAT100:
                    init();
                    break;
                case MESSAGE_WHAT101:
                    // Posters are user-specific, so logged-out users skip this request entirely.
                    if (new UserDataSave().isLogin()) {
                        //获取最新的分享背景信息
                        getShareMoudle();
                    }
                    break;
                case MESSAGE_WHAT0:
                    //防止二次提示退出
                    isExit = false;
                    break;
                // Posting REFRESH_location comes back to onEvenMessage, which starts location
                // lookup.
                case MESSAGE_WHAT102:
                    //弹出提示优惠券红包对话框
                    showredbag();
                    //获取闪屏信息
                    getSplashList();
                    getSginTaskData();
                    //获取定位信息
                    MyEventUntil.post(MyEventConfig.REFRESH_location);
                    break;
                case MESSAGE_WHAT103:
                    String uniqueId = DeviceUtils.getUniqueId(mContext);
                    new OnlyOneDataSave().setSerialNumber(uniqueId);
                    break;
                case MESSAGE_WHAT104:
                    String IMEI = DeviceUtils.getIMEI(mContext);
                    new OnlyOneDataSave().setIMEI(IMEI);
                    break;
                // A dialog appears only if the clipboard text differs from the last stored copy,
                // is non-empty and at most COPY_maxnum characters; e.g. the same text as stored,
                // or an empty clipboard, does nothing.
                case MESSAGE_WHAT107:
                    //查看剪切板
                    String curTxt = StringUtil.getClipTxt(mContext);

                    if (!(new OnlyOneDataSave().get_app_copy() + "").equals(curTxt) && !StringUtil.isEmpty(curTxt) && curTxt.length() <= MyConfig.COPY_maxnum) {
                        // A dialog that is still showing is left alone, so repeated resumes do not
                        // stack dialogs.
                        if (shopCopyTxtDialog == null || !shopCopyTxtDialog.isShowing()) {
                            shopCopyTxtDialog = null;
                            shopCopyTxtDialog = new ShopCopyTxtDialog(mContext, curTxt);
                            shopCopyTxtDialog.show();
                        }

                    }
                    break;
                // msg.obj is the Integer position set in onTabSelected; only the study page (3)
                // gets the transparent bar, every other position switches it off.
                case MESSAGE_WHAT106:
                    int postion = (int) msg.obj;
                    MyViewPagerHome.setCurrentItem(postion);
                    if (postion == 3) {
                        MyViewUntil.transparencyBar(MainActivity.this, true);
                    } else {
                        MyViewUntil.transparencyBar(MainActivity.this, false);
                    }
                    break;
            }
        }
    };

    /**
     * Kept so the clipboard check can see whether its previous dialog is still showing.
     */
    private ShopCopyTxtDialog shopCopyTxtDialog;

    /**
     * Static, so other classes can read whether this screen is between onResume and onPause.
     */
    public static boolean isForeground = false;

    @Override
    protected void onResume() {
        isForeground = true;
        // The clipboard is checked 500 ms after every resume, not only at start.
        mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT107, 500);
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every pending message, e.g. the 3 s poster fetch or the back-press reset, so
        // none runs after destruction.
        mHandler.removeCallbacksAndMessages(null);
        // isExit is static and outlives the activity; without this reset, a new instance could
        // finish on the first back press once the reset message was removed.
        isExit = false;
        MyEventUntil.finish(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        if (mRewardView != null) mRewardView.finish();
    }


    /**
     * Its tag is read in onKeyDown: a value of 1 means the view is open and back hides it.
     */
    @BindView(R.id.m_RewardView)
    UserGetRewardView mRewardView;

    /**
     * Tabs are added before the listener is attached, so the automatic selection of the first tab
     * sends no message and the pager starts at item 0 on its own.
     */
    public void initPage() {
        for (int i = 0; i < mImages.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(getview(mImages[i])));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                Message message = new Message();
                switch (position) {
                    case 0:
                    case 1:
                        message.what = MESSAGE_WHAT106;
                        message.obj = position;
                        mHandler.sendMessage(message);
                        break;
                    case 2:
                    case 4:
                        // Welfare and my tabs need a login: a logged-out user is sent to login and
                        // tab 0 is selected again, which runs this listener once more with
                        // position 0.
                        if (!new UserDataSave().isLogin()) {
                            MyArouterUntil.start(mContext, "/user/UserLoginActivity");
                            tabLayout.getTabAt(0).select();
                        } else {
                            message.what = MESSAGE_WHAT106;
                            message.obj = position;
                            mHandler.sendMessage(message);
                        }
                        break;
                    case 3:
                        message.what = MESSAGE_WHAT106;
                        message.obj = position;
                        mHandler.sendMessage(message);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        list.add(0, new HomeFragment());
        list.add(1, new GoodGoodsFragment());
        list.add(2, WelfareFragment.newInstance(1));
        list.add(3, new StudyFragment());
        list.add(4, new MyFragment());
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            // FragmentPagerAdapter normally detaches a page leaving the window; with this empty
            // override, pages are never detached, matching the offscreen limit of 5 that keeps all
            // five pages alive.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }
        };

        MyViewPagerHome.setAdapter(fragmentPagerAdapter);
        MyViewPagerHome.setScanScroll(false);
        MyViewPagerHome.setOffscreenPageLimit(5);
    }

    /**
     * Inflates the tab cell with no parent, so TabLayout supplies the layout params when the view
     * becomes a tab's custom view.
     */
    private View getview(int imageSrc) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tag_img_view, null);
        ImageView imageView = view.findViewById(R.id.tag_ImageView);
        imageView.setImageResource(imageSrc);
        return view;
    }

    private static final int MESSAGE_WHAT106 = 106;

    //初始化User-Agent参数
    private void initUA() {
        // Width and height are written only when positive, so an unreadable size keeps the
        // singleton's earlier values.
        int width = MyViewUntil.get_windows_width(this);
        int height = MyViewUntil.get_windows_height(this);
        if (width > 0)
            UserAgent.getInstance().width = width;
        if (height > 0)
            UserAgent.getInstance().height = height;
        Locale mLocale = getResources().getConfiguration().locale;
        String language = mLocale.getLanguage();
        String country = mLocale.getCountry();
        // Builds the tag as language-country, e.g. en and US give "en-US"; a locale with no
        // country gives "en-".
        UserAgent.getInstance().lang = language + "-" + country;
    }

    //获取闪屏信息
    public void getSplashList() {
        HomeApi.getInstance().getSplashList(mContext, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String json) throws Exception {
                SplashBaseBean splashBaseBean = new Gson().fromJson(json, SplashBaseBean.class);
                if (splashBaseBean == null) return;
                String platform = splashBaseBean.getPlatform() + "";
                if (StringUtil.isEmpty(platform)) return;
                new OnlyOneDataSave().set_splash_platform(platform);
                if (platform.equals("1")) {
                    //保存图片信息
                    List<SplashItemBean> splashItemBeans = splashBaseBean.getSplashes();
                    if (splashItemBeans == null || splashItemBeans.size() <= 0) {
                        new OnlyOneDataSave().set_splash_data("");
                        return;
                    }
                    String jsondata = new Gson().toJson(splashItemBeans.get(0));
                    new OnlyOneDataSave().set_splash_data(jsondata);
                }
            }

            @Override
            public void onError(String code, String message) throws Exception {

            }

            @Override
            public void onFailure() throws Exception {

            }
        });
    }

    //获取配置文件信息
    public void getconfig() {
        HomeApi.getInstance().getAppConfig(mContext, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String json) throws Exception {
                ConfigBaseBean configBaseBean = new Gson().fromJson(json, ConfigBaseBean.class);
                if (configBaseBean == null) return;
                new ConfigDataSave().setBaseBean(configBaseBean);
                //初始化推送
                initPush();
                //初始化cookie
                cookieUntil.setCookies(mContext);
                MyEventUntil.post(MyEventConfig.REFRESH_home_fragment_swith);
            }

            @Override
            public void onError(String code, String message) throws Exception {

            }

            @Override
            public void onFailure() throws Exception {

            }
        });
    }

    /**
     * Sends the share count and ignores every outcome.
     */
    public void upShareNum(String shareNum) {
        HomeApi.getInstance().upShareNum(mContext, shareNum, new BaseApi.ApiCallback() {
            @Override
            public void onError(String code, String message) throws Exception {

            }

            @Override
            public void onFailure() throws Exception {

            }

            @Override
            public void onSuccess(String json) throws Exception {

            }
        });
    }

    //显示红包
    public void showredbag() {
        // When getfrist_jion returns "0", only the version check runs; otherwise the red-bag
        // dialog is shown and no version check happens here.
        if (new OnlyOneDataSave().getfrist_jion().equals("0")) {
            //检查更新
            getVersionCheck();
            return;
        }
        RedBagDialog dialog = new RedBagDialog(this, new RedBagDialog.Callbak() {
            @Override
            public void callresult(Dialog dialog) {
                // A logged-in user goes to the sign page and the dialog closes; a logged-out user
                // is sent to login while the dialog stays open.
                if (new UserDataSave().isLogin()) {
                    MyArouterUntil.start(mContext, "/user/SginActivity");
                    dialog.dismiss();
                } else {
                    MyArouterUntil.start(mContext, "/user/UserLoginActivity");
                }
            }
        });
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimDialog);
        dialog.show();
    }

    //检查更新
    public void getVersionCheck() {
        UserApi userApi = new UserApi();
        userApi.getVersionCheck(mContext, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String json) throws Exception {
                VersionCheckBaseBean versionCheckBaseBean = new Gson().fromJson(json, VersionCheckBaseBean.class);
                if (versionCheckBaseBean == null) return;
                VersionCheckBean versionCheckBean = versionCheckBaseBean.getVersion_info();
                if (versionCheckBean == null) return;
                if (StringUtil.isEmpty(versionCheckBean.getVersion())) return;
                String isMust = versionCheckBean.getForces() + "";
                if (isMust.equals("1")) {
                    showUpDateDialog(versionCheckBean.getVersion(), versionCheckBean.getContent(), versionCheckBean.getDownload_url(), true);
                } else {
                    //一天提醒一次
                    long now_time = System.currentTimeMillis();
                    String last_check_str = new OnlyOneDataSave().get_check_update_time();
                    long last_time = StringUtil.string_to_long(last_check_str);
                    if (now_time - last_time > (60 * 60 * 24 * 1000)) {
                        showUpDateDialog(versionCheckBean.getVersion(), versionCheckBean.getContent(), versionCheckBean.getDownload_url(), false);
                    }
                }
            }

            @Override
            public void onError(String code, String message) throws Exception {

            }

            @Override
            public void onFailure() throws Exception {

            }
        });
    }

    //显示更新对话框
    public void showUpDateDialog(String versionName, String updateLog, String downloadUrl, boolean isMustUp) {
        String updateTitle = versionName + getResources().getString(R.string.find_new_version);
        if (mContext != null) {
            AppUpdateDialog appUpdateDialog = new AppUpdateDialog(mContext, downloadUrl, updateTitle, updateLog, isMustUp);
            appUpdateDialog.show();
        }
        //记录非强制更新的提醒时间
        if (!isMustUp)
            new OnlyOneDataSave().set_check_update_time(System.currentTimeMillis() + "");
    }

    //获取用户信息
    public void getuserinfo() {
        UserApi userApi = UserApi.getInstance();
        userApi.getUserInfo(mContext, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String json) throws Exception {
                UserBase userBase = new Gson().fromJson(json, UserBase.class);
                if (userBase == null) return;
                new UserDataSave().setUserinfo(userBase.getUser());
                //发送广播，用户数据更新成功
                MyEventUntil.post(MyEventConfig.REFRESH_get_USERINFO, null, 0);
            }

            @Override
            public void onError(String code, String message) throws Exception {
                //发送广播，用户数据更新失败
                MyEventUntil.post(MyEventConfig.REFRESH_get_USERINFO, null, 1);
            }

            @Override
            public void onFailure() throws Exception {
                //发送广播，用户数据更新失败
                MyEventUntil.post(MyEventConfig.REFRESH_get_USERINFO, null, 1);
            }
        });
    }

    //获取用户钱包信息
    public void getUserMOney() {
        UserApi userApi = UserApi.getInstance();
        userApi.getIncomeInfo(mContext, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String json) throws Exception {
                IncomeInfoBaseBean incomeInfoBaseBean = new Gson().fromJson(json, IncomeInfoBaseBean.class);
                if (incomeInfoBaseBean == null) return;
                IncomeInfoDataBean incomeInfoDataBean = incomeInfoBaseBean.getData();
                if (incomeInfoDataBean == null) return;
                //发送广播，用户数据更新成功
                MyEventUntil.post(MyEventConfig.REFRESH_get_UserMoney, incomeInfoDataBean, 0);
            }

            @Override
            public void onError(String code, String message) throws Exception {
                //发送广播，用户数据更新失败
                MyEventUntil.post(MyEventConfig.REFRESH_get_UserMoney, null, 1);
            }

            @Override
            public void onFailure() throws Exception {
                //发送广播，用户数据更新失败
                MyEventUntil.post(MyEventConfig.REFRESH_get_UserMoney, null, 1);
            }
        });
    }

    /**
     * sginStatusView is hidden for logged-out users, shown when the response or its data is null,
     * and hidden when data is present; error and failure leave it as it was.
     */
    public void getSginTaskData() {
        if (!new UserDataSave().isLogin()) {
            sginStatusView.setVisibility(View.GONE);
            return;
        }
        UserApi sginApi = UserApi.getInstance();
        sginApi.getTodaySginData(mContext, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String json) throws Exception {
                SginTaskBaseBean sginTaskBaseBean = new Gson().fromJson(json, SginTaskBaseBean.class);
                if (sginTaskBaseBean == null) {
                    sginStatusView.setVisibility(View.VISIBLE);
                    return;
                }
                if (sginTaskBaseBean.getData() == null) sginStatusView.setVisibility(View.VISIBLE);
                else sginStatusView.setVisibility(View.GONE);
            }

            @Override
            public void onError(String code, String message) throws Exception {

            }

            @Override
            public void onFailure() throws Exception {

            }
        });
    }

    //获取分享海报信息
    public void getShareMoudle() {
        UserApi userApi = UserApi.getInstance();
        userApi.getShareMoudle(mContext, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String json) throws Exception {
                ShareDataMuodleBean shareDataMuodleBean = new Gson().fromJson(json, ShareDataMuodleBean.class);
                if (shareDataMuodleBean == null) return;
                String shareUrl = shareDataMuodleBean.getShare_url() + "";
                List<ShareDataMuodleItemBean> shareDataMuodleItemBeanList = shareDataMuodleBean.getPosters();
                if (shareDataMuodleItemBeanList != null && shareDataMuodleItemBeanList.size() > 0) {
                    for (ShareDataMuodleItemBean shareDataMuodleItemBean : shareDataMuodleItemBeanList) {
                        //检查文件存不存在
                        String imageName = MD5Tools.toMD5(shareDataMuodleItemBean.getUpdate_tm() + shareUrl + shareDataMuodleItemBean.getId()) + ".png";
                        File file = new File(AppStoragePath.getDownloadPath(), imageName);
                        if (!file.exists()) {
                            //保存图片
                            getPerBitmap(shareDataMuodleItemBean.getImg() + "");
                        }
                    }
                }
            }

            @Override
            public void onError(String code, String message) throws Exception {

            }

            @Override
            public void onFailure() throws Exception {

            }
        });
    }

    /**
     * A blank URL returns early; otherwise a progressive Fresco request is built and a
     * decoded-image fetch started, with subscriber callbacks run on whatever thread delivers the
     * result.
     */
    public void getPerBitmap(String url) {
        if (StringUtil.isEmpty(url)) return;
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setProgressiveRenderingEnabled(true)
                .build();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        DataSource<CloseableReference<CloseableImage>> dataSource
                = imagePipeline.fetchDecodedImage(imageRequest, this);//如果想知道什么时候结束请求弹框之类的请在此处做处理。
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                //图片解码成功回调
            }

            @Override
            public void onFailureImpl(DataSource source) {
                //网络请求失败回调
            }
        }, CallerThreadExecutor.getInstance());
    }

    /**
     * Delivered on the main thread; the tab codes call select(), which goes through onTabSelected
     * and so keeps the login check for tabs 2 and 4, while a tab that is already selected only
     * reaches the empty onTabReselected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(MyEventMessage messageEvent) {
        if (messageEvent.getCode() == MyEventConfig.MAINACTIVTY_HOME) {
            tabLayout.getTabAt(0).select();
        } else if (messageEvent.getCode() == MyEventConfig.MAINACTIVTY_good_goods) {
            tabLayout.getTabAt(1).select();
        } else if (messageEvent.getCode() == MyEventConfig.MAINACTIVTY_WELFARE) {
            tabLayout.getTabAt(2).select();
        } else if (messageEvent.getCode() == MyEventConfig.MAINACTIVTY_study) {
            tabLayout.getTabAt(3).select();
        } else if (messageEvent.getCode() == MyEventConfig.MAINACTIVTY_MY) {
            tabLayout.getTabAt(4).select();
        } else if (messageEvent.getCode() == MyEventConfig.REFRESH_USERINFO) {
            getuserinfo();
        } else if (messageEvent.getCode() == MyEventConfig.REFRESH_UserMoney) {
            getUserMOney();
        } else if (messageEvent.getCode() == MyEventConfig.REFRESH_location) {
            //获取定位信息
            locationUntil mlocationUntil = new locationUntil(MainActivity.this);
        } else if (messageEvent.getCode() == MyEventConfig.REFRESH_USER) {
            getSginTaskData();
        } else if (messageEvent.getCode() == MyEventConfig.HIDE_home_sgin_view) {
            sginStatusView.setVisibility(View.GONE);
        } else if (messageEvent.getCode() == MyEventConfig.SEND_share_num) {
            // A blank share count is dropped without a request.
            String shareNum = messageEvent.getContent();
            if (StringUtil.isEmpty(shareNum)) return;
            upShareNum(shareNum);
        } else if (messageEvent.getCode() == MyEventConfig.SHOW_welfare_dialog) {
            // The event object must be a RewardDataBean; null returns without touching the reward
            // view.
            RewardDataBean rewardDataBean = (RewardDataBean) messageEvent.getObject();
            if (rewardDataBean == null) return;
            mRewardView.setValue("" + rewardDataBean.getTitle(), "" + rewardDataBean.getContent(), rewardDataBean.getAction());
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super.onKeyDown; it either closes an open reward view or goes through
        // exit(), the only way back finishes this activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The tag is turned into a string and parsed, so a null tag becomes "null" and is
            // compared after parsing rather than failing.
            if (StringUtil.string_to_int(mRewardView.getTag() + "") == 1) {
                mRewardView.hide();
                return false;
            }
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Set by the first back press and cleared by message 0 or onDestroy.
     */
    private static boolean isExit = false;

    private void exit() {
        if (!isExit) {
            isExit = true;
            ToastUtil.toastShow(this, "再按一次退出程序");
            // A second back press within 2000 ms finishes the activity.
            mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT0, 2000);
        } else {
            this.finish();
        }
    }

    private void initPush() {
        //获取registrationid
        String objectId = new OnlyOneDataSave().getObjectid();
        // JPush is initialised only when no registration id has been stored yet; the id is read
        // from JPush either way.
        if (StringUtil.isEmpty(objectId)) JPushInterface.init(getApplicationContext());
        String registration_id = JPushInterface.getRegistrationID(getApplicationContext());
        MyLog.i("JPush id========" + registration_id);
        // A non-empty id is stored and sent to the server; an empty one only logs an error.
        if (!StringUtil.isEmpty(registration_id)) {
            new OnlyOneDataSave().setObjectid(registration_id);
            updateObjectId();
        } else {
            MyLog.e("Get registration fail, JPush init failed!");
        }
    }


    //更新推送Id

    public void updateObjectId() {
        // Needs both a login token and a stored push id; missing either, no request is made.
        if (StringUtil.isEmpty(new UserDataSave().getToken())) return;
        String objectId = new OnlyOneDataSave().getObjectid();
        if (StringUtil.isEmpty(objectId)) return;
        UserApi userApi = new UserApi();
        userApi.updateObjectId(this, objectId, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String json) throws Exception {
            }

            @Override
            public void onError(String code, String message) throws Exception {

            }

            @Override
            public void onFailure() throws Exception {

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one, so parseIntent reads the push extras of this
        // launch.
        setIntent(intent);
        parseIntent();
    }

    /**
     * Extras key shared by launch intents and the push broadcast; its value is PushLinkBean JSON.
     */
    public static final String KEY_EXTRAS = "extras";

    /**
     * Routes the link from the intent's JSON extra when it is non-empty, then replaces the intent
     * with an empty one so a later read does not open the same link again.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            String extra = intent.getStringExtra(KEY_EXTRAS);
            if (!StringUtil.isEmpty(extra)) {
                PushLinkBean pushLinkBean = new Gson().fromJson(extra, PushLinkBean.class);
                if (pushLinkBean != null) {
                    String link = pushLinkBean.getLink();
                    if (!StringUtil.isEmpty(link)) {
                        PushArouterUntil.startIntent(mContext, link, pushLinkBean.getTarget(), pushLinkBean.getUitype());
                    }
                }
            }
        }
        //清除掉数据
        setIntent(new Intent());
    }

    //接受自定义消息
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo" +
            ".MESSAGE_RECEIVED_ACTION";
    /**
     * Created and registered in registerMessageReceiver, unregistered in onDestroy.
     */
    private MessageReceiver mMessageReceiver;

    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // The filter carries the highest system priority and matches only MESSAGE_RECEIVED_ACTION.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    /**
     * Inner class, so it routes links with the activity's mContext; any exception while reading or
     * parsing the extra is caught and the broadcast is ignored.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String extra = intent.getStringExtra(KEY_EXTRAS);
                    if (StringUtil.isEmpty(extra)) return;
                    PushLinkBean pushLinkBean = new Gson().fromJson(extra, PushLinkBean.class);
                    if (pushLinkBean == null) return;
                    String link = pushLinkBean.getLink();
                    if (StringUtil.isEmpty(link)) return;
                    PushArouterUntil.startIntent(mContext, link, pushLinkBean.getTarget(), pushLinkBean.getUitype());
                }
            } catch (Exception e) {
            }
        }
    }

}
