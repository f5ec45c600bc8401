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
 * 设置微信号（资料中的wx_account，粉丝列表里展示给下级）
 */
@Route(path = "/user/UpdateWxAccountActivity")
public class UpdateWxAccountActivity extends MyBaseActivity {

    @BindView(R.id.title_centr)
    TextView titleCentr;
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
        setLayout(R.layout.update_wx_account, container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mContext = this;
        titleCentr.setText("微信号");
        String wx_account = new UserDataSave().get_wx_account();
        if (!StringUtil.isEmpty(wx_account)) {
            mClearEditText.setText(wx_account);
        }
    }

    public void resetUserInfo(String wx_account) {
        LoadingDialog.getInstance(mContext);
        UserApi.getInstance().resetUserInfo(mContext, null, null, null, wx_account, null, null, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                LoadingDialog.Dialogcancel();
                UserBase userBase = new Gson().fromJson(result, UserBase.class);
                if (userBase != null) {
                    new UserDataSave().setUserinfo(userBase.getUser());
                }
                ToastUtil.toastShow(mContext, "保存成功");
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
                String wx_account = mClearEditText.getText().toString().trim().replace(" ", "");
                if (wx_account.length() == 0) {
                    ToastUtil.toastShow(mContext, "请输入微信号");
                    mClearEditText.requestFocus();
                    return;
                }
                resetUserInfo(wx_account);
                break;
        }
    }
}
