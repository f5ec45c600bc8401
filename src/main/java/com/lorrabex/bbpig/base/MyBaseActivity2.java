/*
 * Provides a second activity shell built on activity_base2. onCreate calls
 * MyViewUntil.transparencyBar with false, inflates the layout, then lets the subclass fill the
 * title and body containers through IBaseActivity and hides any left empty. The status-bar spacer
 * starts as R.color.trspanet and can be recoloured or removed, and the root RelativeLayout can be
 * recoloured. Like MyBaseActivity, it pins the font scale to 1.0, reports page start and end to
 * analytics, stops the loading dialogs on destroy and plays a custom exit animation. It has no
 * banner or keyboard helpers.
 */
package com.lorrabex.bbpig.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.lorrabex.bbpig.R;

import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.mydialogview.LoadingDialog2;
import mylibrary.myview.mydialogview.LoadingDialog3;

public abstract class MyBaseActivity2 extends FragmentActivity implements IBaseActivity {
    protected FrameLayout mBodyLayout;
    protected FrameLayout mTitleLayout;
    private RelativeLayout relativeLayout;
    protected View statusBarView;
    public boolean isanim = false;

    @Override
    public Resources getResources() {
        // Resets any non-default font scale to 1.0 on the Resources before returning it, so text
        // sizes ignore the system font setting; for example, a scale of 1.15 is written back as
        // 1.0.
        Resources res = super.getResources();
        if (res != null && res.getConfiguration().fontScale != 1.0f) {
            Configuration newConfig = res.getConfiguration();
            newConfig.fontScale = 1.0f;
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes false where MyBaseActivity passes true; it runs before setContentView, which
        // initbase needs because it looks up views in the inflated layout.
        MyViewUntil.transparencyBar(this, false);
        setContentView(R.layout.activity_base2);
        initbase();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same canonical class name, so each
        // subclass is reported as a separate page.
        JAnalyticsInterface.onPageEnd(this, getClass().getCanonicalName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        JAnalyticsInterface.onPageStart(this, getClass().getCanonicalName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoadingDialog.stop();
        LoadingDialog2.stop();
        LoadingDialog3.stop();
    }

    private void initbase() {
        this.statusBarView = findViewById(R.id.status_bar_View);
        MyViewUntil.setViewStatusBarHeight(this, this.statusBarView);
        this.statusBarView.setBackgroundResource(R.color.trspanet);
        this.mTitleLayout = (FrameLayout) findViewById(R.id.base_xml_title_layout);
        this.mBodyLayout = (FrameLayout) findViewById(R.id.base_xml_body_layout);
        this.relativeLayout = (RelativeLayout) findViewById(R.id.body_RelativeLayout);
        // The subclass's setPageTitle and setPageBody run here inside super.onCreate, before any
        // of the subclass's own onCreate code that follows that call.
        setPageTitle(this.mTitleLayout);
        // An empty container is hidden, so it takes no space.
        if (this.mTitleLayout.getChildCount() == 0) {
            this.mTitleLayout.setVisibility(View.GONE);
        }
        setPageBody(this.mBodyLayout);
        if (this.mBodyLayout.getChildCount() == 0) {
            this.mBodyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the first clip item's text, or "" for a missing clip, item or text, for empty text,
     * or when any exception occurs.
     */
    public String getCopyTxt() {
        try {
            ClipboardManager cmb = (ClipboardManager) getSystemService("clipboard");
            String text = "";
            if (!cmb.hasPrimaryClip()) {
                return text;
            }
            ClipData item = cmb.getPrimaryClip();
            if (item == null) {
                return text;
            }
            ClipData.Item items = item.getItemAt(0);
            if (items == null) {
                return text;
            }
            CharSequence str = items.getText();
            if (str == null) {
                return text;
            }
            text = ("" + str.toString());
            if (!StringUtil.isEmpty(text)) {
                return text;
            }
        } catch (Exception e) {
        }
        return "";
    }

    public void setstatusBarViewcolor(int color) {
        this.statusBarView.setBackgroundResource(color);
    }

    public void setBaccolor(int color) {
        // Takes a resource id and paints the RelativeLayout that holds the title and body.
        this.relativeLayout.setBackgroundResource(color);
    }

    public void setstatusBarViewVISIBLE(boolean isshow) {
        // Hiding uses View.GONE, so it also frees the bar's height.
        if (isshow) {
            this.statusBarView.setVisibility(View.VISIBLE);
        } else {
            this.statusBarView.setVisibility(View.GONE);
        }
    }

    public void setLayout(int id, ViewGroup container) {
        // Attaches the inflated layout to container as its parent, so callers can fill the title
        // or body container in one step.
        LayoutInflater.from(this).inflate(id, container);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, replacing the default close transition with push_stand and
        // push_right_out.
        overridePendingTransition(R.anim.push_stand, R.anim.push_right_out);
    }
}
