/*
 * Security-centre screen that shows whether a payment password is set and leads the user to reset
 * it. onCreate binds the views, registers with MyEventUntil and then calls init. init styles the
 * payment-password label from the flag stored in UserDataSave. Clicks are routed through
 * onViewClicked: the payment-password row may ask for confirmation before it opens the reset
 * screen, and the back arrow closes the activity. A main-thread event handler closes the screen
 * when it receives a specific event code, and onDestroy pairs the registration with
 * MyEventUntil.finish.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;
import com.lorrabex.bbpig.databean.userinfobean.userIdCardConfirmDataBean;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.UserDataSave;
import mylibrary.eventBus.MyEventConfig;
import mylibrary.eventBus.MyEventMessage;
import mylibrary.eventBus.MyEventUntil;
import mylibrary.myview.mydialogview.TextDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter registers the activity under this path, so other code can open it by string, the same
 * way this class opens the reset screen.
 */
@Route(path = "/user/SafetyCentrActivity")
public class SafetyCentrActivity extends MyBaseActivity {

    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.idcard_confrim_TextView)
    TextView idcardConfrimTextView;
    @BindView(R.id.idcard_confrim_LinearLayout)
    LinearLayout idcardConfrimLinearLayout;
    @BindView(R.id.pay_password_TextView)
    TextView payPasswordTextView;
    @BindView(R.id.pay_password_LinearLayout)
    LinearLayout payPasswordLinearLayout;
    /**
     * Set to this in onCreate; it supplies the context for colors, the dialog and navigation.
     */
    private Context mContext;
    @Override
    public void setPageTitle(ViewGroup titlelayout) {
        setLayout(R.layout.title_base,titlelayout);
    }

    @Override
    public void setPageBody(ViewGroup bodylayout) {
        setLayout(R.layout.activity_safety_xml,bodylayout);
    }

    private userIdCardConfirmDataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext=this;
        // Binding must happen before init, because init writes to titleCentr and
        // payPasswordTextView, which are null until bound.
        ButterKnife.bind(this);
        // Paired with MyEventUntil.finish(this) in onDestroy, so the @Subscribe handler below is
        // registered only between these two calls.
        MyEventUntil.creat(this);
        init();
    }

    public void init() {
        titleCentr.setText("安全中心");

        // Only the exact string "1" counts as set, and the text is shown in gray; any other value
        // shows the unset text in the main color.
        if (new UserDataSave().getpaypwded().equals("1")) {
            payPasswordTextView.setText("已设置");
            payPasswordTextView.setTextColor(ContextCompat.getColor(mContext, R.color.gray_99));
        } else {
            payPasswordTextView.setText("未设置");
            payPasswordTextView.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
        }
    }

    /**
     * One handler serves all three ids, and the binding class attaches this method to each of
     * them.
     */
    @OnClick({R.id.pay_password_LinearLayout, R.id.title_left, R.id.idcard_confrim_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.idcard_confrim_LinearLayout:

                break;
            case R.id.pay_password_LinearLayout:
                // The flag is read again at click time. If a password exists, the user must
                // confirm in a dialog before the reset screen opens; otherwise the reset screen
                // opens straight away.
                if (new UserDataSave().getpaypwded().equals("1")) {
                    new TextDialog(mContext, "确定修改您的支付密码？", new TextDialog.confrimclickeventLisnter() {
                        @Override
                        public void seccuss(Dialog dialog, String name) {
                            // The dialog is dismissed before routing, so it is no longer shown
                            // over this screen when the user comes back.
                            dialog.dismiss();
                            MyArouterUntil.start(mContext,"/user/ResetPayPasswordActivity");
                        }

                        @Override
                        public void finished() {

                        }
                    }).show();

                } else {
                    MyArouterUntil.start(mContext,"/user/ResetPayPasswordActivity");
                }


                break;
            case R.id.title_left:
                finish();
                break;
        }
    }
    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so finish() runs there whichever thread
     * posted it. Events with any other code are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenMessage(MyEventMessage event) {
        if (event.getCode() == MyEventConfig.FINISH_SafetyCentrActivity) {
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyEventUntil.finish(this);
    }
}
