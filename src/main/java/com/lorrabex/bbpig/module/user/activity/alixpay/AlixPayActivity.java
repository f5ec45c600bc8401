/*
 * Runs a single Alipay authorization or payment described by a bundle in the launching intent,
 * then closes itself. onCreate reads the bundle and picks login or pay from its type code. Each
 * path runs the blocking SDK call on a new thread and sends the result to mHandler, with what 102
 * for authorization and 101 for payment. The handler runs on the main thread, shows a toast, posts
 * an event bus notification on success and finishes the activity. onDestroy removes pending
 * messages, so a result that arrives after the screen is gone is dropped.
 */
package com.lorrabex.bbpig.module.user.activity.alixpay;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity2;

import java.util.Map;

import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.myuntil.MyLog;
import mylibrary.myview.ToastUtil;

@Route(path = "/user/AlixPayActivity")
public class AlixPayActivity extends MyBaseActivity2 {

    public static String DATA = "data";
    public static String TYPE = "type";

    /**
     * These type codes are compared with the bundle's TYPE value in onCreate.
     */
    public static String LOGIN = "1001";
    public static String PAY = "1002";


    private Context mContext;
    private String tndata = "";
    private String type = "";



    /**
     * The no-argument Handler attaches to the looper of the thread that builds the activity, which
     * is the main thread, so handleMessage can touch the UI and call finish.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 102: {
                    // 支付宝登录
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // 传递用户信息
                        MyEventUntil.post(MyEventConfig.ALIPAY_PAY_LOGINSUCCEED, authResult);
                        finish();
                    } else {
                        // When authorization fails, a non-empty authCode is shown in the toast.
                        // Otherwise the user is told the authorization was cancelled.
                        if (!TextUtils.isEmpty(authResult.getAuthCode())) {
                            ToastUtil.toastShow(mContext, String.format("授权失败_authCode:%s", authResult.getAuthCode()));
                        } else {
                            ToastUtil.toastShow(mContext, "授权取消");
                        }
                        finish();
                    }
                    break;
                }
                case 101: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    // Status 9000 toasts success and posts the payment event. Status 8000 only
                    // shows the payment-confirmation toast. Any other status is reported as a
                    // cancelled payment.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.toastShow(mContext, R.string.pay_success);
                        //通知支付宝支付成功
                        MyEventUntil.post(MyEventConfig.ALIPAY_PAY_SUCCEED);
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtil.toastShow(mContext, R.string.Payment_confirmation);
                    } else {
                        ToastUtil.toastShow(mContext, R.string.cancel_pay);
                    }
                    // The activity finishes whatever the result, because it has no page content of
                    // its own.
                    finish();
                    break;
                }
            }
        }
    };

    @Override
    public void setPageTitle(ViewGroup title_layout) {

    }

    @Override
    public void setPageBody(ViewGroup body_layout) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The bundle is stored under the same key as this activity's route path.
        Bundle bundle = getIntent().getBundleExtra("/user/AlixPayActivity");
        // Without a bundle there is nothing to run, so the activity closes at once.
        if (bundle == null){
            finish();
            return;
        }
        tndata = bundle.getString(DATA);
        type = bundle.getString(TYPE);
        // A type that matches neither code starts no task.
        if (type.equals(LOGIN)){
            login();
        }else if (type.equals(PAY)){
            pay();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Messages already queued from a worker thread are discarded here, so the handler never
        // calls finish or shows toasts for a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
    }



    //支付宝支付
    private void pay() {
        final String payInfo = tndata;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // The SDK call blocks until the user leaves the Alipay flow, which is why it runs
                // on its own thread.
                PayTask alipay = new PayTask(AlixPayActivity.this);
                String result = alipay.pay(payInfo, true);

                // The raw result string travels as msg.obj and is parsed into a PayResult on the
                // main thread.
                Message msg = new Message();
                msg.what = 101;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void login() {
        final String payInfo = tndata;
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask
                AuthTask authTask = new AuthTask(AlixPayActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(payInfo, true);

                // A null result is logged as the text "REnull".
                MyLog.i("RE" + (result != null ? result.get("resultStatus") : null));

                Message msg = new Message();
                msg.what = 102;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用授权接口
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }
}
