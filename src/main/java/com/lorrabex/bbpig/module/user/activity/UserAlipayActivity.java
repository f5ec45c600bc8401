/*
 * Reuses the account-editing screen for an Alipay account. It uses a body layout that adds a
 * payee-name line, and init shows the stored real name and Alipay account. submit saves the value
 * as alipay_account with its own success tip.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;

import mylibrary.dataSave.UserDataSave;

/**
 * 支付宝账号（提现用），收款人为实名认证的姓名
 */
@Route(path = "/user/UserAlipayActivity")
public class UserAlipayActivity extends UpdateWxAccountActivity {

    @BindView(R.id.name_TextView)
    TextView nameTextView;

    @Override
    public void setPageBody(ViewGroup container) {
        setLayout(R.layout.user_alipay, container);
    }

    @Override
    void init() {
        titleCentr.setText("支付宝账号");
        nameTextView.setText("收款人：" + new UserDataSave().getRealname());
        showAccount(new UserDataSave().get_alipay_account());
    }

    @Override
    void submit(String alipay_account) {
        resetUserInfo(null, alipay_account, "绑定成功");
    }
}
