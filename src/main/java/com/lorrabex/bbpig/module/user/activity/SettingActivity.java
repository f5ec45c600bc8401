/*
 * A settings screen that shows the signed-in user's profile state from UserDataSave and lets the
 * user change it. onCreate binds the views, registers for event-bus messages, sets up a WeChat API
 * handle and shows the cached state. onResume either posts REFRESH_USERINFO or rereads the cache,
 * and the REFRESH_get_USERINFO reply calls readCache again. Row taps open routed screens, open
 * confirm dialogs or start third-party authorization. A WeChat code arrives as a WEIXIN_LOGIN
 * event, is exchanged for a token over OkHttp and passed to authBind, whose success posts another
 * refresh; the clickAction fields carry state from a tap to the next resume.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;
import com.lorrabex.bbpig.base.MyWebViewActivity;
import com.lorrabex.bbpig.databean.userinfobean.UserBase;
import com.lorrabex.bbpig.module.user.activity.alixpay.AuthResult;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.cache.CleanMessageUtil;
import mylibrary.dataSave.ConfigDataSave;
import mylibrary.dataSave.UserDataSave;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventMessage;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myconfig.MyConfig;
import mylibrary.myenum.ENUM_SOCIAL_VENDOR;
import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.StringUtil;
import mylibrary.myuntil.TBKUtils;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.UISwitchButton;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.mydialogview.TextDialog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/user/SettingActivity")
public class SettingActivity extends MyBaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    private Context mContext;
    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.people_photo)
    RelativeLayout peoplePhoto;
    @BindView(R.id.user_photo_SimpleDraweeView)
    SimpleDraweeView userPhotoSimpleDraweeView;
    @BindView(R.id.update_phone_RelativeLayout)
    RelativeLayout updatePhoneRelativeLayout;
    @BindView(R.id.update_phone_status_TextView)
    TextView updatePhoneStatusTextView;
    @BindView(R.id.update_wx_RelativeLayout)
    RelativeLayout updateWxRelativeLayout;
    @BindView(R.id.setting_cache)
    TextView settingCache;
    @BindView(R.id.clear_cache_RelativeLayout)
    RelativeLayout clearCacheRelativeLayout;
    @BindView(R.id.wxpay_RelativeLayout)
    RelativeLayout wxpayRelativeLayout;
    @BindView(R.id.wxpay_status_TextView)
    TextView wxpayStatusTextView;
    @BindView(R.id.alipay_RelativeLayout)
    RelativeLayout alipayRelativeLayout;
    @BindView(R.id.alipay_status_TextView)
    TextView alipayStatusTextView;
    @BindView(R.id.tbk_RelativeLayout)
    RelativeLayout tbkRelativeLayout;
    @BindView(R.id.tbk_status_TextView)
    TextView tbkStatusTextView;
    @BindView(R.id.user_idcard_status_status_TextView)
    TextView userIdcardStatusStatusTextView;
    @BindView(R.id.user_idcard_RelativeLayout)
    RelativeLayout userIdcardRelativeLayout;
    @BindView(R.id.order_secret_SwitchButton)
    UISwitchButton orderSecretSwitchButton;
    @BindView(R.id.order_secret_LinearLayout)
    LinearLayout orderSecretLinearLayout;
    @BindView(R.id.about_us_title)
    TextView aboutUsTitle;
    @BindView(R.id.about_us_more)
    ImageView aboutUsMore;
    @BindView(R.id.about_us_RelativeLayout)
    RelativeLayout aboutUsRelativeLayout;
    @BindView(R.id.exit_Button)
    Button exitButton;
    @BindView(R.id.cancle_user_RelativeLayout)
    RelativeLayout cancleUserRelativeLayout;
    @BindView(R.id.cancle_user_desc)
    TextView cancleUserDesc;
    @BindView(R.id.cancle_user_more)
    ImageView cancleUserMore;
    @BindView(R.id.news_RelativeLayout)
    RelativeLayout newsRelativeLayout;
    @BindView(R.id.cancle_user_title)
    TextView cancleUserTitle;

    /**
     * These values are copied from UserDataSave by readCache. The click handlers branch on them,
     * so they hold the last cached read, not the server's current state.
     */
    private boolean isAuth;
    private String wx_account;
    private String mobile_status;
    private String wx_oauth;
    private String alipay_account;
    private String tb_oauth;
    private String union_order_open;
    /**
     * 0 makes the next onResume post REFRESH_USERINFO and set this to 1. 1 makes onResume only
     * reread the cache. Tap handlers set it back to 0 before leaving for a screen that may change
     * the profile.
     */
    private int clickAction = 0;
    /**
     * Set when a TAOBAO-vendor login is started. readCache clears it once the saved flag turns
     * "1", so the success toast shows only once.
     */
    private boolean clickAction_tbk = false;
    /**
     * Set when the identity screen is opened for an unverified user. It is cleared by readCache
     * when the saved state becomes verified.
     */
    private boolean clickAction_isauth = false;
    /**
     * Created and registered with the app id from ConfigDataSave in onCreate. It is used for the
     * install check and to send the auth request.
     */
    private IWXAPI mWeixinAPI;//微信api


    @Override
    public void setPageTitle(ViewGroup viewGroup) {
        setLayout(R.layout.title_base, viewGroup);
    }

    @Override
    public void setPageBody(ViewGroup viewGroup) {
        setLayout(R.layout.setting, viewGroup);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every @BindView field stays null until this bind, so the view code below must come after
        // it.
        ButterKnife.bind(SettingActivity.this);
        // Registers onEvenMessage for bus events. onDestroy undoes this with MyEventUntil.finish.
        MyEventUntil.creat(this);
        mContext = SettingActivity.this;
        titleCentr.setText(R.string.setting);
        try {
            // If measuring the cache size fails, the label keeps its layout text and the screen
            // still opens.
            settingCache.setText("" + CleanMessageUtil.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String id_big = new ConfigDataSave().getwxappid();
        mWeixinAPI = WXAPIFactory.createWXAPI(mContext, id_big, true);
        mWeixinAPI.registerApp(id_big);

        // The switch is disabled so the user cannot flip it directly. Its checked state is set
        // only in code, by readCache and the order_secret row handler.
        orderSecretSwitchButton.setEnabled(false);
        // The cancel-account row appears only when the stored config switch is on.
        if (new ConfigDataSave().isOpen_switch()) {
            cancleUserRelativeLayout.setVisibility(View.VISIBLE);
        } else {
            cancleUserRelativeLayout.setVisibility(View.GONE);
        }
        // The rows act on the saved state until the refreshed profile replaces it.
        readCache();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Example: on the first resume after onCreate, clickAction is 0, so a profile refresh is
        // posted and clickAction becomes 1. A later resume with no intervening tap only rereads
        // the cache.
        if (clickAction == 0) {
            clickAction = 1;
            MyEventUntil.post(MyEventConfig.REFRESH_USERINFO);
        } else {
            readCache();
        }

    }

    public void readCache() {
        if (clickAction_isauth) {
            if (!isAuth && new UserDataSave().getIsAuth()) {
                ToastUtil.toastShow(mContext, "绑定成功");
                clickAction_isauth = false;
            }
        }

        if (clickAction_tbk) {
            if (!tb_oauth.equals("1") && new UserDataSave().get_tb_oauth().equals("1")) {
                ToastUtil.toastShow(mContext, "绑定成功");
                clickAction_tbk = false;
            }
        }
        isAuth = new UserDataSave().getIsAuth();
        tb_oauth = new UserDataSave().get_tb_oauth();
        alipay_account = new UserDataSave().get_alipay_account();
        wx_oauth = new UserDataSave().get_wx_oauth();
        wx_account = new UserDataSave().get_wx_account();
        union_order_open = new UserDataSave().get_union_order_open();
        mobile_status = new UserDataSave().get_mobile_status();
        // "1" shows the phone change as under review (审核中); any other value shows the plain modify
        // label.
        if (mobile_status.equals("1")) {
            updatePhoneStatusTextView.setText("审核中");
        } else {
            updatePhoneStatusTextView.setText("修改");
        }
        if (union_order_open.equals("1")) {//开启返利订单隐私设置（未开启0，已开启1）
            orderSecretSwitchButton.setChecked(true);
        } else {
            orderSecretSwitchButton.setChecked(false);
        }

        if (wx_oauth.equals("1")) {
            wxpayStatusTextView.setText("已绑定");
        } else {
            wxpayStatusTextView.setText("未绑定");
        }

        // Alipay counts as bound when an account string is saved, not by a "1" flag as with the
        // other vendors.
        if (!StringUtil.isEmpty(alipay_account)) {
            alipayStatusTextView.setText("已绑定");
        } else {
            alipayStatusTextView.setText("未绑定");
        }
        if (tb_oauth.equals("1")) {
            tbkStatusTextView.setText("已授权");
        } else {
            tbkStatusTextView.setText("未授权");
        }
        if (isAuth) {
            userIdcardStatusStatusTextView.setText("已认证");
        } else {
            userIdcardStatusStatusTextView.setText("未认证");
        }

        String s = "" + new UserDataSave().getThumb();
        // The avatar is reloaded only when the thumb text is not empty; otherwise the view keeps
        // its current image.
        if (!StringUtil.isEmpty(s)) {
            ImageLoaderUtils.getInstance().setImage(userPhotoSimpleDraweeView, s, 5);
        }
    }


    /**
     * Sends only the union_order_open value, with every other profile argument null. On success it
     * saves the returned user and redraws from the cache.
     */
    public void resetUserInfo(String union_order_open) {
        // Each of the three callbacks dismisses this loading dialog.
        LoadingDialog.getInstance(mContext);
        UserApi.getInstance().resetUserInfo(mContext, null, null, null, null, union_order_open, null, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                LoadingDialog.Dialogcancel();
                UserBase userBase = new Gson().fromJson(result, UserBase.class);
                // A null parse skips the save and redraw, so the switch keeps the value the tap
                // set and the field keeps the old value.
                if (userBase == null)
                    return;
                new UserDataSave().setUserinfo(userBase.getUser());
                readCache();
            }

            @Override
            public void onError(String code, String message) throws Exception {
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                LoadingDialog.Dialogcancel();
            }
        });
    }


    /**
     * 清除缓存提示
     */
    private void showClearDialog() {
        try {
            // The size is measured before clearing, so the toast reports how much was removed. The
            // label is then re-measured after the clear.
            final String cachesize = CleanMessageUtil.getTotalCacheSize(mContext);
            if (mContext != null) {
                new TextDialog(mContext, getResources().getString(R.string.confirm_clear_cache) + cachesize, new TextDialog.confrimclickeventLisnter() {
                    @Override
                    public void seccuss(Dialog dialog, String text) {
                        dialog.dismiss();
                        CleanMessageUtil.clearAllCache(mContext);
                        ToastUtil.toastShow(mContext, getResources().getString(R.string.cleared_cache) + cachesize);
                        try {
                            settingCache.setText("" + CleanMessageUtil.getTotalCacheSize(mContext));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void finished() {

                    }
                }).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void getWxData(String url) {
        // A new OkHttpClient is built for each call. The callback runs on OkHttp's worker thread,
        // so authBind is started from that thread.
        Request.Builder builder = new Request.Builder().url(url);
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = builder.build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    // getString throws JSONException if access_token, expires_in or openid is
                    // missing, and the catch then skips the bind. expires_in must be present but
                    // its value is not used.
                    String access_token = jsonObject.getString("access_token");
                    jsonObject.getString("expires_in");
                    String openid = jsonObject.getString("openid");
                    authBind(ENUM_SOCIAL_VENDOR.WEIXIN.value() + "", access_token, openid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }

    /**
     * Takes the code delivered by the WEIXIN_LOGIN event. It builds the token exchange URL from
     * the saved app id and secret, so WEIXIN_LOGIN_URL must end where a query parameter can
     * follow. Example: code "abc" appends
     * "appid=…&secret=…&code=abc&grant_type=authorization_code".
     */
    public void event(String event) {
        String id_big = new ConfigDataSave().getwxappid();
        String wxappsecret = new ConfigDataSave().getwxappsecret();
        getWxData(MyConfig.WEIXIN_LOGIN_URL + "appid=" + id_big + "&secret=" + wxappsecret + "&code=" + event + "&grant_type=authorization_code");
    }

    /**
     * 微信登录
     */
    private void weixinLogin() {
        SendAuth.Req req = new SendAuth.Req();
        // The login result does not come back here. It returns later as a WEIXIN_LOGIN bus event
        // handled in onEvenMessage.
        req.scope = "snsapi_userinfo";
        req.state = "ecnative";
        mWeixinAPI.sendReq(req);
    }


    /**
     * The vendor is the ENUM_SOCIAL_VENDOR value as a string. On success a toast and a profile
     * refresh follow. Errors and failures are silent and show no loading dialog.
     */
    public void authBind(String vendor, String access_token, String openid) {
        UserApi.getInstance().authBind(mContext, vendor, access_token, openid, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                ToastUtil.toastShow(mContext, "绑定成功");
                MyEventUntil.post(MyEventConfig.REFRESH_USERINFO);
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
     * Unlike authBind, this shows a loading dialog that every outcome dismisses. Only success
     * posts the profile refresh that redraws the rows.
     */
    public void deleteBind(String vendor) {
        LoadingDialog.getInstance(mContext);
        UserApi.getInstance().deleteBind(mContext, vendor, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                LoadingDialog.Dialogcancel();
                ToastUtil.toastShow(mContext, "解绑成功");
                MyEventUntil.post(MyEventConfig.REFRESH_USERINFO);
            }

            @Override
            public void onError(String code, String message) throws Exception {
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                LoadingDialog.Dialogcancel();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without unregistering here, bus events would keep reaching this finished activity.
        MyEventUntil.finish(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(MyEventMessage messageBean) {
        // Codes are checked in order and only one branch runs per message. Codes not listed are
        // ignored.
        if (messageBean.getCode() == MyEventConfig.FINISH_SettingActivity) {
            finish();
        } else if (messageBean.getCode() == MyEventConfig.WEIXIN_LOGIN) {
            event(messageBean.getContent());
        } else if (messageBean.getCode() == MyEventConfig.ALIPAY_PAY_LOGINSUCCEED) {
            // For Alipay, the auth code is passed in authBind's access-token slot. The bind is
            // sent only when both the code and the open id are non-empty.
            AuthResult result = (AuthResult) messageBean.getObject();
            if (result != null) {
                String accessToken = result.getAuthCode();
                String openid = result.getAlipayOpenId();
                if (!StringUtil.isEmpty(accessToken) && !StringUtil.isEmpty(openid)) {
                    authBind(ENUM_SOCIAL_VENDOR.ALIPAY.value() + "", accessToken, openid);
                }
            }

        } else if (messageBean.getCode() == MyEventConfig.REFRESH_get_USERINFO) {
            // The loading dialog is dismissed on every reply. An error value of 1 returns early,
            // so the rows keep their previous values.
            LoadingDialog.Dialogcancel();
            if (messageBean.getError() == 1) {
                return;
            }
            readCache();
        }

    }

    @OnClick({R.id.title_left, R.id.people_photo, R.id.update_phone_RelativeLayout,
            R.id.update_wx_RelativeLayout, R.id.clear_cache_RelativeLayout, R.id.wxpay_RelativeLayout,
            R.id.alipay_RelativeLayout, R.id.tbk_RelativeLayout, R.id.user_idcard_RelativeLayout,
            R.id.order_secret_LinearLayout, R.id.about_us_RelativeLayout, R.id.exit_Button, R.id.news_RelativeLayout,
            R.id.cancle_user_RelativeLayout})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.people_photo:
                MyArouterUntil.start(mContext, "/user/UserInfoActivity");
                break;
            case R.id.update_phone_RelativeLayout:
                // Resetting clickAction makes the return from the phone screen fetch a fresh
                // profile rather than reread the cache.
                clickAction = 0;
                MyArouterUntil.start(mContext, "/user/UpdateUserPhoneActivity");
                break;
            case R.id.update_wx_RelativeLayout:
                MyArouterUntil.start(mContext, "/user/UpdateWxAccountActivity");
                break;
            case R.id.clear_cache_RelativeLayout:
                try {
                    showClearDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.wxpay_RelativeLayout:
                // When WeChat is not bound, authorization starts, but only if the WeChat app is
                // installed. When it is bound, a confirm dialog offers to unbind.
                if (!wx_oauth.equals("1")) {
                    //授权登录
                    if (mWeixinAPI.isWXAppInstalled()) {
                        weixinLogin();
                    } else {
                        ToastUtil.toastShow(mContext, R.string.not_weixin);
                    }
                } else {
                    // In this dialog form, finished performs the unbind and seccuss only
                    // dismisses.
                    new TextDialog(mContext, "温馨提醒", "是否解绑当前微信授权账户？", "取消", "解绑", new TextDialog.confrimclickeventLisnter() {
                        @Override
                        public void seccuss(Dialog dialog, String text) {
                            dialog.dismiss();
                        }

                        @Override
                        public void finished() {
                            deleteBind(ENUM_SOCIAL_VENDOR.WEIXIN.value() + "");
                        }
                    }).show();
                }

                break;
            case R.id.alipay_RelativeLayout:
                // An Alipay account can be set only after identity verification. Otherwise the
                // user is routed to the identity screen with a toast.
                if (isAuth) {
                    MyArouterUntil.start(mContext, "/user/UserAlipayActivity");
                } else {

                    MyArouterUntil.start(mContext, "/user/UserIdCardActivity");
                    ToastUtil.toastShow(mContext, R.string.not_idcard);
                }
                break;

            case R.id.tbk_RelativeLayout:
                if (!tb_oauth.equals("1")) {
                    // The TAOBAO-vendor login result arrives in this callback. A successful login
                    // (1) forces a profile fetch on the next resume. The flag is set either way,
                    // so readCache can detect the change.
                    new TBKUtils(this, new TBKUtils.LoginCallBacklisnter() {
                        @Override
                        public void OnAtion(int login) {
                            //0 登录失败 1,登录成功
                            if (login == 1) {
                                clickAction = 0;
                            }
                            clickAction_tbk = true;
                        }
                    }).goToLogin();

                } else {
                    new TextDialog(mContext, "温馨提醒", "是否解绑当前淘宝授权账户？", "取消", "解绑", new TextDialog.confrimclickeventLisnter() {
                        @Override
                        public void seccuss(Dialog dialog, String text) {
                            dialog.dismiss();
                        }

                        @Override
                        public void finished() {
                            deleteBind(ENUM_SOCIAL_VENDOR.TAOBAO.value() + "");
                        }
                    }).show();
                }

                break;
            case R.id.user_idcard_RelativeLayout:
                if (isAuth) {
                    MyArouterUntil.start(mContext, "/user/UserIdCardShowActivity");
                } else {
                    // Both fields are set so that returning from verification fetches a fresh
                    // profile and readCache can toast the success.
                    clickAction = 0;
                    clickAction_isauth = true;
                    MyArouterUntil.start(mContext, "/user/UserIdCardActivity");
                }

                break;
            case R.id.order_secret_LinearLayout:
                // The switch is flipped at once, before the server replies. Example:
                // union_order_open "1" unchecks the switch and sends "0". The field itself changes
                // only when readCache runs after success.
                if (union_order_open.equals("1")) {//开启返利订单隐私设置（未开启0，已开启1）
                    orderSecretSwitchButton.setChecked(false);
                    resetUserInfo("0");
                } else {
                    orderSecretSwitchButton.setChecked(true);
                    resetUserInfo("1");
                }

                break;
            case R.id.about_us_RelativeLayout:
                MyArouterUntil.start(mContext, "/user/AboutUsActivity");
                break;
            case R.id.exit_Button:


                if (mContext != null) {
                    new TextDialog(mContext, "" + getResources().getString(R.string.confirm_exit), new TextDialog.confrimclickeventLisnter() {
                        @Override
                        public void seccuss(Dialog dialog, String text) {
                            dialog.dismiss();
                            // In this single-message dialog form, seccuss performs the confirmed
                            // action, here the logout.
                            MyArouterUntil.start(mContext, "/user/UserLoginActivity");
                            SettingActivity.this.finish();
                            // The phone number is read before clear and written back after it, so
                            // it is the only user value that survives logout.
                            String phone = new UserDataSave().getphone();
                            new UserDataSave().clear();
                            new UserDataSave().setphone(phone);
                        }

                        @Override
                        public void finished() {

                        }
                    }).show();
                }
                break;
            case R.id.news_RelativeLayout:
                MyArouterUntil.start(mContext, "/user/NewsSettingActivity");
                break;
            case R.id.cancle_user_RelativeLayout:
                // Opens the in-app web view on a fixed page whose address is passed under
                // MyWebViewActivity.URL.
                Bundle bundle = new Bundle();
                bundle.putString(MyWebViewActivity.URL, "http://h5.sample.example/app/rule/kefu.html");
                MyArouterUntil.start(mContext, "/base/MyWebViewActivity", bundle);
                break;
            default:
                break;
        }
    }


}
