package com.lorrabex.bbpig.module.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;

import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.Utils;
import mylibrary.myview.ClearEditText;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.mydialogview.LoadingDialog;

/**
 * 修改手机号第二步：新手机号和它的短信验证码，连同第一步的验证码一起提交
 */
@Route(path = "/user/UpdateUserPhone2Activity")
public class UpdateUserPhone2Activity extends MyBaseActivity {

    public static final String CODE1 = "code1";  //第一步（原手机号）的验证码

    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.phone_ClearEditText)
    ClearEditText phoneClearEditText;
    @BindView(R.id.code_ClearEditText)
    ClearEditText codeClearEditText;
    @BindView(R.id.getcode_TextView)
    TextView getcodeTextView;
    @BindView(R.id.submit_TextView)
    TextView submitTextView;
    private Context mContext;
    private TimeCount mTime; //计时器
    private String code1;

    @Override
    public void setPageTitle(ViewGroup container) {
        setLayout(R.layout.title_base, container);
    }

    @Override
    public void setPageBody(ViewGroup container) {
        setLayout(R.layout.update_user_phone2, container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mContext = this;
        titleCentr.setText("绑定新手机号");
        Bundle argument = getIntent().getBundleExtra("/user/UpdateUserPhone2Activity");
        if (argument != null) {
            code1 = argument.getString(CODE1);
        }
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

    public void getPhoneCode(String phone) {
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

    public void updateUserPhone(String phone, String code2) {
        LoadingDialog.getInstance(mContext);
        UserApi.getInstance().updateUserPhone(mContext, phone, code1, code2, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                LoadingDialog.Dialogcancel();
                ToastUtil.toastShow(mContext, "提交成功");
                //刷新用户信息（手机号、审核状态）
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
        String phone = Utils.formatString(phoneClearEditText.getText().toString().trim());
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.getcode_TextView:
                if (phone == null || phone.length() == 0) {
                    ToastUtil.toastShow(mContext, R.string.empty_phone);
                    phoneClearEditText.requestFocus();
                    return;
                }
                getPhoneCode(phone);
                break;
            case R.id.submit_TextView:
                String code2 = Utils.formatString(codeClearEditText.getText().toString());
                if (phone == null || phone.length() == 0) {
                    ToastUtil.toastShow(mContext, R.string.empty_phone);
                    phoneClearEditText.requestFocus();
                    return;
                }
                if (code2 == null || code2.length() == 0) {
                    ToastUtil.toastShow(mContext, R.string.input_captcha);
                    codeClearEditText.requestFocus();
                    return;
                }
                updateUserPhone(phone, code2);
                break;
        }
    }
}
