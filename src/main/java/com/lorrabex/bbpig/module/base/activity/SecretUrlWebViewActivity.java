/*
 * Shows a privacy-policy page in a ZxingWebView and records whether the user pressed the confirm
 * button. onCreate binds views, init sets the title and loads the URL, and initaction hooks the
 * web view's callbacks; onResume shows or hides the confirm button from a stored flag that a
 * confirm click sets to "1". Back navigation walks the web history first and closes the activity
 * only when none is left.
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

@Route(path = "/base/SecretUrlWebViewActivity")
public class SecretUrlWebViewActivity extends MyBaseActivity {

    @BindView(R.id.confirm_TextView)
    TextView confirmTextView;
    @BindView(R.id.cover_View)
    View coverView;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.mZxingWebView)
    ZxingWebView mZxingWebView;
    private Context mContext;

    @BindView(R.id.title_centr)
    TextView titleCentr;

    @Override
    public void setPageTitle(ViewGroup rootLayout) {
        setLayout(R.layout.title_base_web, rootLayout);
    }

    @Override
    public void setPageBody(ViewGroup rootLayout) {
        setLayout(R.layout.use_url_webview, rootLayout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must precede init and initaction, which dereference titleCentr, mZxingWebView
        // and coverView.
        ButterKnife.bind(this);
        mContext = this;
        init();
        initaction();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the exact string "1" hides the confirm button; any other stored value shows it.
        // Checking in onResume rather than onCreate re-reads the flag each time the screen comes
        // to the foreground.
        if (new OnlyOneDataSave().getis_agree_secreturl().equals("1")) {
            confirmTextView.setVisibility(View.GONE);
        } else {
            confirmTextView.setVisibility(View.VISIBLE);
        }
    }

    public void init() {
        titleCentr.setText("隐私政策");
        String pageUrl = new ConfigDataSave().get_privacy_url();
        // With no configured URL, an asset bundled with the app is loaded instead.
        if (StringUtil.isEmpty(pageUrl)) {
            pageUrl = "file:///android_asset/privacy_protocol.html";
        }
        String Cookie = new ConfigDataSave().getuser_url();
        mZxingWebView.loadUrl(pageUrl);
    }

    //添加监听
    public void initaction() {
        mZxingWebView.setTitleCallBack(new ZxingWebView.TitleCallBack() {
            @Override
            public void onTitleCallBack(String title) {
                // Any reported title hides the cover view; the title text itself is not used.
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
            case R.id.title_left_back:
                if (mZxingWebView.canGoBack()) {
                    // Same steps as the back-key path in onKeyDown, so both back routes set the
                    // web view up the same way before goBack.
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
            case R.id.confirm_TextView:
                // The flag is saved before finishing, so a later onResume of this screen hides the
                // confirm button.
                new OnlyOneDataSave().setis_agree_secreturl("1");
                finish();
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key only while there is web history; otherwise the
        // default Activity handling runs, which leads to onBackPressed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mZxingWebView.canGoBack()) {
            //goBack()表示返回webView的上一页面
            mZxingWebView.setGoBack(true);
            mZxingWebView.setResumeTime(System.currentTimeMillis());
            mZxingWebView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (mZxingWebView != null) {
            mZxingWebView.setVisibility(View.GONE);
        }
        super.onDestroy();
    }

}
