package com.lorrabex.bbpig.module.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.UserDataSave;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.StringUtil;
import mylibrary.myuntil.Utils;
import mylibrary.myview.ClearEditText;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.mydialogview.LoadingDialog;

/**
 * 修改手机号第一步：验证当前手机号的短信验证码
 * 第二步 UpdateUserPhone2Activity 和设置支付密码 ResetPayPasswordActivity 沿用本页的发码、倒计时和验证码检查
 */
@Route(path = "/user/UpdateUserPhoneActivity")
public class UpdateUserPhoneActivity extends MyBaseActivity {

    @BindView(R.id.title_centr)
    TextView titleCentr;
    @Nullable
    @BindView(R.id.phone_TextView)
    TextView phoneTextView;
    @BindView(R.id.code_ClearEditText)
    ClearEditText codeClearEditText;
    @BindView(R.id.getcode_TextView)
    TextView getcodeTextView;
    @BindView(R.id.submit_TextView)
    TextView submitTextView;
    Context mContext;
    private TimeCount mTime; //计时器
    String phone;   //收验证码的手机号

    @Override
    public void setPageTitle(ViewGroup container) {
        setLayout(R.layout.title_base, container);
    }

    @Override
    public void setPageBody(ViewGroup container) {
        setLayout(R.layout.update_user_phone, container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mContext = this;
        init();
    }

    void init() {
        titleCentr.setText("修改手机号");
        phone = new UserDataSave().getphone();
        phoneTextView.setText("当前手机号：" + StringUtil.PhonePassword4(phone));
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            getcodeTextView.setText(R.string.send_again);
            getcodeTextView.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
            getcodeTextView.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getcodeTextView.setText(millisUntilFinished / 1000 + getResources().getString(R.string.get_again));
        }
    }

    public void getPhoneCode() {
        LoadingDialog.getInstance(mContext);
        UserApi.getInstance().getPhoneCode(mContext, phone, "", new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                LoadingDialog.Dialogcancel();
                ToastUtil.toastShow(mContext, R.string.sended);
                getcodeTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_66));
                getcodeTextView.setEnabled(false);
                mTime = new TimeCount(60000, 1000);
                mTime.start();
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

    /**
     * 验证码已填好：验证通过后带着验证码进入第二步
     */
    public void submit(final String code) {
        LoadingDialog.getInstance(mContext);
        UserApi.getInstance().updateUserPhoneCheck(mContext, phone, code, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                LoadingDialog.Dialogcancel();
                Bundle bundle = new Bundle();
                bundle.putString(UpdateUserPhone2Activity.CODE1, code);
                MyArouterUntil.start(mContext, "/user/UpdateUserPhone2Activity", bundle, true);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTime != null) {
            mTime.cancel();
        }
    }

    @OnClick({R.id.title_left, R.id.getcode_TextView, R.id.submit_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.getcode_TextView:
                if (StringUtil.isEmpty(phone)) {
                    ToastUtil.toastShow(mContext, R.string.empty_phone);
                    return;
                }
                getPhoneCode();
                break;
            case R.id.submit_TextView:
                String code = Utils.formatString(codeClearEditText.getText().toString());
                if (code == null || code.length() == 0) {
                    ToastUtil.toastShow(mContext, R.string.input_captcha);
                    codeClearEditText.requestFocus();
                    return;
                }
                submit(code);
                break;
        }
    }
}
