package com.lorrabex.bbpig.module.user.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;
import com.lorrabex.bbpig.databean.userinfobean.UserBase;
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
import mylibrary.myuntil.Utils;
import mylibrary.myview.ClearEditText;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.mydialogview.ImageCodeVerfrimDialog;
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
 * 登录：手机号+短信验证码，或微信授权登录（未绑定手机的微信账号先去绑定手机）
 */
@Route(path = "/user/UserLoginActivity")
public class UserLoginActivity extends MyBaseActivity {

    @BindView(R.id.back_ImageView)
    ImageView backImageView;
    @BindView(R.id.phone_ClearEditText)
    ClearEditText phoneClearEditText;
    @BindView(R.id.code_ClearEditText)
    ClearEditText codeClearEditText;
    @BindView(R.id.getcode_TextView)
    TextView getcodeTextView;
    @BindView(R.id.submit_TextView)
    TextView submitTextView;
    @BindView(R.id.wx_login_TextView)
    TextView wxLoginTextView;
    @BindView(R.id.app_secret_TextView)
    TextView appSecretTextView;
    @BindView(R.id.rules_TextView)
    TextView rulesTextView;
    private Context mContext;
    private TimeCount mTime; //计时器
    private String mPhoneNumberStr; //登录的手机号
    private IWXAPI mWeixinAPI;//微信api

    @Override
    public void setPageTitle(ViewGroup parent) {
    }

    @Override
    public void setPageBody(ViewGroup parent) {
        setLayout(R.layout.user_login, parent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        MyEventUntil.creat(this);
        mContext = this;
        String id_big = new ConfigDataSave().getwxappid();
        mWeixinAPI = WXAPIFactory.createWXAPI(mContext, id_big, true);
        mWeixinAPI.registerApp(id_big);
        init();
    }

    public void init() {
        //上次登录的手机号
        String phone = new UserDataSave().getphone();
        if (!StringUtil.isEmpty(phone)) {
            phoneClearEditText.setText(phone);
        }
        codeClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    submitTextView.setEnabled(true);
                    submitTextView.setBackgroundResource(R.drawable.line_empty_fill_redff3_big);
                } else {
                    submitTextView.setEnabled(false);
                    submitTextView.setBackgroundResource(R.drawable.line_empty_fill_graycc_big);
                }
            }
        });
    }

    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onFinish() {
            getcodeTextView.setText(R.string.send_again);
            getcodeTextView.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
            getcodeTextView.setEnabled(true);
            getcodeTextView.requestFocus();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getcodeTextView.setText(millisUntilFinished / 1000 + getResources().getString(R.string.get_again));
        }
    }

    //获取验证码后，按钮上显示60S不可点击
    private void startTime() {
        ToastUtil.toastShow(mContext, R.string.sended);
        getcodeTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_66));
        getcodeTextView.setEnabled(false);
        mTime = new TimeCount(60000, 1000);
        mTime.start();
    }

    public void getPhoneCode(String phone) {
        LoadingDialog.getInstance(mContext);
        UserApi.getInstance().getPhoneCode(mContext, phone, "", new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                LoadingDialog.Dialogcancel();
                startTime();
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

    public void login(String phone, String code) {
        LoadingDialog.getInstance(mContext);
        UserApi.getInstance().login(mContext, phone, code, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                LoadingDialog.Dialogcancel();
                UserBase userBase = new Gson().fromJson(result, UserBase.class);
                if (null == userBase)
                    return;
                new UserDataSave().setToken(userBase.getToken());
                new UserDataSave().setUserinfo(userBase.getUser());
                cookieUntil.setCookies(mContext);
                loginSuccess();
                //新用户先绑定邀请码
                String newer = "" + userBase.getNewer();
                String invite_code = "" + userBase.getInvite_code();
                if (newer.equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("invite_code", invite_code);
                    MyArouterUntil.start(mContext, "/user/UserBindInviterCodeActivity", bundle);
                }
                finish();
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

    //登录成功刷新个人中心等
    private void loginSuccess() {
        MyEventUntil.post(MyEventConfig.REFRESH_USERINFO);
        MyEventUntil.post(MyEventConfig.REFRESH_UserMoney);
        MyEventUntil.post(MyEventConfig.REFRESH_USER);
        MyEventUntil.post(MyEventConfig.FINISH_UserLoginActivity);
    }

    private void verifyContent() {
        mPhoneNumberStr = Utils.formatString(phoneClearEditText.getText().toString());
        String mCodeStr = Utils.formatString(codeClearEditText.getText().toString());
        if (null == mPhoneNumberStr || mPhoneNumberStr.length() == 0) {
            ToastUtil.toastShow(mContext, R.string.empty_phone);
            phoneClearEditText.requestFocus();
            return;
        }
        if (null == mCodeStr || mCodeStr.length() == 0) {
            ToastUtil.toastShow(mContext, R.string.input_captcha);
            codeClearEditText.requestFocus();
            return;
        }
        login(mPhoneNumberStr, mCodeStr);
    }

    /**
     * 微信登录
     */
    private void weixinLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "ecnative";
        mWeixinAPI.sendReq(req);
    }

    /**
     * 用微信返回的code换取access_token和openid
     */
    public void event(String code) {
        String id_big = new ConfigDataSave().getwxappid();
        String wxappsecret = new ConfigDataSave().getwxappsecret();
        getWxData(MyConfig.WEIXIN_LOGIN_URL + "appid=" + id_big + "&secret=" + wxappsecret + "&code=" + code + "&grant_type=authorization_code");
    }

    public void getWxData(String url) {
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
                    final String access_token = jsonObject.getString("access_token");
                    final String openid = jsonObject.getString("openid");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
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
        LoadingDialog.getInstance(mContext);
        UserApi.getInstance().authSocial(mContext, vendor, access_token, openid, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                LoadingDialog.Dialogcancel();
                UserSocialBean socialBean = new Gson().fromJson(result, UserSocialBean.class);
                if (socialBean == null)
                    return;
                if (!StringUtil.isEmpty(socialBean.getToken())) {
                    new UserDataSave().setToken(socialBean.getToken());
                    cookieUntil.setCookies(mContext);
                    loginSuccess();
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString(UserBindPhoneActivity.BINDID, socialBean.getBind_id());
                    MyArouterUntil.start(mContext, "/user/UserBindPhoneActivity", bundle);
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
        if (mTime != null) {
            mTime.cancel();
        }
        MyEventUntil.finish(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(MyEventMessage myEventMessage) {
        int code = myEventMessage.getCode();
        if (code == MyEventConfig.FINISH_UserLoginActivity) {
            finish();
        } else if (code == MyEventConfig.WEIXIN_LOGIN) {
            event(myEventMessage.getContent());
        }
    }

    @OnClick({R.id.back_ImageView, R.id.getcode_TextView, R.id.submit_TextView, R.id.wx_login_TextView,
            R.id.app_secret_TextView, R.id.rules_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ImageView:
                finish();
                break;
            case R.id.rules_TextView:
                MyArouterUntil.start(mContext, "/base/UserUrlWebViewActivity");
                break;
            case R.id.app_secret_TextView:
                MyArouterUntil.start(mContext, "/base/SecretUrlWebViewActivity");
                break;
            case R.id.getcode_TextView://发送验证码
                mPhoneNumberStr = Utils.formatString(phoneClearEditText.getText().toString().trim());
                if (null == mPhoneNumberStr || mPhoneNumberStr.length() == 0) {
                    ToastUtil.toastShow(mContext, R.string.empty_phone);
                    phoneClearEditText.requestFocus();
                    return;
                }
                if (new ConfigDataSave().getdxstatus().equals("1")) {
                    new ImageCodeVerfrimDialog(mContext, mPhoneNumberStr, new ImageCodeVerfrimDialog.confrimclickeventLisnter() {
                        @Override
                        public void seccuss() {
                            startTime();
                        }
                    }).show();
                } else {
                    getPhoneCode(mPhoneNumberStr);
                }
                break;
            case R.id.submit_TextView:
                verifyContent();
                break;
            case R.id.wx_login_TextView:
                if (mWeixinAPI.isWXAppInstalled()) {
                    weixinLogin();
                } else {
                    ToastUtil.toastShow(mContext, R.string.not_weixin);
                }
                break;
            default:
                break;
        }
    }
}
