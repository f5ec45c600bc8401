/*
 * Shows a full-window grid of recharge coupons and lets the user pick one. onCreate sets the
 * grid's column count from the list size, shows the title, and attaches an adapter and an item
 * listener. Tapping a coupon with a non-empty id calls LoadingDialog.getInstance and then
 * selectCoupon, which sends the id through UserApi. Only a successful reply notifies the listener
 * and dismisses the dialog; on an error or a failure it just calls LoadingDialog.Dialogcancel and
 * stays open.
 */
package mylibrary.myview.mydialogview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.base.RechargeConfigCouponBean;
import com.lorrabex.bbpig.module.home.adapter.RechargeCouponAdapter;

import java.util.List;

import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.MyGridView;

public class RechargeCouponDialog extends Dialog {
    @BindView(R.id.m_GridView)
    MyGridView mGridView;
    @BindView(R.id.close_TextView)
    TextView closeTextView;
    @BindView(R.id.title_TextView)
    TextView titleTextView;
    @BindView(R.id.body_LinearLayout)
    LinearLayout bodyLinearLayout;
    private Context mContext;
    /**
     * The adapter and the item listener share this list, so a grid position maps directly to a
     * list index. It must be non-null when onCreate runs.
     */
    private List<RechargeConfigCouponBean> coupons;
    private RechargeCouponAdapter couponAdapter;
    private OnResultLinstner onResultLinstner;

    private String coupon_dialog_title = "";

    public RechargeCouponDialog(@NonNull Context context, List<RechargeConfigCouponBean> coupon, String title, OnResultLinstner onResultLinstner) {
        super(context, R.style.dialogBase);
        this.mContext = context;
        this.onResultLinstner = onResultLinstner;
        this.coupon_dialog_title = title;
        this.coupons = coupon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_coupon_dialog);
        MyViewUntil.setDailogFullScreen(this);
        ButterKnife.bind(this);

        // A single coupon gets one column so it fills the width; any other count, zero included,
        // uses two columns.
        if (coupons.size() == 1) {
            mGridView.setNumColumns(1);
        } else {
            mGridView.setNumColumns(2);
        }
        if (!StringUtil.isEmpty(coupon_dialog_title)) {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText("" + coupon_dialog_title);
        } else {
            titleTextView.setVisibility(View.VISIBLE);
        }
        couponAdapter = new RechargeCouponAdapter(mContext, coupons);
        mGridView.setAdapter(couponAdapter);

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Null beans and empty coupon ids are skipped without a request and without
                // calling LoadingDialog.
                RechargeConfigCouponBean couponBean = coupons.get(position);
                if (couponBean != null) {
                    String coupon_id = couponBean.getCoupon_id();
                    if (!StringUtil.isEmpty(coupon_id)) {
                        LoadingDialog.getInstance(mContext);
                        selectCoupon(coupon_id, couponBean);
                    }
                }
            }
        });

    }

    /**
     * All three callbacks call LoadingDialog.Dialogcancel, matching the getInstance call made
     * before this request; only onSuccess goes on to notify the listener and dismiss.
     */
    public void selectCoupon(String coupon_id, RechargeConfigCouponBean couponBean) {
        UserApi.getInstance().selectCoupon(mContext, coupon_id, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String json) throws Exception {
                LoadingDialog.Dialogcancel();
                if (onResultLinstner != null) {
                    // Runs before dismiss, so the listener is called while the dialog is still
                    // showing.
                    onResultLinstner.sueccess();
                }
                dismiss();
            }

            @Override
            public void onError(String code, String msg) throws Exception {
                LoadingDialog.Dialogcancel();
            }

            @Override
            public void onFailure() throws Exception {
                LoadingDialog.Dialogcancel();
            }
        });
    }

    @OnClick(R.id.close_TextView)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Reports only that a coupon was selected successfully; the chosen coupon is not passed.
     */
    public interface OnResultLinstner {
        void sueccess();
    }
}
