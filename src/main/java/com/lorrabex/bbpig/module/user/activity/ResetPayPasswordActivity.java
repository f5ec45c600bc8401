package com.lorrabex.bbpig.module.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;

import mylibrary.dataSave.UserDataSave;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.StringUtil;
import mylibrary.myuntil.Utils;
import mylibrary.myview.ClearEditText;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.mydialogview.LoadingDialog;

/**
 * 设置/重置支付密码：当前手机号的短信验证码 + 6位数字密码
 */
@Route(path = "/user/ResetPayPasswordActivity")
public class ResetPayPasswordActivity extends MyBaseActivity {

    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.phone_TextView)
    TextView phoneTextView;
    @BindView(R.id.code_ClearEditText)
    ClearEditText codeClearEditText;
    @BindView(R.id.getcode_TextView)
    TextView getcodeTextView;
    @BindView(R.id.password_EditText)
    EditText passwordEditText;
    @BindView(R.id.password2_EditText)
    EditText password2EditText;
    @BindView(R.id.submit_TextView)
    TextView submitTextView;
    private Context mContext;
    private TimeCount mTime; //计时器
    private String phone;   //当前手机号

    @Override
    public void setPageTitle(ViewGroup container) {
        setLayout(R.layout.title_base, container);
    }

    @Override
    public void setPageBody(ViewGroup container) {
        setLayout(R.layout.reset_pay_password, container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mContext = this;
        titleCentr.setText("支付密码");
        phone = new UserDataSave().getphone();
        phoneTextView.setText("验证码将发送至：" + StringUtil.PhonePassword4(phone));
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

    public void setPayPassword(String code, String password) {
        LoadingDialog.getInstance(mContext);
        UserApi.getInstance().setPayPassword(mContext, phone, code, password, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                LoadingDialog.Dialogcancel();
                ToastUtil.toastShow(mContext, "设置成功");
                new UserDataSave().setpaypwded("1");
                MyEventUntil.post(MyEventConfig.REFRESH_USERINFO);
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
                String password = passwordEditText.getText().toString().trim();
                String password2 = password2EditText.getText().toString().trim();
                if (code == null || code.length() == 0) {
                    ToastUtil.toastShow(mContext, R.string.input_captcha);
                    codeClearEditText.requestFocus();
                    return;
                }
                if (!password.matches("\\d{6}")) {
                    ToastUtil.toastShow(mContext, "请输入6位数字支付密码");
                    passwordEditText.requestFocus();
                    return;
                }
                if (!password.equals(password2)) {
                    ToastUtil.toastShow(mContext, "两次输入的密码不一致");
                    password2EditText.requestFocus();
                    return;
                }
                setPayPassword(code, password);
                break;
        }
    }
}
