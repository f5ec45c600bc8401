/*
 * Collects a real name and an ID card number, checks them locally and submits them for real-name
 * verification. onCreate binds the views, sets the title in init and watches the ID field to
 * toggle the submit button. A submit click checks the name, then whether the ID is empty, then
 * IdcardValidator, and only then calls userIdCardConfrim. On success the values are stored in
 * UserDataSave, a user-info refresh event is posted and the result screen opens.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.UserDataSave;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.IdcardValidator;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.ClearEditText;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.mydialogview.LoadingDialog;

@Route(path = "/user/UserIdCardActivity")
public class UserIdCardActivity extends MyBaseActivity {


    @BindView(R.id.title_centr)
    TextView titleCentr;


    @BindView(R.id.HEADER_name)
    TextView HEADERName;
    @BindView(R.id.user_name_EditText)
    ClearEditText userNameEditText;
    @BindView(R.id.HEADER_idcard)
    TextView HEADERIdcard;
    @BindView(R.id.user_idcard_number_EditText)
    ClearEditText userIdcardNumberEditText;
    @BindView(R.id.submit_TextView)
    TextView submitTextView;
    private Context mContext;

    @Override
    public void setPageTitle(ViewGroup container) {
        // Unlike the phone-binding screen, this one adds the shared title layout, which supplies
        // title_centr and title_left.
        setLayout(R.layout.title_base, container);
    }

    @Override
    public void setPageBody(ViewGroup container) {
        setLayout(R.layout.activity_user_idcard_confrim, container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        this.mContext = this;
        init();
        // Submit is enabled only while the ID number field is non-empty. The name field is not
        // watched, so the click handler checks it again.
        userIdcardNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    submitTextView.setEnabled(true);
                    submitTextView.setBackgroundResource(R.drawable.line_empty_fill_redff3_big);
                } else {
                    submitTextView.setEnabled(false);
                    submitTextView.setBackgroundResource(R.drawable.line_empty_fill_graycc_big);
                }
            }
        });
    }

    public void init() {

        titleCentr.setText("实名认证");

    }

    /**
     * Sends the name and ID untrimmed; they are final so the callback can store them. Values are
     * stored only in onSuccess, so a rejected request leaves the saved values unchanged.
     */
    public void userIdCardConfrim(final String name, final String idcard) {
        LoadingDialog.getInstance(mContext);
        UserApi.getInstance().userIdCardConfrim(mContext, name, idcard, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) {
                //关闭加载框
                LoadingDialog.Dialogcancel();
                // Stores the submitted values themselves, since the response body is not read.
                new UserDataSave().setRealname(name);
                new UserDataSave().setidcard(idcard);
                //通知刷新UserInfo
                MyEventUntil.post(MyEventConfig.REFRESH_USERINFO);
                //跳转到展示页面
                MyArouterUntil.start(mContext, "/user/UserIdCardShowActivity",true);
            }

            @Override
            public void onError(String code, String msg) {
                // Errors and failures only close the dialog, and no message is shown here.
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() {
                LoadingDialog.Dialogcancel();
            }
        });
    }

    /**
     * 相关按钮点击事件
     *
     * @param view
     */
    @OnClick({R.id.title_left, R.id.submit_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.submit_TextView:
                //上传接口，保存成功后，刷新UserInfo信息。
                String name = userNameEditText.getText().toString();
                // Checks run in order: empty name, empty ID, then ID format. The first failure
                // shows its toast and returns, so each click shows at most one message.
                if (StringUtil.isEmpty(name)) {
                    ToastUtil.toastShow(mContext, "身份证名称为空");
                    return;

                } else {
                    String idcard = userIdcardNumberEditText.getText().toString();
                    if (StringUtil.isEmpty(idcard)) {
                        ToastUtil.toastShow(mContext, "身份证号为空");
                        return;
                    } else {
                        // Nothing is sent unless IdcardValidator.isValidatedAllIdcard accepts the
                        // number.
                        if (!IdcardValidator.isValidatedAllIdcard(idcard)) {
                            ToastUtil.toastShow(mContext, "身份证号不合法");
                            return;
                        } else {
                            //通过本地验证上传对服务器
                            userIdCardConfrim(name,idcard);
                        }
                    }
                }
                break;
        }
    }
}
