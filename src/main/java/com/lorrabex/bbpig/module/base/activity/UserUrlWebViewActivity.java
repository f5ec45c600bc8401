/*
 * Shows the user agreement in a ZxingWebView, with a confirm button that records acceptance. init
 * sets the title and loads the URL saved in ConfigDataSave, falling back to a bundled asset page.
 * onResume shows the confirm button only while the saved agreement flag is not "1". Back, from the
 * title arrow or the device key, first steps through the web history; the close button and the
 * finishPage callback close the page at once.
 */
package com.lorrabex.bbpig.module.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;

import mylibrary.dataSave.ConfigDataSave;
import mylibrary.dataSave.OnlyOneDataSave;
import mylibrary.myuntil.StringUtil;
import mylibrary.zxing.view.ZxingWebView;

@Route(path = "/base/UserUrlWebViewActivity")
public class UserUrlWebViewActivity extends MyBaseActivity {
    private Context mContext;
    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.mZxingWebView)
    ZxingWebView mZxingWebView;
    @BindView(R.id.confirm_TextView)
    TextView confirmTextView;
    @BindView(R.id.cover_View)
    View coverView;

    @Override
    public void setPageTitle(ViewGroup vg) {
        setLayout(R.layout.title_base_web, vg);

    }

    @Override
    public void setPageBody(ViewGroup vg) {
        setLayout(R.layout.use_url_webview, vg);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        mContext = this;
        init();
        initaction();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on each resume, so a flag set while the user was away hides the button on
        // return.
        if (new OnlyOneDataSave().getis_agree_useurl().equals("1")){
            confirmTextView.setVisibility(View.GONE);
        }else {
            confirmTextView.setVisibility(View.VISIBLE);
        }

    }

    public void init() {
        titleCentr.setText("用户协议");
        String url = new ConfigDataSave().getuser_url();
        if (StringUtil.isEmpty(url)) {
            // Used when no URL is stored or the stored one is empty.
            url = "file:///android_asset/reg_policy.html";
        }
        mZxingWebView.loadUrl(url);
    }

    public void initaction() {
        // coverView stays over the web view until the page reports its first title. finishPage
        // lets the web view close this activity.
        mZxingWebView.setTitleCallBack(new ZxingWebView.TitleCallBack() {
            @Override
            public void onTitleCallBack(String title) {
                coverView.setVisibility(View.GONE);
            }

            @Override
            public void finishPage() {
                finish();
            }
        });
    }

    @OnClick({R.id.title_left_back, R.id.title_left_close, R.id.confirm_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_TextView:
                // Stores "1", the value onResume checks, then closes the page.
                new OnlyOneDataSave().setis_agree_useurl("1");
                finish();
                break;
            case R.id.title_left_back:
                if (mZxingWebView.canGoBack()) {
                    // Same three calls in the same order as onKeyDown, so the arrow and the
                    // hardware key step back identically.
                    mZxingWebView.setGoBack(true);
                    mZxingWebView.setResumeTime(System.currentTimeMillis());
                    mZxingWebView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.title_left_close:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && (mZxingWebView.canGoBack())) {
            mZxingWebView.setGoBack(true);
            mZxingWebView.setResumeTime(System.currentTimeMillis());
            mZxingWebView.goBack();
            return true;
        }
        // With no history left, Back falls through to the default handling, which closes the page.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The web view is hidden before the activity is torn down.
        if (mZxingWebView != null) {
            mZxingWebView.setVisibility(View.GONE);
        }
        super.onDestroy();


    }
}
