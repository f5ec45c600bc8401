package com.lorrabex.bbpig.module.user.activity;

import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;

import mylibrary.dataSave.UserDataSave;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.mydialogview.LoadingDialog;

/**
 * 设置/重置支付密码：当前手机号的短信验证码 + 6位数字密码（发码、倒计时同修改手机号第一步）
 */
@Route(path = "/user/ResetPayPasswordActivity")
public class ResetPayPasswordActivity extends UpdateUserPhoneActivity {

    @BindView(R.id.password_EditText)
    EditText passwordEditText;
    @BindView(R.id.password2_EditText)
    EditText password2EditText;

    @Override
    public void setPageBody(ViewGroup container) {
        setLayout(R.layout.reset_pay_password, container);
    }

    @Override
    void init() {
        titleCentr.setText("支付密码");
        phone = new UserDataSave().getphone();
        phoneTextView.setText("验证码将发送至：" + StringUtil.PhonePassword4(phone));
    }

    @Override
    public void submit(String code) {
        String password = passwordEditText.getText().toString().trim();
        String password2 = password2EditText.getText().toString().trim();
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
}
