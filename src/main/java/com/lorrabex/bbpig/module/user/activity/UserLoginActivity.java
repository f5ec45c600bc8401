/*
 * Extends the phone-code login screen with WeChat login. onCreate registers a WeChat API with the
 * app id from local config, and a click on the WeChat button sends an authorization request if
 * WeChat is installed. The returned code arrives as a WEIXIN_LOGIN event and is exchanged over
 * HTTP for access_token and openid, which go to authSocial on the UI thread. authSocial either
 * stores the token, posts refresh and finish events and closes, or, with no token, opens the
 * bind-phone screen with the server's bind_id. Other clicks and events pass to the parent.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.userinfobean.UserSocialBean;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.ConfigDataSave;
import mylibrary.dataSave.UserDataSave;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventMessage;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.httpuntil.cookieUntil;
import mylibrary.myconfig.MyConfig;
import mylibrary.myenum.ENUM_SOCIAL_VENDOR;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.mydialogview.LoadingDialog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录：手机号+短信验证码（同 UserOtherPhoneLoginActivity），或微信授权登录（未绑定手机的微信账号先去绑定手机）
 */
@Route(path = "/user/UserLoginActivity")
public class UserLoginActivity extends UserOtherPhoneLoginActivity {

    @BindView(R.id.wx_login_TextView)
    TextView wxLoginTextView;
    /**
     * Created and registered in onCreate; onViewClicked and weixinLogin use it, so it is non-null
     * only after onCreate.
     */
    private IWXAPI mWeixinAPI;//微信api

    @Override
    public void setPageBody(ViewGroup parent) {
        setLayout(R.layout.user_login, parent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same configured app id is used both to create the API and to register it.
        String id_big = new ConfigDataSave().getwxappid();
        mWeixinAPI = WXAPIFactory.createWXAPI(this, id_big, true);
        mWeixinAPI.registerApp(id_big);
    }

    /**
     * 微信登录
     */
    private void weixinLogin() {
        SendAuth.Req req = new SendAuth.Req();
        // The scope asks for user info, and the state string comes back with the authorization
        // result.
        req.scope = "snsapi_userinfo";
        req.state = "ecnative";
        // sendReq returns at once; the authorization code is handled later in event, which is
        // reached through onEvenMessage.
        mWeixinAPI.sendReq(req);
    }

    /**
     * 用微信返回的code换取access_token和openid
     */
    public void event(String code) {
        String id_big = new ConfigDataSave().getwxappid();
        String wxappsecret = new ConfigDataSave().getwxappsecret();
        // No separator is added before "appid=", so MyConfig.WEIXIN_LOGIN_URL must already end in
        // "?" or "&".
        getWxData(MyConfig.WEIXIN_LOGIN_URL + "appid=" + id_big + "&secret=" + wxappsecret + "&code=" + code + "&grant_type=authorization_code");
    }

    public void getWxData(String url) {
        // A new OkHttpClient is made per call. enqueue runs the request off the main thread, so
        // the callbacks below run on a background thread.
        Request request = new Request.Builder().url(url).build();
        Call call = new OkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    // getString throws JSONException when a key is missing, as in an error reply.
                    // The catch then only prints, and authSocial is not called.
                    final String access_token = jsonObject.getString("access_token");
                    final String openid = jsonObject.getString("openid");
                    // authSocial shows a dialog, so it is posted to the UI thread from this
                    // background callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The vendor is the WEIXIN enum value, turned into a String by
                            // concatenation.
                            authSocial(ENUM_SOCIAL_VENDOR.WEIXIN.value() + "", access_token, openid);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 第三方登录：已绑定手机直接登录，否则去绑定手机
     */
    public void authSocial(String vendor, String access_token, String openid) {
        // Every callback branch closes this loading dialog.
        LoadingDialog.getInstance(this);
        UserApi.getInstance().authSocial(this, vendor, access_token, openid, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                LoadingDialog.Dialogcancel();
                UserSocialBean socialBean = new Gson().fromJson(result, UserSocialBean.class);
                // A null result, for example from an empty body, ends with only the dialog closed.
                if (socialBean == null)
                    return;
                // A non-empty token logs the user in now; without one, a phone must be bound
                // first.
                if (!StringUtil.isEmpty(socialBean.getToken())) {
                    new UserDataSave().setToken(socialBean.getToken());
                    cookieUntil.setCookies(UserLoginActivity.this);
                    //登录成功刷新个人中心等
                    MyEventUntil.post(MyEventConfig.REFRESH_USERINFO);
                    MyEventUntil.post(MyEventConfig.REFRESH_UserMoney);
                    MyEventUntil.post(MyEventConfig.REFRESH_USER);
                    MyEventUntil.post(MyEventConfig.FINISH_UserLoginActivity);
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    // The server's bind_id is passed under UserBindPhoneActivity.BINDID. This
                    // screen does not finish in this branch, so it stays under the bind-phone
                    // screen.
                    bundle.putString(UserBindPhoneActivity.BINDID, socialBean.getBind_id());
                    MyArouterUntil.start(UserLoginActivity.this, "/user/UserBindPhoneActivity", bundle);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) throws Exception {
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
        // mTime is inherited from the parent and is cancelled only if it was started.
        if (mTime != null) {
            mTime.cancel();
        }
    }

    /**
     * MAIN thread mode delivers on the UI thread. WEIXIN_LOGIN is handled here and every other
     * code goes to the parent's handler, so the parent's events keep working.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvenMessage(MyEventMessage myEventMessage) {
        if (myEventMessage.getCode() == MyEventConfig.WEIXIN_LOGIN) {
            event(myEventMessage.getContent());
        } else {
            super.onEvenMessage(myEventMessage);
        }
    }

    @Override
    public void onViewClicked(View view) {
        // Only the WeChat button is handled here; every other id goes to the parent's switch.
        if (view.getId() != R.id.wx_login_TextView) {
            super.onViewClicked(view);
        } else if (mWeixinAPI.isWXAppInstalled()) {
            weixinLogin();
        } else {
            // Without WeChat installed, a toast is shown and no request is sent.
            ToastUtil.toastShow(this, R.string.not_weixin);
        }
    }
}
