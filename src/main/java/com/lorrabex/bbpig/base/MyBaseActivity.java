/*
 * Provides the common shell for this app's activities. onCreate lays out a status-bar spacer, a
 * title container and a body container, lets the subclass fill the last two through IBaseActivity,
 * and hides any left empty. It also pins the font scale, reports page start and end to analytics,
 * stops loading dialogs on destroy and plays a custom exit animation. Helpers read the clipboard,
 * route a banner to its destination, and watch layout passes to detect the soft keyboard; those
 * watchers share the ShowKeyboard flag and two static heights.
 */
package com.lorrabex.bbpig.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.base.BannerItemBean;
import com.lorrabex.bbpig.databean.shop.GoodsListItemBean;
import com.lorrabex.bbpig.module.shop.activity.GoodsDetailActivity;
import com.google.gson.Gson;
import com.jd.kepler.res.ApkResources;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.arouteruntil.PushArouterUntil;
import mylibrary.myuntil.MyLog;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myuntil.TBKUtils;
import mylibrary.myview.mydialogview.LoadingDialog;
import mylibrary.myview.mydialogview.LoadingDialog2;
import mylibrary.myview.mydialogview.LoadingDialog3;

public abstract class MyBaseActivity extends FragmentActivity implements IBaseActivity {
    /**
     * Static, so shared by every activity: the height difference seen on the first layout pass,
     * taken as the baseline with no keyboard open.
     */
    public static int KEYBOARDFRISTHEIGHT = 0;
    /**
     * Static keyboard height, computed once as the first shown difference minus
     * KEYBOARDFRISTHEIGHT and then reused by every activity.
     */
    public static int KEYBOARDHEIGHT = 0;
    /**
     * True while a keyboard is judged open; both setShowKeyboardVG listeners flip it only when the
     * measured difference crosses 150 px.
     */
    private boolean ShowKeyboard;
    private LinearLayout linearLayout;
    protected FrameLayout mBodyLayout;
    protected FrameLayout mTitleLayout;
    protected View statusBarView;

    public Resources getResources() {
        Resources res = super.getResources();
        if (res != null && res.getConfiguration().fontScale != 1.0f) {
            Configuration newConfig = res.getConfiguration();
            newConfig.fontScale = 1.0f;
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The canonical class name keys the page, so each subclass is tracked as its own page
        // between onResume and onPause.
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
        // These are called on the dialog classes, not on an instance, each time any subclass is
        // destroyed.
        LoadingDialog.stop();
        LoadingDialog2.stop();
        LoadingDialog3.stop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; initbase must come after setContentView because it looks up
        // views in the inflated layout.
        MyViewUntil.transparencyBar(this, true);
        setContentView(R.layout.activity_base);
        // setPageTitle and setPageBody are called from here, inside super.onCreate. Any field a
        // subclass assigns after its own super.onCreate call is therefore not yet set when they
        // run.
        initbase();
    }

    private void initbase() {
        this.statusBarView = findViewById(R.id.status_bar_View);
        MyViewUntil.setViewStatusBarHeight(this, this.statusBarView);
        // Android M and later get a white status-bar spacer; older versions use
        // R.color.main_color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.statusBarView.setBackgroundResource(R.color.white);
        } else {
            this.statusBarView.setBackgroundResource(R.color.main_color);
        }
        this.mTitleLayout = (FrameLayout) findViewById(R.id.base_xml_title_layout);
        this.mBodyLayout = (FrameLayout) findViewById(R.id.base_xml_body_layout);
        this.linearLayout = (LinearLayout) findViewById(R.id.body_LinearLayout);
        setPageTitle(this.mTitleLayout);
        // A container the subclass leaves empty is hidden, so it takes no space.
        if (this.mTitleLayout.getChildCount() == 0) {
            this.mTitleLayout.setVisibility(View.GONE);
        }
        setPageBody(this.mBodyLayout);
        if (this.mBodyLayout.getChildCount() == 0) {
            this.mBodyLayout.setVisibility(View.GONE);
        }
    }

    public void setBaccolor(int color) {
        // color is a resource id, not a colour value; it paints the root linear layout behind the
        // title and body.
        this.linearLayout.setBackgroundResource(color);
    }

    /**
     * Returns the text of the first clip item, or "" when there is no clip, no item, no text or
     * empty text, or when any exception occurs; for example, a copied "abc" returns "abc".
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

    public void bannerToLink(BannerItemBean bannerItemBean) {
        // A non-empty link takes priority and the other fields are ignored. Otherwise tburl, goods
        // and jdurl are each checked on their own, so a banner carrying all three opens all three
        // in that order.
        if (bannerItemBean != null) {
            String link = bannerItemBean.getLink();
            if (!StringUtil.isEmpty(link)) {
                PushArouterUntil.startIntent(this, link, bannerItemBean.getTarget(), bannerItemBean.getUitype());
            } else {
                String tburl = bannerItemBean.getTburl();
                if (!StringUtil.isEmpty(tburl)) {
                    new TBKUtils(this).open(tburl);
                }
                GoodsListItemBean goods = bannerItemBean.getGoods();
                if (goods != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString(GoodsDetailActivity.GOODSID, goods.getGoods_id());
                    bundle.putString(GoodsDetailActivity.PLATFROM, goods.getPlatform());
                    bundle.putString(GoodsDetailActivity.MALLID, goods.getMall_id());
                    // Besides the goods id, platform and mall id, the whole goods bean is passed
                    // along as Gson JSON.
                    bundle.putString(GoodsDetailActivity.GOODSBEAN, "" + new Gson().toJson(goods));
                    MyArouterUntil.start(this, "/shop/GoodsDetailActivity", bundle);
                }
                String jdurl = bannerItemBean.getJdurl();
                if (!StringUtil.isEmpty(jdurl)) {
                    openjdurl(jdurl);
                }
            }
        }
    }

    private void openjdurl(final String url) {
        // Opens the URL through Kepler's web view service. The callback logs every status, and for
        // status 3 it falls back to an ACTION_VIEW intent on the same URL.
        KeplerApiManager.getWebViewService().openAppWebViewPage(this, url, new KeplerAttachParameter(), new OpenAppAction() {

            @Override
            public void onStatus(int i, String str) {
                MyLog.i("status====" + i);
                if (i == 3) {
                    if (!StringUtil.isEmpty(url)) {
                        MyBaseActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    }
                } else if (i == 4) {
                    MyLog.i("url不在白名单，你可以手动打开以下链接地址：" + url + " ,code=" + i);
                } else if (i == 2) {
                    MyLog.i("呼起协议异常 ,code=" + i);
                } else if (i != 0 && i == -1100) {
                    MyLog.i(ApkResources.getSingleton().getString("kepler_check_net") + " ,code=" + i + " ,url=" + url);
                }
            }
        });
    }

    public void setLayout(int id, ViewGroup container) {
        // Passing container as root attaches the inflated views to it, so a subclass can fill
        // mTitleLayout or mBodyLayout in one call.
        LayoutInflater.from(this).inflate(id, container);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish, so this exit animation replaces the default one.
        overridePendingTransition(R.anim.push_stand, R.anim.push_right_out);
    }

    public void outAnimalpha(Object target) {
        ObjectAnimator lAlpha = ObjectAnimator.ofFloat(target, "alpha", 1.0f, 0.0f);
        lAlpha.setDuration(300L);
        lAlpha.start();
    }

    /**
     * Offsets under 20 fall back to 200: an offset of 10 slides to -200, and an offset of 300
     * slides to -300, both over 500 ms.
     */
    private void outAnimtranslationY(Object target, int offset) {
        int distance = 200;
        if (offset >= 20) {
            distance = offset;
        }
        ObjectAnimator lAlpha = ObjectAnimator.ofFloat(target, "translationY", 0.0f, (float) (-distance));
        lAlpha.setDuration(500L);
        lAlpha.start();
    }

    public void inAnimalpha(Object target) {
        AnimatorSet set = new AnimatorSet();
        // The first animator holds alpha at 0 for 200 ms before the 300 ms fade-in, so the whole
        // set lasts 500 ms, the same as the slide in inAnimtranslationY.
        ObjectAnimator w = ObjectAnimator.ofFloat(target, "alpha", 0.0f, 0.0f);
        w.setDuration(200L);
        ObjectAnimator w2 = ObjectAnimator.ofFloat(target, "alpha", 0.0f, 1.0f);
        w2.setDuration(300L);
        set.play(w).before(w2);
        set.start();
    }

    /**
     * Slides from -distance back to 0 over 500 ms, undoing outAnimtranslationY with the same
     * offset.
     */
    public void inAnimtranslationY(Object target, int offset) {
        int distance = 200;
        if (offset >= 20) {
            distance = offset;
        }
        ObjectAnimator lAlpha = ObjectAnimator.ofFloat(target, "translationY", (float) (-distance), 0.0f);
        lAlpha.setDuration(500L);
        lAlpha.start();
    }

    public void setShowKeyboardVG(final Object Objectfather, final Object Objectitem) {
        // Each call adds another listener to the decor view and none is ever removed, so calling
        // this twice plays the animations twice per change.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            public void onGlobalLayout() {
                Rect r = new Rect();
                MyBaseActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int statusBarHeight = MyViewUntil.getStatusBarHeight(MyBaseActivity.this);
                // Root height minus the visible frame height; after the status bar is subtracted,
                // more than 150 px counts as a keyboard. For example, root 2000, visible 1200 and
                // status bar 60 give 740, so the keyboard counts as open.
                int heightDifference = MyBaseActivity.this.getWindow().getDecorView().getRootView().getHeight() - (r.bottom - r.top);
                if (MyBaseActivity.this.ShowKeyboard) {
                    // A value of exactly 150 changes neither state, and the state flips only on a
                    // crossing, so repeated layout passes do not replay the animations.
                    if (heightDifference - statusBarHeight < 150) {
                        MyBaseActivity.this.ShowKeyboard = false;
                        MyBaseActivity.this.inAnimalpha(Objectitem);
                        MyBaseActivity.this.inAnimtranslationY(Objectfather, 200);
                    }
                } else if (heightDifference - statusBarHeight > 150) {
                    MyBaseActivity.this.ShowKeyboard = true;
                    MyBaseActivity.this.outAnimalpha(Objectitem);
                    MyBaseActivity.this.outAnimtranslationY(Objectfather, 200);
                }
            }
        });
    }

    /**
     * Both callbacks receive KEYBOARDHEIGHT, the stored keyboard height, rather than the current
     * measurement.
     */
    public interface keyboardListner {
        void hide(int i);

        void show(int i);
    }

    public void setShowKeyboardVG(final keyboardListner mKeyboardListner) {
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            public void onGlobalLayout() {
                Rect r = new Rect();
                MyBaseActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int statusBarHeight = MyViewUntil.getStatusBarHeight(MyBaseActivity.this);
                int heightDifference = MyBaseActivity.this.getWindow().getDecorView().getRootView().getHeight() - (r.bottom - r.top);
                // Treats the first layout pass as having no keyboard open; because the field is
                // static, that difference becomes the baseline for all activities.
                if (MyBaseActivity.KEYBOARDFRISTHEIGHT == 0) {
                    MyBaseActivity.KEYBOARDFRISTHEIGHT = heightDifference;
                }
                if (MyBaseActivity.this.ShowKeyboard) {
                    if (heightDifference - statusBarHeight < 150) {
                        MyBaseActivity.this.ShowKeyboard = false;
                        mKeyboardListner.hide(MyBaseActivity.KEYBOARDHEIGHT);
                    }
                } else if (heightDifference - statusBarHeight > 150) {
                    if (MyBaseActivity.KEYBOARDHEIGHT == 0) {
                        // For example, a baseline of 150 and a shown difference of 950 give 800;
                        // later shows and hides report 800 without measuring again.
                        MyBaseActivity.KEYBOARDHEIGHT = heightDifference - MyBaseActivity.KEYBOARDFRISTHEIGHT;
                    }
                    mKeyboardListner.show(MyBaseActivity.KEYBOARDHEIGHT);
                    // Set after show() has run, so show still sees the flag as false.
                    MyBaseActivity.this.ShowKeyboard = true;
                }
            }
        });
    }
}
