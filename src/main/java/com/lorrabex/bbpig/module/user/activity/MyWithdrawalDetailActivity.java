/*
 * Shows the details of one withdrawal record. init reads the record id from the intent bundle, and
 * onCreate then requests that record. On success the response is parsed and handed to initvar,
 * which fills the text views and shows the refund block only for status "2". A null record
 * finishes the activity.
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
import com.lorrabex.bbpig.databean.userinfobean.MyWithdrawalCordItemBean;
import com.lorrabex.bbpig.databean.userinfobean.MyWithdrawalDetailBaseBean;
import com.google.gson.Gson;

import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.MyLog;
import mylibrary.myuntil.StringUtil;

@Route(path = "/user/MyWithdrawalDetailActivity")
public class MyWithdrawalDetailActivity extends MyBaseActivity {

    private Context mContext;

    @BindView(R.id.title_centr)
    TextView titleCentr;

    @BindView(R.id.money_TextView)
    TextView moneyTextView;
    @BindView(R.id.order_status_TextView)
    TextView orderStatusTextView;
    @BindView(R.id.order_id_TextView)
    TextView orderIdTextView;
    @BindView(R.id.refund_name_TextView)
    TextView refundNameTextView;
    @BindView(R.id.pay_type_TextView)
    TextView payTypeTextView;
    @BindView(R.id.date_TextView)
    TextView dateTextView;
    @BindView(R.id.refund_time_TextView)
    TextView refundTimeTextView;
    @BindView(R.id.refund_id_TextView)
    TextView refundIdTextView;
    @BindView(R.id.refund_LinearLayout)
    LinearLayout refundLinearLayout;


    /**
     * The record from the latest successful detail response.
     */
    private MyWithdrawalCordItemBean withdrawalCordItemBean;


    /**
     * Key under which the caller stores the record id inside the bundle.
     */
    public static String RID = "cord_id";
    /**
     * Stays empty when no bundle arrives, and is then sent as the request id.
     */
    private String id = "";

    @Override
    public void setPageTitle(ViewGroup view) {
        setLayout(R.layout.title_base, view);
    }

    @Override
    public void setPageBody(ViewGroup view) {
        setLayout(R.layout.my_withdrawal_detail, view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ButterKnife.bind(this);
        init();
        getMyWithdrawalDetail();
    }

    public void init() {
        // The bundle is stored in the intent under the route path string, not under a separate
        // extra name.
        Bundle bundle = getIntent().getBundleExtra("/user/MyWithdrawalDetailActivity");
        if (bundle != null) {
            id = bundle.getString(RID);
        }
        MyLog.i("================" + id);
        titleCentr.setText("提现明细");
    }

    public void initvar(MyWithdrawalCordItemBean withdrawalCordItemBean) {
        // A response without data closes the screen instead of showing empty fields.
        if (withdrawalCordItemBean == null) {
            finish();
            return;
        }
        String type_text = withdrawalCordItemBean.getType_text();
        final String status = withdrawalCordItemBean.getStatus();
        String status_text = withdrawalCordItemBean.getStatus_text();
        String paytime = withdrawalCordItemBean.getPaytime();
        String addtime = withdrawalCordItemBean.getAddtime();
        String name = withdrawalCordItemBean.getName();
        String money = withdrawalCordItemBean.getMoney();
        String payment_no = withdrawalCordItemBean.getPayment_no();
        String trade_no = withdrawalCordItemBean.getTrade_no();
        // Concatenating with "" turns a null field into the text "null" rather than throwing.
        payTypeTextView.setText("" + type_text);
        orderIdTextView.setText("" + trade_no);
        orderStatusTextView.setText("" + status_text);
        // The amount string is formatted by StringUtil.string_to_price, and the time fields by
        // stampToDate.
        moneyTextView.setText(StringUtil.string_to_price(money));
        dateTextView.setText("" + StringUtil.stampToDate("" + addtime));
        refundNameTextView.setText("" + name);
        // Status "2" shows the refund block with payment_no and paytime. Every other status hides
        // it.
        if (status.equals("2")) {
            refundLinearLayout.setVisibility(View.VISIBLE);
            refundIdTextView.setText("" + payment_no);
            refundTimeTextView.setText("" + StringUtil.stampToDate("" + paytime));
        } else {
            refundLinearLayout.setVisibility(View.GONE);
        }
    }

    private void copy(String contenr) {
        if (StringUtil.isEmpty(contenr)) return;
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", contenr + "");
        cmb.setPrimaryClip(mClipData);
    }

    public void getMyWithdrawalDetail() {
        UserApi.getInstance().getMyWithdrawalDetail(mContext, id + "", new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                // Runs initvar only when the whole body parses to a non-null object.
                Gson gson = new Gson();
                MyWithdrawalDetailBaseBean withdrawalDetailBaseBean = gson.fromJson(response, MyWithdrawalDetailBaseBean.class);
                if (withdrawalDetailBaseBean == null) {
                    return;
                }
                withdrawalCordItemBean = withdrawalDetailBaseBean.getData();
                initvar(withdrawalCordItemBean);
            }

            @Override
            public void onError(String error_code, String msg) {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Only the back button is wired, and it closes the screen.
     */
    @OnClick(R.id.title_left)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                finish();
                break;

        }
    }
}
