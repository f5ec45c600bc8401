/*
 * Lets the user edit their nickname. The field is prefilled from locally saved user data, and the
 * submit button is enabled and recoloured only while the field holds text. A submit click cleans
 * and checks the text, then sends it to the server. On a success response that parses, the
 * activity posts a user-info refresh event, stores the returned user locally and closes.
 * ButterKnife.bind in onCreate must run before any bound view is touched.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

@Route(path = "/user/ModifyNickNameActivity")
public class ModifyNickNameActivity extends MyBaseActivity {


    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.m_ClearEditText)
    ClearEditText mClearEditText;
    @BindView(R.id.submit_TextView)
    TextView submitTextView;

    /**
     * Set to this activity in onCreate; used as the context for the loading dialog and the API
     * call.
     */
    private Context mContext;

    @Override
    public void setPageTitle(ViewGroup vg) {
        setLayout(R.layout.title_base, vg);
    }

    @Override
    public void setPageBody(ViewGroup vg) {
        setLayout(R.layout.reset_user_nickname, vg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every use of the bound views below, which stay null until binding.
        ButterKnife.bind(this);

        mContext = this;


        titleCentr.setText("修改昵称");
        String nicknane = new UserDataSave().getNickName();
        // An empty or missing saved nickname leaves the field blank instead of showing a null
        // value.
        if (!StringUtil.isEmpty(nicknane)) {
            mClearEditText.setText(nicknane);
        } else {
            mClearEditText.setText("");
        }

        // Attached after the prefill above, so only later edits change the submit button's enabled
        // state and background.
        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String p = s.toString();
                // Tests the raw text, so a field holding only spaces still enables the button;
                // cleaning and the empty check happen at submit time.
                if (p.length() > 0) {
                    submitTextView.setEnabled(true);
                    submitTextView.setBackgroundResource(R.drawable.line_empty_fill_redff3_big);
                } else {
                    submitTextView.setEnabled(false);
                    submitTextView.setBackgroundResource(R.drawable.line_empty_fill_graycc_big);
                }
            }
        });


    }

    /**
     * Sends the nickname as the only non-null profile argument; all the other arguments are passed
     * as null.
     */
    public void resetUaerInfo(String nickname) {
        // Each of the three callbacks cancels the loading dialog obtained here first, so it closes
        // on success, error or failure.
        LoadingDialog.getInstance(mContext);
        UserApi.getInstance().resetUserInfo(mContext, null, nickname, null, null, null, null, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String json) throws Exception {
                LoadingDialog.Dialogcancel();
                UserBase result = new Gson().fromJson(json, UserBase.class);
                // A body that parses to null ends here after the dialog is cancelled: no event is
                // posted, nothing is saved and the page stays open.
                if (result == null) {
                    return;
                }
                MyEventUntil.post(MyEventConfig.REFRESH_USERINFO);
                UserDataSave userDataSave = new UserDataSave();
                userDataSave.setUserinfo(result.getUser());
                finish();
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

    @OnClick({R.id.title_left, R.id.submit_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;

            case R.id.submit_TextView:
                // Trims, then strips every space and every asterisk; the asterisk is escaped
                // because replaceAll takes a regex. Example: " Bob *Lee " becomes "BobLee".
                String nickname = mClearEditText.getText().toString().trim().replaceAll(" ", "").replaceAll("\\*", "");
                if (StringUtil.isEmpty(nickname)) {
                    ToastUtil.toastShow(this, R.string.please_input_nickname);
                    mClearEditText.requestFocus();
                    return;
                } else if (nickname.length() > 25) {
                    ToastUtil.toastShow(this, R.string.input_nickname_byrule);
                    mClearEditText.requestFocus();
                    return;
                } else {
                    resetUaerInfo(nickname);
                }

                break;
        }
    }
}
