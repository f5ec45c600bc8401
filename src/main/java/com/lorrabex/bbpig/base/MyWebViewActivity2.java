/*
 * Shows a full-screen web page whose address arrives in an intent bundle, and gives that page's
 * JavaScript a set of native actions to call. onCreate binds the views with ButterKnife, then init
 * reads the address and loads it, then initaction registers the JsInteration bridge and the web
 * view's title and close callbacks. Most bridge methods open other screens by route path through
 * MyArouterUntil, using mContext, which onCreate sets to this activity. jumpJingDong goes through
 * openjdurl and the Kepler SDK, and jumpTaobao goes through TBKUtils.
 */
package com.lorrabex.bbpig.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.shop.GoodsListItemBean;
import com.lorrabex.bbpig.module.shop.activity.GoodsDetailActivity;
import com.lorrabex.bbpig.module.user.activity.MyPointCordActivity;
import com.lorrabex.bbpig.module.user.activity.MyRechargeDetailActivity;
import com.google.gson.Gson;
import com.jd.kepler.res.ApkResources;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

import java.io.File;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.cache.AppStoragePath;
import mylibrary.cache.MD5Tools;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.myconfig.MyConfig;
import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.ImageUtil;
import mylibrary.myuntil.MyLog;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myuntil.TBKUtils;
import mylibrary.myview.ToastUtil;
import mylibrary.zxing.view.ZxingWebView;

/**
 * init reads its arguments from an intent extra keyed by this same path string, so callers must
 * use the route path as the bundle's extra name.
 */
@Route(path = "/base/MyWebViewActivity2")
public class MyWebViewActivity2 extends MyBaseActivity2 {
    /**
     * Set to this activity in onCreate; the bridge methods and openjdurl use it to start screens
     * and show toasts, so they depend on onCreate having run.
     */
    private Context mContext;

    //body里面的layout
    @Override
    public void setPageBody(ViewGroup bodyLayoutView) {
        // The base class supplies the body container; this screen adds no title layout, so the
        // back image in base_webview2 is its on-screen close control.
        setLayout(R.layout.base_webview2, bodyLayoutView);
    }

    //title里面的layout
    @Override
    public void setPageTitle(ViewGroup titleLayoutView) {
        //默认不需要tittle
    }

    @BindView(R.id.mZxingWebView)
    ZxingWebView mZxingWebView;

    @BindView(R.id.back_ImageView)
    ImageView backImageView;
    @BindView(R.id.status_bar_View)
    View statusBarView;

    @BindView(R.id.cover_View)
    View coverView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyViewUntil.transparencyBar(this, false);//這行可以萬年不變在繼承MyBaseActivity2的子類都寫入就好
        // The bound fields stay null until this call, so init and initaction must come after it.
        ButterKnife.bind(this);
        mContext = this;

        init();//這裡可以寫一些頁面的東西
        initaction();//這裡可以寫一些頁面監聽事件
    }

    /**
     * Key of the page address inside the bundle that init reads.
     */
    public static String URL = "url";
    /**
     * Stays empty when the intent carries no bundle, so an empty address is loaded.
     */
    String requrl = "";//要加載的網頁地址

    public void init() {
        Bundle bundle = getIntent().getBundleExtra("/base/MyWebViewActivity2");//frament用getArguments(bundle)
        if (bundle != null) {
            // If the bundle lacks this key, getString returns null, and the concatenation below
            // then turns it into the text "null".
            requrl = bundle.getString(URL);//frament用getArguments.getString(URL);
        }

        MyViewUntil.setViewStatusBarHeight(mContext, statusBarView);

        mZxingWebView.loadUrl(requrl + "");
    }

    public void initaction() {
        // Exposes every @JavascriptInterface method of JsInteration to the page under the
        // configured name, so renaming either side breaks the page's calls.
        mZxingWebView.addJavascriptInterface(new JsInteration(),
                MyConfig.APP_WEB_JavascriptInterface_name);

        mZxingWebView.setTitleCallBack(new ZxingWebView.TitleCallBack() {
            @Override
            public void onTitleCallBack(String title) {
                // The cover view stays over the web view until the page reports a title, which
                // hides the blank area during loading.
                coverView.setVisibility(View.GONE);
            }

            @Override
            public void finishPage() {
                // Lets the web view itself close the activity when it asks to finish the page.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (mZxingWebView != null) {
            mZxingWebView.setVisibility(View.GONE);
        }
        super.onDestroy();
    }

    @OnClick(R.id.back_ImageView)
    public void onViewClicked(View view) {
        // Only the back image is wired to this handler, so its id is the only case.
        switch (view.getId()) {
            case R.id.back_ImageView:
                finish();
                break;
        }
    }


    /**
     * 向H5提供接口
     */
    public class JsInteration {

        @JavascriptInterface
        public void chargeDetails(String rid)//充值详情
        {
            // An empty id is ignored, so no detail screen opens without a record to show.
            if (!StringUtil.isEmpty(rid)) {
                Bundle bundle = new Bundle();
                bundle.putString(MyRechargeDetailActivity.RID, rid);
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
            // Passes index 0 under MyPointCordActivity.INDEX to select what the record screen
            // shows first.
            bundle.putInt(MyPointCordActivity.INDEX, 0);
            MyArouterUntil.start(mContext, "/user/MyPointCordActivity", bundle);
        }

        @JavascriptInterface
        public void fundsRecord() {
            MyArouterUntil.start(mContext, "/user/MyMoneyCordActivity");
        }

        /**
         * 关闭旧的好友页面并重新打开
         */
        @JavascriptInterface
        public void myTooKeenRecord() {
            // The finish event goes out before the new friends screen starts, so an open friends
            // screen closes and only the fresh one remains.
            MyEventUntil.post(MyEventConfig.FINISH_myfriends);
            MyArouterUntil.start(mContext, "/user/MyFriendsActivity");
        }

        /**
         * 直接关闭页面
         */
        @JavascriptInterface
        public void closeWebview() {
            // The outer reference is needed because this is an inner class; a bare finish() also
            // resolves to the activity, as Login shows.
            MyWebViewActivity2.this.finish();
        }

        /**
         * 保存图片到下载目录
         */
        @JavascriptInterface
        public void downloadImage(String url) {
            if (!StringUtil.isEmpty(url)) {
                String directory = AppStoragePath.getDownloadPath();
                // The name is derived from the URL's MD5, so the same URL always maps to the same
                // file, which is how the check below detects an image saved before.
                String fileName = MyConfig.APP_SIMPLE_NAME + MD5Tools.toMD5(url) + ".png";
                File file = new File(directory + "/" + fileName);
                if (file.exists()) {
                    ToastUtil.toastShow(mContext, "图片已存在系统图库");
                } else {
                    // Loading is asynchronous; the file is written only when a bitmap arrives, and
                    // a null bitmap or a failed save shows no message.
                    ImageLoaderUtils.getInstance().loadbitmap(mContext, url, new ImageLoaderUtils.Bitmapcallback() {
                        @Override
                        public void result(Bitmap bitmap) {
                            if (bitmap != null) {
                                ImageUtil.saveMyBitmap(mContext, directory + "/" + fileName, bitmap,
                                        new ImageUtil.FileSaveCompleteListener() {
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

        //跳商品详情
        @JavascriptInterface
        public void goGoodDetail(String json) {
            if (!StringUtil.isEmpty(json)) {
                // Gson returns null for JSON text of null, which the check below guards.
                GoodsListItemBean bean = new Gson().fromJson(json, GoodsListItemBean.class);
                if (bean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString(GoodsDetailActivity.GOODSID, bean.getGoods_id());
                    bundle.putString(GoodsDetailActivity.PLATFROM, bean.getPlatform());
                    bundle.putString(GoodsDetailActivity.MALLID, bean.getMall_id());
                    // The parsed bean is serialized again so the detail screen receives the whole
                    // item as well as its three separate keys.
                    bundle.putString(GoodsDetailActivity.GOODSBEAN, "" + new Gson().toJson(bean));
                    MyArouterUntil.start(mContext, "/shop/GoodsDetailActivity", bundle);
                }
            }
        }

        //跳商品详情，需h5传入参数
        @JavascriptInterface
        public void goGoodDetailById(String goods_id, String platform, String mall_id) {
            // Only goods_id and platform are required; mall_id is passed on even when empty or
            // null.
            if (!StringUtil.isEmpty(goods_id) && !StringUtil.isEmpty(platform)) {
                Bundle bundle = new Bundle();
                bundle.putString(GoodsDetailActivity.GOODSID, goods_id);
                bundle.putString(GoodsDetailActivity.PLATFROM, platform);
                bundle.putString(GoodsDetailActivity.MALLID, mall_id);
                MyArouterUntil.start(mContext, "/shop/GoodsDetailActivity", bundle);
            }
        }

        //拉起京东
        @JavascriptInterface
        public void jumpJingDong(String url) {
            if (!StringUtil.isEmpty(url)) {
                openjdurl(url);
            }
        }

        //拉起淘宝
        @JavascriptInterface
        public void jumpTaobao(String url) {
            if (!StringUtil.isEmpty(url)) {
                // A new TBKUtils is built for each call, bound to this activity.
                TBKUtils tbku = new TBKUtils(MyWebViewActivity2.this);
                tbku.open(url);
            }
        }

        @JavascriptInterface
        public void jumpHome() {
            MyArouterUntil.start(mContext, "/base/MainActivity");
        }

        @JavascriptInterface
        public void jumpOfpayRecharge() {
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
            MyArouterUntil.start(mContext, "/user/UserLoginActivity");
            // The login screen is started first, then this page closes so going back does not
            // return to it.
            finish();
        }

    }


    private void openjdurl(final String url) {
        // An empty attach parameter is sent, so no extra tracking values go with the request.
        KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
        OpenAppAction openAppAction = new OpenAppAction() {
            @Override
            public void onStatus(int status, String msg) {
                MyLog.i("status====" + status);
                // Only status 3 takes an action, opening the URL with ACTION_VIEW; codes 4, 2 and
                // -1100 are only logged and every other code is ignored.
                switch (status) {
                    case 0:
                        break;
                    case 5:
                        break;
                    case 3:
                        // 唤醒app成功
                        if (!StringUtil.isEmpty(url)) {
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            mContext.startActivity(intent);
                            break;
                        }
                        break;
                    case 4:
                        // url不在白名单中
                        MyLog.i("url不在白名单，你可以手动打开以下链接地址：" + url + " ,code=" + status);
                        break;
                    case 2:
                        // 呼起协议异常
                        MyLog.i("呼起协议异常 ,code=" + status);
                        break;
                    case 1:
                        break;
                    case -1100:
                        // 没有网络
                        MyLog.i(ApkResources.getSingleton().getString("kepler_check_net") + " ,code=" + status + " ,url=" + url);
                        break;
                    default:
                }
            }
        };
        // The SDK reports its outcome asynchronously through openAppAction rather than through a
        // return value.
        KeplerApiManager.getWebViewService().openAppWebViewPage(mContext, url, keplerAttachParameter, openAppAction);
    }
}
