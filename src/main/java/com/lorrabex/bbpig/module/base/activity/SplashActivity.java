/*
 * Entry splash screen that takes the user through the app_secret check and the base permission
 * request before moving on. init posts GOMAIN at once when the stored app_secret is "1", and
 * otherwise first shows AppSecretDialog. mHandler then calls reqPermission, and only the granted
 * callback leads to goToMainActivity, which picks between the splash ad page and MainActivity. The
 * skip view cancels the pending message and requests permissions immediately.
 */
package com.lorrabex.bbpig.module.base.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;

import java.util.ArrayList;

import mylibrary.arouteruntil.MyArouterConfig;
import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.OnlyOneDataSave;
import mylibrary.myuntil.MyLog;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.mydialogview.AppSecretDialog;
import mylibrary.permission.UsesPermission;
import mylibrary.permission.com_hjq_permissions.Permission;

@Route(path = "/base/SplashActivity")
public class SplashActivity extends FragmentActivity {

    private static final int GOMAIN = 101;
    /**
     * Key of the saved support fragment state. It is removed both on save and on restore, so no
     * fragments are recreated from saved state.
     */
    private static final String BUNDLE_FRAGMENTS_KEY = "android:support:fragments";
    private static final String SKIP_TEXT = "点击跳过 %d";
    @BindView(R.id.gg_LinearLayout)
    LinearLayout ggLinearLayout;
    @BindView(R.id.skipView)
    TextView skipView;

    /**
     * Resets the font scale to 1.0 whenever it differs, so the system font-size setting does not
     * resize this screen's text. updateConfiguration runs only when a change is needed.
     */
    @Override
    public Resources getResources() {
        Resources res =  super.getResources();
        if(null != res && res.getConfiguration().fontScale != 1.0f)
        {
            Configuration con =  res.getConfiguration();
            con.fontScale = 1.0f;
            res.updateConfiguration(con,res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.remove(BUNDLE_FRAGMENTS_KEY);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            savedInstanceState.remove(BUNDLE_FRAGMENTS_KEY);
        }

        MyViewUntil.transparencyBar(this,false);
        setContentView(R.layout.splash);
        ButterKnife.bind(this);
        init();
        // Dropping the queued GOMAIN keeps the handler from calling reqPermission a second time
        // after this immediate request.
        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandler.removeCallbacksAndMessages(null);
                reqPermission();
            }
        });

    }


    private void init() {
        /**
         * 检查协议和权限
         * */
       String app_secret= new OnlyOneDataSave().get_app_secret();
        // Prefixing "" turns a null value into "null", so a missing value goes to the dialog
        // branch instead of throwing.
        if ((""+app_secret).equals("1")){
            mHandler.sendEmptyMessageDelayed(GOMAIN,100);
        }else {
            // Accept and reject are handled the same way: each posts GOMAIN and dismisses the
            // dialog, so the choice is not stored here.
            new AppSecretDialog(this, new AppSecretDialog.OnResultLinstner() {
                @Override
                public void sueccess(Dialog dialog) {
                    mHandler.sendEmptyMessageDelayed(GOMAIN,100);
                    dialog.dismiss();
                }

                @Override
                public void fail(Dialog dialog) {
                    mHandler.sendEmptyMessageDelayed(GOMAIN,100);
                    dialog.dismiss();
                }
            }).show();
        }


    }


    private void goToMainActivity() {
        // Clearing the queue first keeps a pending GOMAIN from starting another permission request
        // once navigation begins.
        mHandler.removeCallbacksAndMessages(null);
        // The splash picture MainActivity stored from the server (platform "1") is shown first;
        // SplashADActivity then goes on to MainActivity.
        String splashData = new OnlyOneDataSave().get_splash_data();
        // The ad page is used only when the stored platform is "1" and splash data exists. This
        // path does not call finish here.
        if (("" + new OnlyOneDataSave().get_splash_platform()).equals("1") && !StringUtil.isEmpty(splashData)) {
            Bundle bundle = new Bundle();
            bundle.putString(SplashADActivity.DATA, splashData);
            MyArouterUntil.start(this, MyArouterConfig.SplashADActivity, bundle, true);
            return;
        }
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        SplashActivity.this.startActivity(intent);
        SplashActivity.this.finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_stand);
    }



    /**
     * 权限
     */
    public void reqPermission() {
        // Only the constructor is called here; the results arrive through the three callbacks
        // below.
        new UsesPermission(this, Permission.Group.BASE) {
            /**
             * 当用户同意权限之后回调此方法
             * 也就是你所需要的权限全都允许了，并没有拒绝
             * @param granted
             */
            @Override
            protected void onTrue(@NonNull ArrayList<String> granted) {
                MyLog.i("reqPermission---onTrue----");
                /**进入主页面*/
                goToMainActivity();
            }

            /**
             * 当用户拒绝给与权限时回调此方法
             * @param refuse
             * @param clickNever
             * @param illegal
             */
            @Override
            protected void onFalse(@NonNull ArrayList<String> refuse, @NonNull ArrayList<String> clickNever, @NonNull ArrayList<String> illegal) {
                // A refusal only logs, so the user stays on this screen, and tapping skip asks
                // again.
                MyLog.i("reqPermission---onFalse_----");

            }

            /**
             * 所有方法回调完毕之后回调此方法，可以统计请求权限的结果，某些权限又同意又拒绝的情况，可以统一走这个方法
             * 这里不需要写代码
             * @param trues
             * @param refuse
             * @param clickNever
             * @param illegal
             * @param error
             */
            @Override
            protected void onComplete(@NonNull ArrayList<String> trues, @NonNull ArrayList<String> refuse, @NonNull ArrayList<String> clickNever, @NonNull ArrayList<String> illegal, @NonNull ArrayList<String> error) {
                MyLog.i("reqPermission----onComplete----");
            }
        };
    }

    /**
     * Handling GOMAIN clears the rest of the queue, so a second GOMAIN posted earlier cannot
     * trigger a second request.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == GOMAIN) {
                mHandler.removeCallbacksAndMessages(null);
                reqPermission();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending GOMAIN so reqPermission does not run after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);


    }

}
