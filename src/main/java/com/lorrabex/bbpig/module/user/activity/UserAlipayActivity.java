package com.lorrabex.bbpig.module.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;
import com.lorrabex.bbpig.databean.userinfobean.UserBase;
import com.google.gson.Gson;

import mylibrary.dataSave.UserDataSave;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.ClearEditText;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.mydialogview.LoadingDialog;

/**
 * 支付宝账号（提现用），收款人为实名认证的姓名
 */
@Route(path = "/user/UserAlipayActivity")
public class UserAlipayActivity extends MyBaseActivity {

    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.name_TextView)
    TextView nameTextView;
    @BindView(R.id.m_ClearEditText)
    ClearEditText mClearEditText;
    @BindView(R.id.submit_TextView)
    TextView submitTextView;
    private Context mContext;

    @Override
    public void setPageTitle(ViewGroup container) {
        setLayout(R.layout.title_base, container);
    }

    @Override
    public void setPageBody(ViewGroup container) {
        setLayout(R.layout.user_alipay, container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mContext = this;
        titleCentr.setText("支付宝账号");
        nameTextView.setText("收款人：" + new UserDataSave().getRealname());
        String alipay_account = new UserDataSave().get_alipay_account();
        if (!StringUtil.isEmpty(alipay_account)) {
            mClearEditText.setText(alipay_account);
        }
    }

    public void resetUserInfo(String alipay_account) {
        LoadingDialog.getInstance(mContext);
        UserApi.getInstance().resetUserInfo(mContext, null, null, null, null, null, alipay_account, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                LoadingDialog.Dialogcancel();
                UserBase userBase = new Gson().fromJson(result, UserBase.class);
                if (userBase != null) {
                    new UserDataSave().setUserinfo(userBase.getUser());
                }
                ToastUtil.toastShow(mContext, "绑定成功");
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

    @OnClick({R.id.title_left, R.id.submit_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.submit_TextView:
                String alipay_account = mClearEditText.getText().toString().trim().replace(" ", "");
                if (alipay_account.length() == 0) {
                    ToastUtil.toastShow(mContext, "请输入支付宝账号");
                    mClearEditText.requestFocus();
                    return;
                }
                resetUserInfo(alipay_account);
                break;
        }
    }
}
