package com.lorrabex.bbpig.module.user.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;

import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myview.ToastUtil;
import mylibrary.myview.mydialogview.LoadingDialog;

/**
 * 意见反馈
 */
@Route(path = "/user/FeedbackActivity")
public class FeedbackActivity extends MyBaseActivity {

    //反馈内容最多字数
    private static final int MAX_NUM = 200;

    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.content_EditText)
    EditText contentEditText;
    @BindView(R.id.num_TextView)
    TextView numTextView;
    @BindView(R.id.submit_TextView)
    TextView submitTextView;
    private Context mContext;

    @Override
    public void setPageTitle(ViewGroup container) {
        setLayout(R.layout.title_base, container);
    }

    @Override
    public void setPageBody(ViewGroup container) {
        setLayout(R.layout.feedback, container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mContext = this;
        titleCentr.setText("意见反馈");
        numTextView.setText("0/" + MAX_NUM);
        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                numTextView.setText(s.length() + "/" + MAX_NUM);
            }
        });
    }

    public void submitFeedback(String content) {
        LoadingDialog.getInstance(mContext);
        UserApi.getInstance().submitFeedback(mContext, content, "", new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                LoadingDialog.Dialogcancel();
                ToastUtil.toastShow(mContext, "提交成功，感谢您的反馈");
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
                String content = contentEditText.getText().toString().trim();
                if (content.length() == 0) {
                    ToastUtil.toastShow(mContext, "请输入反馈内容");
                    contentEditText.requestFocus();
                    return;
                }
                submitFeedback(content);
                break;
        }
    }
}
