/*
 * Binds the current user to an inviter by code, in two server steps. A submit click cleans the
 * entered code and looks up the inviter, a confirmation dialog names them, and only a confirm
 * sends the bind request. The screen reads an optional prefilled code and an action flag from a
 * Bundle stored under the route path in the intent; the flag decides whether the skip button
 * appears. A successful bind posts a user-info refresh and closes the page; errors only dismiss
 * the loading dialog. Skip and back both just finish.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.app.Dialog;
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
import com.lorrabex.bbpig.databean.userinfobean.User;
import com.lorrabex.bbpig.databean.userinfobean.UserBase;
import com.google.gson.Gson;

import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.ClearEditText;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.mydialogview.TextDialog;

/**
 * 绑定邀请人：新用户登录后（可跳过），或从个人中心进入（invite_action为"1"）
 */
@Route(path = "/user/UserBindInviterCodeActivity")
public class UserBindInviterCodeActivity extends MyBaseActivity {

    public static final String INVITECODE = "invite_code";      //登录返回的邀请码，预先填入
    public static final String INVITEACTION = "invite_action";  //"1" 从个人中心进入

    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.m_ClearEditText)
    ClearEditText mClearEditText;
    @BindView(R.id.submit_TextView)
    TextView submitTextView;
    @BindView(R.id.jump_TextView)
    TextView jumpTextView;
    /**
     * Set in onCreate; the callbacks and dialogs use it.
     */
    private Context mContext;

    @Override
    public void setPageTitle(ViewGroup container) {
        setLayout(R.layout.title_base, container);
    }

    @Override
    public void setPageBody(ViewGroup container) {
        setLayout(R.layout.user_bind_inviter_code, container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mContext = this;
        titleCentr.setText("绑定邀请人");
        String invite_code = null;
        String invite_action = null;
        // Both values are read only when the caller puts a Bundle under the route-path key.
        // Otherwise both stay null and the skip button is shown.
        Bundle argument = getIntent().getBundleExtra("/user/UserBindInviterCodeActivity");
        if (argument != null) {
            invite_code = argument.getString(INVITECODE);
            invite_action = argument.getString(INVITEACTION);
        }
        // A code equal to the text "null" is treated like an empty one and is not prefilled.
        if (!StringUtil.isEmpty(invite_code) && !invite_code.equals("null")) {
            mClearEditText.setText(invite_code);
        }
        //从个人中心进入时不显示跳过
        if ("1".equals(invite_action)) {
            jumpTextView.setVisibility(View.GONE);
        } else {
            jumpTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 先按邀请码查出邀请人，确认后再绑定
     */
    public void getUserInfoSimple(final String code) {
        // Each callback dismisses this loading dialog before doing anything else.
        LoadingDialog.getInstance(mContext);
        UserApi.getInstance().getUserInfoSimple(mContext, code, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                LoadingDialog.Dialogcancel();
                // Stays empty when the response has no user, so the dialog still opens, showing an
                // empty name.
                String name = "";
                UserBase userBase = new Gson().fromJson(result, UserBase.class);
                if (userBase != null && userBase.getUser() != null) {
                    User user = userBase.getUser();
                    // The nickname is preferred; when it is empty, the mobile number passed
                    // through StringUtil.PhonePassword4 is shown instead.
                    name = StringUtil.isEmpty(user.getNickname()) ? StringUtil.PhonePassword4(user.getMobile()) : user.getNickname();
                }
                // Nothing is bound until the user confirms; the lookup only supplies the name.
                new TextDialog(mContext, "确定绑定「" + name + "」为您的邀请人？绑定后不可修改", new TextDialog.confrimclickeventLisnter() {
                    @Override
                    public void seccuss(Dialog dialog, String content) {
                        // The dialog closes first, then the bind request starts with the code
                        // captured from the click.
                        dialog.dismiss();
                        bindInviteCode(code);
                    }

                    @Override
                    public void finished() {

                    }
                }).show();
            }

            @Override
            public void onError(String errorCode, String msg) throws Exception {
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                LoadingDialog.Dialogcancel();
            }
        });
    }

    /**
     * Sends the bind request. On success it posts REFRESH_USERINFO so other screens reload, then
     * closes this page.
     */
    public void bindInviteCode(String code) {
        LoadingDialog.getInstance(mContext);
        UserApi.getInstance().bindInviteCode(mContext, code, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                LoadingDialog.Dialogcancel();
                ToastUtil.toastShow(mContext, "绑定成功");
                MyEventUntil.post(MyEventConfig.REFRESH_USERINFO);
                finish();
            }

            @Override
            public void onError(String errorCode, String msg) throws Exception {
                // Errors only close the loading dialog, so the page stays open for a retry.
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                LoadingDialog.Dialogcancel();
            }
        });
    }

    @OnClick({R.id.title_left, R.id.submit_TextView, R.id.jump_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back and skip share one branch: both close the page without binding.
            case R.id.title_left:
            case R.id.jump_TextView:
                finish();
                break;
            case R.id.submit_TextView:
                // Trims the input and removes inner spaces. For example, " AB 12 " becomes "AB12".
                String code = mClearEditText.getText().toString().trim().replace(" ", "");
                if (code.length() == 0) {
                    ToastUtil.toastShow(mContext, "请输入邀请码");
                    mClearEditText.requestFocus();
                    return;
                }
                // The inviter is looked up before anything is bound; see getUserInfoSimple.
                getUserInfoSimple(code);
                break;
        }
    }
}
