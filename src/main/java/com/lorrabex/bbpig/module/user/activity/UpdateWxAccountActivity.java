/*
 * Lets the user edit one account string and save it to the server; by default it is the WeChat
 * account, and a subclass reuses the screen through the init and submit hooks. onCreate binds
 * views, then calls init, which sets the title and prefills the stored value. A submit click
 * cleans the input, rejects an empty value and calls submit, which forwards it to resetUserInfo.
 * On success the returned user is stored locally, a refresh event is posted and the page closes;
 * on error or failure only the loading dialog is dismissed and the page stays open.
 */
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
 * 支付宝账号 UserAlipayActivity 沿用本页，只换标题、所存的账号和提示
 */
@Route(path = "/user/UpdateWxAccountActivity")
public class UpdateWxAccountActivity extends MyBaseActivity {

    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.m_ClearEditText)
    ClearEditText mClearEditText;
    @BindView(R.id.submit_TextView)
    TextView submitTextView;
    /**
     * Set in onCreate before init; the API callbacks and toasts use it.
     */
    Context mContext;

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
        // Binding must come before init, which writes titleCentr and mClearEditText.
        ButterKnife.bind(this);
        mContext = this;
        init();
    }

    void init() {
        titleCentr.setText("微信号");
        // init is package-private and overridden by UserAlipayActivity, so onCreate sets the title
        // and prefill for whichever screen is running.
        showAccount(new UserDataSave().get_wx_account());
    }

    /**
     * A null or empty account leaves the field untouched, so the layout's own hint shows.
     */
    void showAccount(String account) {
        if (!StringUtil.isEmpty(account)) {
            mClearEditText.setText(account);
        }
    }

    void submit(String wx_account) {
        resetUserInfo(wx_account, null, "保存成功");
    }

    /**
     * Every profile field this screen does not edit is passed as null; each call sets exactly one
     * of wx_account and alipay_account. tip is the success toast text, which differs per screen.
     */
    public void resetUserInfo(String wx_account, String alipay_account, final String tip) {
        // Every callback branch below dismisses this loading dialog.
        LoadingDialog.getInstance(mContext);
        UserApi.getInstance().resetUserInfo(mContext, null, null, null, wx_account, null, alipay_account, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                LoadingDialog.Dialogcancel();
                UserBase userBase = new Gson().fromJson(result, UserBase.class);
                // Gson returns null for an empty body; the local user record is then left as it
                // was, but the success toast, event and finish still happen.
                if (userBase != null) {
                    new UserDataSave().setUserinfo(userBase.getUser());
                }
                ToastUtil.toastShow(mContext, tip);
                // Other screens reload user info because the stored profile has changed.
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
                // Trim removes outer spaces and replace removes inner ones. For example, "  wx 123
                // " becomes "wx123".
                String account = mClearEditText.getText().toString().trim().replace(" ", "");
                if (account.length() == 0) {
                    //标题即要填的账号名
                    ToastUtil.toastShow(mContext, "请输入" + titleCentr.getText());
                    // Focus returns to the field so the user can type at once.
                    mClearEditText.requestFocus();
                    return;
                }
                // submit is overridden per screen, so this one click path saves either account.
                submit(account);
                break;
        }
    }
}
