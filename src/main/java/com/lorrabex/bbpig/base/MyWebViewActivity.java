/*
 * Hosts one web page in a ZxingWebView under a simple title bar, and lets the page's script drive
 * native navigation. The start URL arrives in a bundle stored under the route path and is loaded
 * in init. The web view's title callback then fills the header, hides the cover view and shows the
 * close button once there is history. Script calls on the JsInteration bridge open app pages by
 * route path, save images, show a share poster, or hand shop links to the Kepler SDK or TBKUtils.
 * getTBKUrl and onResume share clickTBKAction so that one user-info refresh is posted after the
 * shop login flow returns.
 */
package com.lorrabex.bbpig.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.shop.GoodsListItemBean;
import com.lorrabex.bbpig.databean.shop.GoodsUrlBaseBean;
import com.lorrabex.bbpig.databean.shop.GoodsUrlDataBean;
import com.lorrabex.bbpig.databean.shop.ZeroGoodsShareBaseBean;
import com.lorrabex.bbpig.databean.welfare.VideoPositionItemDataBean;
import com.lorrabex.bbpig.module.shop.activity.GoodsDetailActivity;
import com.lorrabex.bbpig.module.user.activity.MyPointCordActivity;
import com.lorrabex.bbpig.module.user.activity.MyRechargeDetailActivity;
import com.google.gson.Gson;
import com.jd.kepler.res.ApkResources;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.cache.AppStoragePath;
import mylibrary.cache.MD5Tools;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.ShopApi;
import mylibrary.myconfig.MyConfig;
import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.ImageUtil;
import mylibrary.myuntil.MyLog;
import mylibrary.myuntil.StringUtil;
import mylibrary.myuntil.TBKUtils;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.ZeroGoodsShareView;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.zxing.view.ZxingWebView;

/**
 * The route path doubles as the intent extra key that init reads its bundle from.
 */
@Route(path = "/base/MyWebViewActivity")
public class MyWebViewActivity extends MyBaseActivity {
    /**
     * Key inside that bundle whose string value is the page to load.
     */
    public static String URL = "url";


    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.mZxingWebView)
    ZxingWebView mZxingWebView;
    /**
     * Stays empty when the intent carries no bundle, so the web view is then asked to load an
     * empty URL.
     */
    String requrl = "";
    private Context mContext;
    private List<VideoPositionItemDataBean> list_task_videos = new ArrayList<>();
    private String hints = "暂无广告资源，请稍后再试！";
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.title_left_back)
    ImageView titleLeftBack;
    @BindView(R.id.title_left_close)
    ImageView titleLeftClose;
    @BindView(R.id.cover_View)
    View coverView;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.m_ZeroGoodsShareView)
    ZeroGoodsShareView mZeroGoodsShareView;
    private String task_extra = "";
    private String task_type = "";
    private String task_position_id = "";
    private String task_platform = "";
    private int task_error_current = 0;
    /**
     * Starts at 0 and changes only when the TBKUtils login callback in getTBKUrl reports an
     * action. onResume turns a 1 into a single REFRESH_USERINFO post and then stores 2, so later
     * resumes post nothing. Any other reported value is kept and ignored.
     */
    private int clickTBKAction = 0;

    @Override
    public void setPageTitle(ViewGroup group) {
        setLayout(R.layout.title_base_web, group);
    }

    @Override
    public void setPageBody(ViewGroup group) {
        setLayout(R.layout.base_webview, group);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before init and initaction, because both use the bound title and web
        // views.
        ButterKnife.bind(this);
        mContext = this;
        init();
        initaction();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: the callback sets 1, the user leaves for the shop login and comes back, this
        // resume posts once and moves the field to 2.
        if (clickTBKAction == 1) {
            MyEventUntil.post(MyEventConfig.REFRESH_USERINFO);
            clickTBKAction = 2;
        }
    }

    public void init() {
        // Reads the bundle under the route path, matching the key the routed start uses.
        Bundle bundle = getIntent().getBundleExtra("/base/MyWebViewActivity");
        if (bundle != null) {
            requrl = bundle.getString(URL);
        }
        // Cleared until the page reports its own title through the title callback.
        titleCentr.setText("");
        mZxingWebView.loadUrl("" + requrl);
    }

    public void initaction() {
        mZxingWebView.addJavascriptInterface(new JsInteration(), MyConfig.APP_WEB_JavascriptInterface_name);
        mZxingWebView.setTitleCallBack(new ZxingWebView.TitleCallBack() {
            @Override
            public void onTitleCallBack(String title) {
                if (title.startsWith("http") || title.startsWith("www")) {
                    titleCentr.setText("");
                } else {
                    titleCentr.setText(title);
                }
                coverView.setVisibility(View.GONE);
                // Close is offered only when there is web history; with none, the back button
                // already finishes the page.
                if (mZxingWebView.canGoBack()) {
                    titleLeftClose.setVisibility(View.VISIBLE);
                } else {
                    titleLeftClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void finishPage() {
                finish();
            }
        });
    }

    /**
     * Reports an ad video result to page script: source 0 calls playAdVideoSuccess, and any other
     * value calls playAdVideoError.
     */
    private void setPlayAdVideoCallBack(int source) {
        if (source == 0) {
            mZxingWebView.loadUrl("javascript:playAdVideoSuccess()");
        } else {
            mZxingWebView.loadUrl("javascript:playAdVideoError()");
        }
    }

    @OnClick({R.id.title_left_back, R.id.title_left_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_back:
                // Back steps through web history first and finishes the activity only when none is
                // left. The go-back flag and resume time are set on the web view just before each
                // goBack.
                if (mZxingWebView.canGoBack()) {
                    mZxingWebView.setGoBack(true);
                    mZxingWebView.setResumeTime(System.currentTimeMillis());
                    mZxingWebView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.title_left_close:
                finish();
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same history rule as the title back button. Returning true consumes the key so the
        // activity stays open; other keys, or an empty history, fall through to the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (mZxingWebView.canGoBack()) {
                mZxingWebView.setGoBack(true);
                mZxingWebView.setResumeTime(System.currentTimeMillis());
                mZxingWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Hides the web view before the base class tears the activity down.
        if (mZxingWebView != null) {
            mZxingWebView.setVisibility(View.GONE);
        }
        super.onDestroy();
    }

    /**
     * Exposed to page script under MyConfig.APP_WEB_JavascriptInterface_name, so the page calls
     * each annotated method by its name. Most methods map to one route path, and those taking a
     * string ignore an empty one.
     */
    public class JsInteration {
        @JavascriptInterface
        public void chargeDetails(String data) {
            // data is passed on as the recharge record id; an empty value opens nothing.
            if (!StringUtil.isEmpty(data)) {
                Bundle bundle = new Bundle();
                bundle.putString(MyRechargeDetailActivity.RID, data);
                MyArouterUntil.start(mContext, "/user/MyRechargeDetailActivity", bundle);
            }
        }

        @JavascriptInterface
        public void chargeRecord() {
            MyArouterUntil.start(mContext, "/user/MyRechargeCordActivity");
        }

        @JavascriptInterface
        public void goldRecord() {
            Bundle bundle = new Bundle();
            bundle.putInt(MyPointCordActivity.INDEX, 0);
            MyArouterUntil.start(mContext, "/user/MyPointCordActivity", bundle);
        }

        @JavascriptInterface
        public void fundsRecord() {
            MyArouterUntil.start(mContext, "/user/MyMoneyCordActivity");
        }

        @JavascriptInterface
        public void myTooKeenRecord() {
            // The finish event is posted before the friends route starts, so its listeners run
            // ahead of the new page.
            MyEventUntil.post(MyEventConfig.FINISH_myfriends);
            MyArouterUntil.start(mContext, "/user/MyFriendsActivity");
        }

        @JavascriptInterface
        public void closeWebview() {
            finish();
        }

        @JavascriptInterface
        public void jumpTaobaoGoods(String data) {
            MyLog.i("===" + data);
            if (!StringUtil.isEmpty(data)) {
                // data is JSON for GoodsListItemBean; only its url and goods_id feed the affiliate
                // link lookup.
                GoodsListItemBean mGoodsBean = new Gson().fromJson(data, GoodsListItemBean.class);
                if (mGoodsBean != null) {
                    getTBKUrl(mGoodsBean.getUrl(), mGoodsBean.getGoods_id());
                }
            }
        }

        @JavascriptInterface
        public void doNewerShare(String data) {
            MyLog.i("===" + data);
            if (StringUtil.isEmpty(data)) {
                return;
            }
            // Returns early on empty data, and JSON that parses to null shows nothing.
            ZeroGoodsShareBaseBean dataBeans = new Gson().fromJson(data, ZeroGoodsShareBaseBean.class);
            if (dataBeans != null) {
                // The bridge runs on the web view's own thread, and the poster is built from views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mZeroGoodsShareView.setData(dataBeans);
                    }
                });
            }
        }

        @JavascriptInterface
        public void downloadImage(String url) {
            if (!StringUtil.isEmpty(url)) {
                // Images go to the app download directory, keyed by the MD5 of their URL.
                String directory = AppStoragePath.getDownloadPath();
                // The file name depends only on the URL hash, so one image URL always maps to one
                // file. For example, a second tap on the same link finds the file and only shows
                // the exists toast.
                String fileName = MyConfig.APP_SIMPLE_NAME + MD5Tools.toMD5(url) + ".png";
                String path = directory + "/" + fileName;
                boolean t = new File(path).exists();
                if (t) {
                    ToastUtil.toastShow(mContext, "图片已存在系统图库");
                } else {
                    // Saving happens inside the bitmap callback; a null bitmap or a save error
                    // produces no toast.
                    ImageLoaderUtils.getInstance().loadbitmap(mContext, url, new ImageLoaderUtils.Bitmapcallback() {
                        @Override
                        public void result(Bitmap bitmap) {
                            if (bitmap != null) {
                                ImageUtil.saveMyBitmap(mContext, directory + "/" + fileName, bitmap, new ImageUtil.FileSaveCompleteListener() {
                                    @Override
                                    public void over() {
                                        ToastUtil.toastShow(mContext, "图片已保存到系统图库");
                                    }

                                    @Override
                                    public void error() {
                                    }
                                });
                            }
                        }
                    });
                }
            }
        }

        @JavascriptInterface
        public void goGoodDetail(String data) {
            // Empty data, or JSON that parses to null, opens nothing.
            if (!StringUtil.isEmpty(data)) {
                GoodsListItemBean dataBeans = new Gson().fromJson(data, GoodsListItemBean.class);
                if (dataBeans != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString(GoodsDetailActivity.GOODSID, dataBeans.getGoods_id());
                    bundle.putString(GoodsDetailActivity.PLATFROM, dataBeans.getPlatform());
                    bundle.putString(GoodsDetailActivity.MALLID, dataBeans.getMall_id());
                    // Besides the three ids, the whole parsed bean is serialized back to JSON for
                    // the detail page.
                    bundle.putString(GoodsDetailActivity.GOODSBEAN, "" + new Gson().toJson(dataBeans));
                    MyArouterUntil.start(mContext, "/shop/GoodsDetailActivity", bundle);
                }
            }
        }

        @JavascriptInterface
        public void goGoodDetailById(String goods_id, String platform, String mall_id) {
            // goods_id and platform are required; mall_id is passed through even when empty.
            if (!StringUtil.isEmpty(goods_id) && !StringUtil.isEmpty(platform)) {
                Bundle bundle = new Bundle();
                bundle.putString(GoodsDetailActivity.GOODSID, goods_id);
                bundle.putString(GoodsDetailActivity.PLATFROM, platform);
                bundle.putString(GoodsDetailActivity.MALLID, mall_id);
                MyArouterUntil.start(mContext, "/shop/GoodsDetailActivity", bundle);
            }
        }

        @JavascriptInterface
        public void jumpJingDong(String url) {
            if (!StringUtil.isEmpty(url)) {
                openjdurl(url);
            }
        }

        @JavascriptInterface
        public void jumpTaobao(String url) {
            if (!StringUtil.isEmpty(url)) {
                // Opens through TBKUtils without a login callback, so clickTBKAction is not
                // touched on this path.
                new TBKUtils(MyWebViewActivity.this).open(url);
            }
        }

        @JavascriptInterface
        public void jumpHome() {
            MyArouterUntil.start(mContext, "/base/MainActivity");
        }

        @JavascriptInterface
        public void jumpOfpayRecharge() {
            // As with the friends route, the finish event goes out before the recharge page is
            // started.
            MyEventUntil.post(MyEventConfig.FINISH_PhoneFeeRechargeActivity);
            MyArouterUntil.start(mContext, "/home/PhoneFeeRechargeActivity");
        }

        @JavascriptInterface
        public void jumpSignin() {
            MyArouterUntil.start(mContext, "/user/SginActivity");
        }

        @JavascriptInterface
        public void jumpInvite() {
            MyArouterUntil.start(mContext, "/user/ShareActivity");
        }

        @JavascriptInterface
        public void Login() {
            // This page finishes after starting login, so leaving the login screen does not return
            // to this web page.
            MyArouterUntil.start(mContext, "/user/UserLoginActivity");
            finish();
        }

        @JavascriptInterface
        public void jumpPartner() {
            MyArouterUntil.start(mContext, "/user/VipMemberActivity");
        }
    }

    /**
     * Asks the Kepler SDK to open url in its app page, then decides by status code in onStatus.
     * Code 3 hands the same url to any app that can view it; codes 4, 2 and -1100 are only logged,
     * and other codes do nothing.
     */
    private void openjdurl(final String url) {
        KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
        OpenAppAction openAppAction = new OpenAppAction() {
            @Override
            public void onStatus(int code, String msg) {
                if (code == 3) {
                    if (!StringUtil.isEmpty(url)) {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        mContext.startActivity(intent);
                    }
                } else if (code == 4) {//url不在白名单中
                    MyLog.i("url不在白名单，你可以手动打开以下链接地址：" + url + " ,code=" + code);
                } else if (code == 2) {//呼起协议异常
                    MyLog.i("呼起协议异常 ,code=" + code);
                } else if (code == -1100) {
                    MyLog.i(ApkResources.getSingleton().getString("kepler_check_net") + " ,code=" + code + " ,url=" + url);
                }
            }
        };

        // The attach parameter is passed as freshly created, with no fields set here.
        KeplerApiManager.getWebViewService().openAppWebViewPage(mContext, url, keplerAttachParameter, openAppAction);
    }

    // Fetches the affiliate link for a Taobao goods item and opens it
    public void getTBKUrl(String url, String goodsId) {
        // Every response branch cancels the loading dialog obtained here: a null bean, null data,
        // valid data, onError and onFailure.
        LoadingDialog.getInstance(mContext);
        ShopApi.getInstance().getTBKUrl(mContext, url, goodsId, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String s) throws Exception {
                GoodsUrlBaseBean goodsUrlBaseBean = new Gson().fromJson(s, GoodsUrlBaseBean.class);
                if (goodsUrlBaseBean != null) {
                    GoodsUrlDataBean mData = goodsUrlBaseBean.getData();
                    if (mData != null) {
                        LoadingDialog.Dialogcancel();
                        String schema_url = mData.getSchema_url();
                        String h5_url = mData.getUrl();
                        // The schema URL is tried first. If starting it throws, for example when
                        // no installed app handles the scheme, the h5 URL is opened in any viewer
                        // instead. An empty schema URL goes straight to TBKUtils with the h5 URL.
                        if (!StringUtil.isEmpty(schema_url)) {
                            try {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri uri = Uri.parse("" + schema_url);
                                intent.setData(uri);
                                mContext.startActivity(intent);
                            } catch (Exception e) {
                                if (!StringUtil.isEmpty(h5_url)) {
                                    Uri uri = Uri.parse(h5_url);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    mContext.startActivity(intent);
                                }
                            }
                        } else {
                            if (!StringUtil.isEmpty(h5_url)) {
                                // Only this path registers the login callback; onResume later
                                // reads the stored action from clickTBKAction.
                                new TBKUtils(MyWebViewActivity.this, new TBKUtils.LoginCallBacklisnter() {
                                    @Override
                                    public void OnAtion(int action) {
                                        clickTBKAction = action;
                                    }
                                }).open(h5_url);
                            }
                        }
                    } else {
                        LoadingDialog.Dialogcancel();
                    }
                } else {
                    LoadingDialog.Dialogcancel();
                }
            }

            @Override
            public void onError(String s, String s1) throws Exception {
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                LoadingDialog.Dialogcancel();
            }
        });
    }
}
