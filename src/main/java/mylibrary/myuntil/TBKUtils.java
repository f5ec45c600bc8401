/*
 * Opens shopping links in the app named by TAOBAO_PACKAGE when it is installed, and otherwise in
 * the in-app WebView page. It also runs an authorization flow for that app's account. goToLogin
 * checks the flag saved in UserDataSave and shows TBKLoginDialog when the flag isn't set. On
 * confirmation it fetches an authorization URL from ShopApi and opens it in the WebView page.
 * Declining the dialog, API errors and empty responses produce no callback.
 */
package mylibrary.myuntil;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.Gson;
import com.lorrabex.bbpig.base.MyWebViewActivity;
import com.lorrabex.bbpig.databean.shop.GoodsUrlBaseBean;
import com.lorrabex.bbpig.databean.shop.GoodsUrlDataBean;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.UserDataSave;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.ShopApi;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.mydialogview.TBKLoginDialog;

/**
 * 淘宝：打开淘宝链接、淘宝授权
 * 回调 OnAtion：0 已授权可以继续，1 已打开授权页（返回页面时需刷新用户信息）
 */
public class TBKUtils {

    private static final String TAOBAO_PACKAGE = "com.taobao.taobao";

    private Activity mActivity;
    /**
     * This is null when the object is built with the one-argument constructor, and callback then
     * does nothing.
     */
    private LoginCallBacklisnter mLisnter;

    public TBKUtils(Activity activity) {
        this.mActivity = activity;
    }

    public TBKUtils(Activity activity, LoginCallBacklisnter lisnter) {
        this.mActivity = activity;
        this.mLisnter = lisnter;
    }

    /**
     * 装了淘宝就用淘宝打开，否则在App内网页打开
     */
    public void open(String url) {
        if (StringUtil.isEmpty(url)) {
            return;
        }
        // A launch intent exists only when that package is installed and launchable.
        if (mActivity.getPackageManager().getLaunchIntentForPackage(TAOBAO_PACKAGE) != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("taobao://" + url.replaceFirst("^https?://", "")));
            intent.setPackage(TAOBAO_PACKAGE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivity.startActivity(intent);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(MyWebViewActivity.URL, url);
        MyArouterUntil.start(mActivity, "/base/MyWebViewActivity", bundle);
    }

    /**
     * 淘宝授权：已授权直接回调0；未授权先弹提示框，确认后取授权地址并打开，回调1
     */
    public void goToLogin() {
        // Only the exact stored value "1" counts as authorized.
        if (new UserDataSave().get_tb_oauth().equals("1")) {
            callback(0);
            return;
        }
        new TBKLoginDialog(mActivity, new TBKLoginDialog.OnSelectLisnter() {
            @Override
            public void onAction(int action) {
                // Other dialog actions are ignored, so cancelling sends no callback.
                if (action == 1) {
                    getLoginUrl();
                }
            }
        }).show();
    }

    private void getLoginUrl() {
        LoadingDialog.getInstance(mActivity);
        ShopApi.getInstance().getTBKLoginUrl(mActivity, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String data) throws Exception {
                // The loading dialog is cancelled before parsing, so a bad response can't leave it
                // on screen.
                LoadingDialog.Dialogcancel();
                GoodsUrlBaseBean baseBean = new Gson().fromJson(data, GoodsUrlBaseBean.class);
                if (baseBean == null) {
                    return;
                }
                GoodsUrlDataBean bean = baseBean.getData();
                if (bean == null || StringUtil.isEmpty(bean.getUrl())) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString(MyWebViewActivity.URL, bean.getUrl());
                MyArouterUntil.start(mActivity, "/base/MyWebViewActivity", bundle);
                // This is reached only when a non-empty URL came back and the page was started.
                callback(1);
            }

            @Override
            public void onError(String errorNo, String msgDescribe) throws Exception {
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                LoadingDialog.Dialogcancel();
            }
        });
    }

    private void callback(int action) {
        if (mLisnter != null) {
            mLisnter.OnAtion(action);
        }
    }

    public interface LoginCallBacklisnter {
        void OnAtion(int action);
    }
}
