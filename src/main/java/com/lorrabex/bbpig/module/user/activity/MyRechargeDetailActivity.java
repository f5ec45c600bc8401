/*
 * Shows a single recharge record in detail. onCreate binds the views, reads the record id from the
 * launching intent, then asks the server for that record. On success, initvar fills the labels and
 * picks which sections to show from the record's status, mobile number and refund data; on an
 * error the screen closes. The fetched record is kept in rechargeCordBean, and a helper can put
 * text on the system clipboard.
 */
package com.lorrabex.bbpig.module.user.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.base.MyBaseActivity;
import com.lorrabex.bbpig.databean.userinfobean.MyRechargeCordsBaseBean;
import com.lorrabex.bbpig.databean.userinfobean.RechargeCordBean;
import com.google.gson.Gson;

import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.ToastUtil;

@Route(path = "/user/MyRechargeDetailActivity")
public class MyRechargeDetailActivity extends MyBaseActivity {

    @BindView(R.id.title_centr)
    TextView titleCentr;
    @BindView(R.id.order_actually_price_TextView)
    TextView orderActuallyPriceTextView;
    @BindView(R.id.order_status_TextView)
    TextView orderStatusTextView;
    @BindView(R.id.content_TextView)
    TextView contentTextView;
    @BindView(R.id.cardnumber_TextView)
    TextView cardnumberTextView;
    @BindView(R.id.cardnumber_LinearLayout)
    LinearLayout cardnumberLinearLayout;
    @BindView(R.id.send_status_TextView)
    TextView sendStatusTextView;
    @BindView(R.id.send_status_LinearLayout)
    LinearLayout sendStatusLinearLayout;
    @BindView(R.id.card_price_TextView)
    TextView cardPriceTextView;
    @BindView(R.id.date_TextView)
    TextView dateTextView;
    @BindView(R.id.order_id_TextView)
    TextView orderIdTextView;
    @BindView(R.id.pay_type_TextView)
    TextView payTypeTextView;
    @BindView(R.id.refund_id_TextView)
    TextView refundIdTextView;
    @BindView(R.id.refund_LinearLayout)
    LinearLayout refundLinearLayout;
    @BindView(R.id.order_no_TextView)
    TextView orderNoTextView;
    @BindView(R.id.refund_time_TextView)
    TextView refundTimeTextView;

    private Context mContext;
    private RechargeCordBean rechargeCordBean;

    private String id = "";              //充值记录的id
    /**
     * Bundle key under which the caller passes the record id.
     */
    public static String RID = "cord_id";

    private String result_num = "";
    private String result_password = "";

    @Override
    public void setPageTitle(ViewGroup parent) {
        setLayout(R.layout.title_base, parent);
    }

    @Override
    public void setPageBody(ViewGroup parent) {
        setLayout(R.layout.my_recharge_detail, parent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ButterKnife.bind(this);
        init();
        getMyMoneyDetail();
    }

    public void init() {
        // The extras bundle is stored under the route path itself; without it, id stays empty and
        // the request goes out with an empty id.
        Bundle bundle = getIntent().getBundleExtra("/user/MyRechargeDetailActivity");
        if (bundle != null) {
            id = bundle.getString(RID);
        }
        titleCentr.setText("充值明细");
    }

    public void initvar(RechargeCordBean cordBean) {
        // A response without a record closes the screen instead of showing empty labels.
        if (cordBean == null) {
            finish();
            return;
        }
        String face_value = cordBean.getFace_value();
        String pay_money = cordBean.getPay_money();
        String status = cordBean.getStatus();
        String order_body = cordBean.getOrder_body();
        String mobile = cordBean.getMobile();
        String add_time = cordBean.getAdd_time();
        String order_id = cordBean.getOrder_id();
        String refund_id = cordBean.getRefund_id();
        String refund_time = cordBean.getRefund_time();
        String payment_text = cordBean.getPayment_text();
        String trade_no = cordBean.getTrade_no();

        payTypeTextView.setText(payment_text + "");
        orderNoTextView.setText(trade_no + "");
        orderActuallyPriceTextView.setText(StringUtil.string_to_price(pay_money));

        // Refund rows start hidden; only the refunded branch below shows them.
        refundLinearLayout.setVisibility(View.GONE);

        // Status 2 shows the order as paid together with a delivery state, 3 shows it as refunded
        // with the refund id and time, and any other value shows it as closed with no extra rows.
        if (status.equals("2")) {
            sendStatusLinearLayout.setVisibility(View.VISIBLE);
            orderStatusTextView.setText("交易成功");
            String send_status = cordBean.getSend_status();
            // Send status 0 to 3 stand for pending, in progress, succeeded and failed; any other
            // value leaves the label with its previous text.
            switch (send_status) {
                case "0":
                    sendStatusTextView.setText("待充值");
                    break;
                case "1":
                    sendStatusTextView.setText("充值中");
                    break;
                case "2":
                    sendStatusTextView.setText("充值成功");
                    break;
                case "3":
                    sendStatusTextView.setText("充值失败");
                    break;
            }
        } else if (status.equals("3")) {        //已退款
            sendStatusLinearLayout.setVisibility(View.GONE);
            refundLinearLayout.setVisibility(View.VISIBLE);
            orderStatusTextView.setText("已退款");
            refundIdTextView.setText(refund_id + "");
            refundTimeTextView.setText("" + StringUtil.stampToDate(refund_time + ""));
        } else {
            sendStatusLinearLayout.setVisibility(View.GONE);
            orderStatusTextView.setText("交易关闭");
        }
        // The number row is shown only when the record has a mobile number, but the number text is
        // set in either case.
        if (StringUtil.isEmpty(mobile)) {
            cardnumberLinearLayout.setVisibility(View.GONE);
        } else {
            cardnumberLinearLayout.setVisibility(View.VISIBLE);
        }
        contentTextView.setText(order_body);
        cardnumberTextView.setText(mobile);
        cardPriceTextView.setText(StringUtil.string_to_price(face_value));
        // Stamps are turned into display dates by StringUtil.stampToDate, the same way as the
        // refund time above.
        dateTextView.setText("" + StringUtil.stampToDate(add_time + ""));
        orderIdTextView.setText(order_id);

    }

    /**
     * Empty or null content is ignored; otherwise the text is placed on the clipboard as plain
     * text under the label Label.
     */
    private void copy(String content) {
        if (StringUtil.isEmpty(content)) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", content + "");
        cm.setPrimaryClip(mClipData);
    }

    public void getMyMoneyDetail() {
        UserApi.getInstance().getMyMoneyDetail(mContext, id + "", new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String str) {
                MyRechargeCordsBaseBean bean = new Gson().fromJson(str, MyRechargeCordsBaseBean.class);
                // Gson returns null for empty input, and in that case the screen stays open
                // without data, unlike the error paths.
                if (bean == null) {
                    return;
                }
                // A null record is still passed to initvar, which then closes the screen.
                rechargeCordBean = bean.getData();
                initvar(rechargeCordBean);
            }

            // Errors and failures show a message and close the screen, like a record with no data.
            @Override
            public void onError(String str, String str2) {
                ToastUtil.toastShow(mContext, "加载失败");
                finish();
            }

            @Override
            public void onFailure() {
                ToastUtil.toastShow(mContext, "加载失败");
                finish();
            }
        });
    }

    @OnClick({R.id.title_left})
    public void onViewClicked(View view) {
        // Only the back button is wired here, and it closes the screen.
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
        }
    }
}
