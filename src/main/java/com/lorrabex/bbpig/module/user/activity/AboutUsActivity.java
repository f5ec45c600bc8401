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
import com.lorrabex.bbpig.base.MyWebViewActivity;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.ConfigDataSave;
import mylibrary.myconfig.MyConfig;
import mylibrary.myuntil.StringUtil;

/**
 * 关于我们：版本号、平台介绍、用户协议、隐私政策、意见反馈
 */
@Route(path = "/user/AboutUsActivity")
public class AboutUsActivity extends MyBaseActivity {

    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.version_TextView)
    TextView versionTextView;
    @BindView(R.id.about_TextView)
    TextView aboutTextView;
    private Context mContext;

    @Override
    public void setPageTitle(ViewGroup container) {
        setLayout(R.layout.title_base, container);
    }

    @Override
    public void setPageBody(ViewGroup container) {
        setLayout(R.layout.about_us, container);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mContext = this;
        titleCentr.setText("关于我们");
        versionTextView.setText(getResources().getString(R.string.app_name) + " V" + MyConfig.VERNAME);
        //没有配置平台介绍地址时不显示该项
        if (StringUtil.isEmpty(new ConfigDataSave().gett_about_url())) {
            aboutTextView.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.title_left, R.id.about_TextView, R.id.rules_TextView,
            R.id.app_secret_TextView, R.id.feedback_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.about_TextView:
                Bundle bundle = new Bundle();
                bundle.putString(MyWebViewActivity.URL, new ConfigDataSave().gett_about_url());
                MyArouterUntil.start(mContext, "/base/MyWebViewActivity", bundle);
                break;
            case R.id.rules_TextView:
                MyArouterUntil.start(mContext, "/base/UserUrlWebViewActivity");
                break;
            case R.id.app_secret_TextView:
                MyArouterUntil.start(mContext, "/base/SecretUrlWebViewActivity");
                break;
            case R.id.feedback_TextView:
                MyArouterUntil.start(mContext, "/user/FeedbackActivity");
                break;
        }
    }
}
