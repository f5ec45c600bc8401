package com.lorrabex.bbpig.module.user.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;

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
public class UpdateUserPhone2Activity extends UpdateUserPhoneActivity {

    public static final String CODE1 = "code1";  //第一步（原手机号）的验证码

    @BindView(R.id.phone_ClearEditText)
    ClearEditText phoneClearEditText;
    private String code1;

    @Override
    public void setPageBody(ViewGroup container) {
        setLayout(R.layout.update_user_phone2, container);
    }

    @Override
    void init() {
        titleCentr.setText("绑定新手机号");
        Bundle argument = getIntent().getBundleExtra("/user/UpdateUserPhone2Activity");
        if (argument != null) {
            code1 = argument.getString(CODE1);
        }
    }

    /**
     * 验证码发往新填的手机号，发码和提交前都要先填手机号
     */
    @Override
    public void onViewClicked(View view) {
        phone = Utils.formatString(phoneClearEditText.getText().toString().trim());
        if (view.getId() != R.id.title_left && phone.length() == 0) {
            ToastUtil.toastShow(mContext, R.string.empty_phone);
            phoneClearEditText.requestFocus();
            return;
        }
        if (view.getId() == R.id.getcode_TextView) {
            getPhoneCode();
        } else {
            super.onViewClicked(view);
        }
    }

    @Override
    public void submit(String code2) {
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
}
