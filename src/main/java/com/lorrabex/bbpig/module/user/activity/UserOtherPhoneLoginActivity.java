/*
 * Runs a phone-number and SMS-code login screen. onCreate binds the views, registers the screen
 * for event-bus messages and calls init, which pre-fills the phone field and enables submit only
 * while the code field has text. The get-code button requests a code in one of two ways: through
 * an image-code dialog when the saved config flag equals "1", or directly through getPhoneCode.
 * Either way, a successful send starts the 60-second TimeCount on the button. Submit runs
 * verifyContent and then login, which saves the session, posts refresh and finish events and may
 * open the invite-code screen before closing.
 */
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
import mylibrary.eventBus.MyEventMessage;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.httpuntil.cookieUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myuntil.Utils;
import mylibrary.myview.ClearEditText;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.mydialogview.ImageCodeVerfrimDialog;
import mylibrary.myview.mydialogview.LoadingDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The route string is the path other screens pass to MyArouterUntil.start to open this activity.
 */
@Route(path = "/user/UserOtherPhoneLoginActivity")
public class UserOtherPhoneLoginActivity extends MyBaseActivity {

    @BindView(R.id.status_bar_View)
    View statusBarView;
    @BindView(R.id.back_ImageView)
    ImageView backImageView;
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
    /**
     * Set to this activity in onCreate and used by the timer, toasts, dialogs and API calls.
     */
    private Context mContext;
    /**
     * Null until the first code is sent; each send assigns a new timer here, and onDestroy cancels
     * whichever one is stored.
     */
    protected TimeCount mTime;
    /**
     * Written by both the get-code click path and verifyContent, so it holds whichever phone text
     * was formatted most recently.
     */
    private String mPhoneNumberStr;

    private String bindId;

    @Override
    public void setPageTitle(ViewGroup parent) {
    }

    @Override
    public void setPageBody(ViewGroup parent) {
        // The layout is inflated into the body container supplied by the base class, and
        // setPageTitle adds nothing to the title area.
        setLayout(R.layout.activity_user_other_phone_login, parent);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 1. Must call bind
        ButterKnife.bind(this);

        //EventBus
        MyEventUntil.creat(this);
        mContext = this;
        // init must run after ButterKnife.bind, because it reads the bound edit texts and the
        // submit view, which are null before binding.
        init();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    public void init(){
        // The field is pre-filled only when a phone number was saved earlier; otherwise it is left
        // as laid out.
        String phone =new UserDataSave().getphone();
        if(!StringUtil.isEmpty(phone)){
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
                // One character is enough to enable submit, for example "1"; clearing the field
                // disables it and turns it gray again. The phone field is not checked here, which
                // is why verifyContent checks it again.
                if(s.toString().length()>0){
                    submitTextView.setEnabled(true);
                    submitTextView.setBackgroundResource(R.drawable.line_empty_fill_redff3_big);
                }else{
                    submitTextView.setEnabled(false);
                    submitTextView.setBackgroundResource(R.drawable.line_empty_fill_graycc_big);
                }
            }
        });
    }
    /**
     * Drives the get-code label while the user waits for another send, and is cancelled in
     * onDestroy so that no tick touches the views afterwards.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public void onFinish() {
            // Restores the button at the end of the countdown: the send_again label, the main
            // color and clickability.
            getcodeTextView.setText(R.string.send_again);
            getcodeTextView.setTextColor(ContextCompat.getColor(mContext,R.color.main_color));
            getcodeTextView.setEnabled(true);
            getcodeTextView.requestFocus();
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division shows whole seconds, so 59400 ms left gives "59" followed by the
            // get_again text.
            getcodeTextView.setText(millisUntilFinished / 1000 + getResources().getString(R.string.get_again));
        }
    }
    /**
     * Shows the loading dialog and requests an SMS code with an empty third argument. Only success
     * disables the button and starts the countdown; on error or failure the dialog is dismissed
     * and the button stays usable.
     */
    public void getPhoneCode(String phone){
        LoadingDialog.getInstance(mContext);
        UserApi.getInstance().getPhoneCode(mContext, phone,"", new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                LoadingDialog.Dialogcancel();
                ToastUtil.toastShow(mContext,R.string.sended);
                getcodeTextView.setTextColor(ContextCompat.getColor(mContext,R.color.gray_66));
                getcodeTextView.setEnabled(false);
                // 60000 ms in steps of 1000 ms gives about one label update per second for a
                // minute.
                mTime = new TimeCount(60000, 1000);
                mTime.start();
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
    public void login(String phone,String code){
        LoadingDialog.getInstance(mContext);
        UserApi.getInstance().login( mContext,phone, code, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                LoadingDialog.Dialogcancel();
                // If parsing yields null, nothing is saved and the screen stays open, although the
                // loading dialog is already dismissed.
                UserBase userBase= new Gson().fromJson(result, UserBase.class);
                if(null ==userBase)
                    return;
                // Token and user are stored before the cookie update and before the refresh events
                // below are posted.
                new UserDataSave().setToken(userBase.getToken());
                new UserDataSave().setUserinfo(userBase.getUser());
                cookieUntil.setCookies(mContext);
                //登录成功刷新个人中心等
                MyEventUntil.post(MyEventConfig.REFRESH_USERINFO);
                MyEventUntil.post(MyEventConfig.REFRESH_UserMoney);
                MyEventUntil.post(MyEventConfig.REFRESH_USER);
                // This event is also handled by this activity's own onEvenMessage, which calls
                // finish.
                MyEventUntil.post(MyEventConfig.FINISH_UserLoginActivity);
                // Concatenating with "" turns any value into text, so a null becomes "null" and
                // only a value printing as "1" opens the invite-code screen. For example, newer 1
                // with invite code 88 passes "88" in the bundle.
                String newer=""+userBase.getNewer();
                String invite_code=""+userBase.getInvite_code();
                if(newer.equals("1")){
                    Bundle bundle =new Bundle();
                    bundle.putString("invite_code",invite_code);
                    MyArouterUntil.start(mContext,"/user/UserBindInviterCodeActivity",bundle);
                }
                // The screen closes after the invite-code screen has been started, so that screen
                // opens on top and this one is removed.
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

    /**
     * Checks the phone first and then the code. The first empty one gets a toast and focus, and
     * login is called only when both are non-empty after Utils.formatString. Unlike the get-code
     * path, the phone text is not trimmed before formatting.
     */
    private void verifyContent() {
        mPhoneNumberStr =Utils.formatString(phoneClearEditText.getText().toString());
        String mCodeStr =Utils.formatString(codeClearEditText.getText().toString());
        if (null == mPhoneNumberStr || mPhoneNumberStr.length() == 0) {
            ToastUtil.toastShow(mContext,R.string.empty_phone);
            phoneClearEditText.requestFocus();
            return;
        }
        if (null == mCodeStr || mCodeStr.length() == 0) {
            ToastUtil.toastShow(mContext,R.string.input_captcha);
            codeClearEditText.requestFocus();
            return;
        }
        //立即提交
        login(mPhoneNumberStr,mCodeStr);
    }

    @Override
    protected void onDestroy() {
        // mTime stays null if no code was ever requested, so it is guarded before cancel.
        if (mTime != null) {
            mTime.cancel();
        }
        super.onDestroy();
        // Unregisters from the event bus only after the base class has run its own destroy steps.
        MyEventUntil.finish(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(MyEventMessage myEventMessage) {
        int code = myEventMessage.getCode();
        if(code ==MyEventConfig.FINISH_UserLoginActivity){
            finish();
        }
    }
    /**
     * A single handler for the five clickable views, wired by the generated binding class; the
     * scroll view and the rules layout are not clickable.
     */
    @OnClick({R.id.back_ImageView, R.id.getcode_TextView, R.id.submit_TextView, R.id.app_secret_TextView, R.id.rules_TextView})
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
                // The phone text is trimmed before formatting, so a field holding only spaces
                // counts as empty.
                mPhoneNumberStr =Utils.formatString(phoneClearEditText.getText().toString().trim());
                if (null == mPhoneNumberStr || mPhoneNumberStr.length() == 0) {
                    ToastUtil.toastShow(mContext,R.string.empty_phone);
                    phoneClearEditText.requestFocus();
                    return;
                }
                // When the saved flag equals "1", the image-code dialog handles sending and calls
                // seccuss afterward. For any other value, the code is requested directly.
                boolean dxstatus=new ConfigDataSave().getdxstatus().equals("1");
                if(dxstatus){
                    new ImageCodeVerfrimDialog(mContext, mPhoneNumberStr, new ImageCodeVerfrimDialog.confrimclickeventLisnter() {
                        @Override
                        public void seccuss() {
                            // Repeats the success steps of getPhoneCode: toast, gray and disabled
                            // button, and a new 60-second countdown.
                            ToastUtil.toastShow(mContext,R.string.sended);
                            getcodeTextView.setTextColor(ContextCompat.getColor(mContext,R.color.gray_66));
                            getcodeTextView.setEnabled(false);
                            mTime = new TimeCount(60000, 1000);
                            mTime.start();
                        }
                    }).show();
                }else {
                    getPhoneCode(mPhoneNumberStr);
                }
                break;
            case R.id.submit_TextView:
                verifyContent();
                break;
            default:
                break;
        }
    }
}
