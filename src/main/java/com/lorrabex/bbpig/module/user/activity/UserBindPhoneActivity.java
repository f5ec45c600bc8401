/*
 * Lets a user bind a phone number to the account named by a bind id from the launching bundle. The
 * user requests an SMS code, types it and submits. A code request goes either through an
 * image-captcha dialog or straight to getPhoneCode, depending on a stored config flag, and either
 * success starts the TimeCount that locks the get-code button for 60 seconds. Submitting runs
 * verifyContent and then bindPhone. On success, bindPhone saves the returned token and user, sets
 * cookies, posts refresh and login-close events, may open the invite-code screen, and closes this
 * one.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;
import com.lorrabex.bbpig.databean.userinfobean.UserBase;
import com.google.gson.Gson;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.ConfigDataSave;
import mylibrary.dataSave.UserDataSave;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.httpuntil.cookieUntil;
import mylibrary.myuntil.Utils;
import mylibrary.myview.ClearEditText;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.mydialogview.ImageCodeVerfrimDialog;
import mylibrary.myview.mydialogview.LoadingDialog;

/**
 * Registered under this route path, and init reads its arguments from the bundle extra keyed by
 * the same path string.
 */
@Route(path = "/user/UserBindPhoneActivity")
public class UserBindPhoneActivity extends MyBaseActivity {


    @BindView(R.id.back_ImageView)
    ImageView backImageView;
    @BindView(R.id.status_bar_View)
    View statusBarView;
    @BindView(R.id.phone_ClearEditText)
    ClearEditText phoneClearEditText;
    @BindView(R.id.code_ClearEditText)
    ClearEditText codeClearEditText;
    @BindView(R.id.getcode_TextView)
    TextView getcodeTextView;
    @BindView(R.id.mScrollView)
    ScrollView mScrollView;
    @BindView(R.id.app_secret_TextView)
    TextView appSecretTextView;
    @BindView(R.id.rules_TextView)
    TextView rulesTextView;
    @BindView(R.id.rules_LinearLayout)
    LinearLayout rulesLinearLayout;
    @BindView(R.id.submit_TextView)
    TextView submitTextView;
    private Context mContext;
    /**
     * Holds the running countdown so onDestroy can cancel it; a new instance replaces it on each
     * successful code request.
     */
    private TimeCount mTime; //计时器


    @Override
    public void setPageTitle(ViewGroup container) {

    }

    @Override
    public void setPageBody(ViewGroup container) {
        // Only the body layout is set because setPageTitle adds nothing, so the back button comes
        // from this layout.
        setLayout(R.layout.activity_user_bind_phone,container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before init, since init attaches a listener to codeClearEditText.
        ButterKnife.bind(this);
        mContext = this;
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching getcodeTextView after destruction;
        // mTime is still null if no code was ever sent.
        if (mTime != null) {
            mTime.cancel();
        }
        super.onDestroy();
    }

    private String mPhoneNumberStr; //登录的手机号
    private String bindId;  //绑定ID
    /**
     * Key under which the caller puts the bind id inside the route bundle.
     */
    public static final String BINDID = "bind_id";  //绑定ID

    public void init() {
        // If the bundle or its entry is missing, bindId stays null and bindPhone sends null.
        Bundle argument = getIntent().getBundleExtra("/user/UserBindPhoneActivity");
        if (argument != null) {
            bindId = argument.getString(BINDID);
        }

        codeClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled only while the code field holds at least one character. The
                // phone field is not watched, so verifyContent still checks both fields.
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


    //获取验证码
    public void getPhoneCode(String stringPhone) {
        // Each callback below calls Dialogcancel, so the loading dialog is closed on success,
        // error and failure alike.
        LoadingDialog.getInstance(mContext);

        UserApi.getInstance().getPhoneCode(mContext, stringPhone,"", new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                //关闭加载框
                LoadingDialog.Dialogcancel();
                ToastUtil.toastShow(mContext, R.string.sended);
                getcodeTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_66));
                // Disabling the button before starting the timer blocks further code requests
                // until TimeCount.onFinish re-enables it.
                getcodeTextView.setEnabled(false);        //获取验证码后，按钮上显示60S不可点击。
                // A 60000 ms total with a 1000 ms step gives one onTick per second, and the label
                // counts down in whole seconds.
                mTime = new TimeCount(60000, 1000);
                mTime.start();

            }

            @Override
            public void onError(String code, String msg) throws Exception {
                // An error only closes the dialog; the button stays enabled so the user can retry.
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                LoadingDialog.Dialogcancel();
            }
        });
    }

    /**
     * 绑定手机号接口
     *
     * @param phone
     * @param code
     * @param bindId
     */
    public void bindPhone(String phone, String code, String bindId) {
        LoadingDialog.getInstance(mContext);
        UserApi.getInstance().bindPhone(mContext, phone, code, bindId, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                LoadingDialog.Dialogcancel();
                // Parses the response body into UserBase; if that yields null, nothing is saved
                // and the screen stays open.
                UserBase userBase = new Gson().fromJson(result, UserBase.class);
                if (userBase == null) {
                    return;
                }
                //保存用户信息
                new UserDataSave().setToken(userBase.getToken());
                // Token and user are stored before the cookies are set and the refresh events
                // below are posted.
                new UserDataSave().setUserinfo(userBase.getUser());
                //写入Cookies;
                cookieUntil.setCookies(mContext);

                //通知刷新UserInfo
                MyEventUntil.post(MyEventConfig.REFRESH_USERINFO);
                MyEventUntil.post(MyEventConfig.REFRESH_UserMoney);
                MyEventUntil.post(MyEventConfig.REFRESH_USER);
                //销毁所有登录页

                MyEventUntil.post(MyEventConfig.FINISH_UserLoginActivity);

                //判断是否为新用户
                String newer = "" + userBase.getNewer();
                // Concatenating with "" turns null into the text "null", so only a value that
                // prints exactly as "1" counts as new. For example, getNewer() of 1 gives "1" and
                // opens the invite-code screen, while null gives "null" and does not.
                String inviteCode = "" + userBase.getInvite_code();
                if (newer.equals("1")) {
                    //新用户先绑定邀请码
                    Bundle bundle = new Bundle();
                    bundle.putString("invite_code", inviteCode);
                    MyArouterUntil.start(mContext, "/user/UserBindInviterCodeActivity", bundle);
                }

                // Runs whether or not the invite-code screen was opened, so every parsed success
                // closes this screen.
                finish();
            }

            @Override
            public void onError(String code, String msg) throws Exception {
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                LoadingDialog.Dialogcancel();
            }
        });
    }


    @OnClick({R.id.back_ImageView, R.id.rules_TextView, R.id.getcode_TextView, R.id.app_secret_TextView, R.id.submit_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ImageView:
                finish();
                break;
                case R.id.getcode_TextView:
                // The phone text is trimmed and then passed through Utils.formatString. An empty
                // result stops here with a toast and moves focus to the phone field.
                mPhoneNumberStr = Utils.formatString(this.phoneClearEditText.getText().toString().trim());

                if (mPhoneNumberStr == null || mPhoneNumberStr.length() == 0 ) {
                    ToastUtil.toastShow(mContext, R.string.empty_phone);
                    phoneClearEditText.requestFocus();
                    return;
                }

                ConfigDataSave configDataSave = new ConfigDataSave();
                // A flag of "1" sends the code through the image-captcha dialog, whose success
                // starts the same 60-second lockout that getPhoneCode starts. Any other value
                // requests the code directly.
                if(configDataSave.getdxstatus().equals("1")){
                    new ImageCodeVerfrimDialog(mContext, mPhoneNumberStr, new ImageCodeVerfrimDialog.confrimclickeventLisnter() {
                        @Override
                        public void seccuss() {
                            ToastUtil.toastShow(mContext, R.string.sended);
                            getcodeTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_66));
                            getcodeTextView.setEnabled(false);        //获取验证码后，按钮上显示60S不可点击。
                            mTime = new TimeCount(60000, 1000);
                            mTime.start();
                        }
                    }).show();
                } else{
                    getPhoneCode(this.mPhoneNumberStr);
                }
                break;
            case R.id.submit_TextView:
                verifyContent(); //提交，验证信息
                break;
            case R.id.app_secret_TextView:
                //进入隐私协议
                MyArouterUntil.start(mContext, "/base/SecretUrlWebViewActivity");
                break;
            case R.id.rules_TextView:
                //进入用户协议
                MyArouterUntil.start(mContext, "/base/UserUrlWebViewActivity");
                break;
        }
    }

    /**
     * 验证表单中的内容，如果不合法则提示出来
     */
    private void verifyContent() {
        // Re-reads both fields instead of reusing the value from the get-code click, so a phone
        // edited after requesting a code is the number submitted.
        mPhoneNumberStr = Utils.formatString(phoneClearEditText.getText().toString());
        String mCodeStr = Utils.formatString(this.codeClearEditText.getText().toString());

        if (mPhoneNumberStr == null || mPhoneNumberStr.length() == 0) {
            ToastUtil.toastShow(mContext, R.string.empty_phone);
            phoneClearEditText.requestFocus();
            return;
        }
        if (mCodeStr == null || mCodeStr.length() == 0) {
            ToastUtil.toastShow(mContext, R.string.input_captcha);
            codeClearEditText.requestFocus();
            return;
        }
        // bindId may be null when the launching bundle lacked it.
        bindPhone(mPhoneNumberStr, mCodeStr, bindId);  //将已填写好的信息传到服务器并保存
    }


    /**
     * An inner class, so its callbacks can reach getcodeTextView and mContext of the enclosing
     * activity.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        @TargetApi(16)
        public void onFinish() {    //计时完毕时触发
            getcodeTextView.setText(R.string.send_again);
            getcodeTextView.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
            getcodeTextView.setEnabled(true);
            getcodeTextView.requestFocus();
        }

        @Override
        public void onTick(long millisUntilFinished) {  //计时过程显示
            // Integer division truncates, so 59400 ms left shows 59 followed by the get_again
            // text.
            getcodeTextView.setText(millisUntilFinished / 1000 + getResources().getString(R.string.get_again));
        }
    }
}
