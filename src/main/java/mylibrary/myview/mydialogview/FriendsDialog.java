/*
 * Dialog that shows the details of one member, whose id is given at construction. onCreate
 * inflates the full-screen layout, binds the views and starts one request through UserApi. On
 * success, Gson parses the JSON result and setValue fills in the name, phone, avatar and the two
 * commission amounts. An error or failure leaves the views as the layout defines them. The confirm
 * button calls the listener with this dialog and then dismisses it.
 */
package mylibrary.myview.mydialogview;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.userinfobean.FriendsDetailBaseBean;
import com.lorrabex.bbpig.databean.userinfobean.FriendsDetailDataBean;
import com.lorrabex.bbpig.databean.userinfobean.ImageItem1Bean;
import com.lorrabex.bbpig.databean.userinfobean.MyFriendsItemBean;

import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;

/**
 * 粉丝详情：头像、昵称、手机号，以及该粉丝本月和累计带来的佣金（/v2/ecapi.talk.commission.get）
 */
public class FriendsDialog extends Dialog {
    /**
     * Used both for the request and for the string that builds the fallback name.
     */
    private Activity mActivity;
    private String id;
    private OnResultLinstner onResultLinstner;

    private SimpleDraweeView headerSimpleDraweeView;
    private TextView nameTextView, phoneTextView, monthTextView, totalTextView;

    public FriendsDialog(@NonNull Activity activity, String id, OnResultLinstner onResultLinstner) {
        super(activity, R.style.dialogBase);
        this.mActivity = activity;
        this.id = id;
        this.onResultLinstner = onResultLinstner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friends_dialog_xml);
        MyViewUntil.setDailogFullScreen(this);
        headerSimpleDraweeView = findViewById(R.id.header_SimpleDraweeView);
        nameTextView = findViewById(R.id.name_TextView);
        phoneTextView = findViewById(R.id.phone_TextView);
        monthTextView = findViewById(R.id.month_TextView);
        totalTextView = findViewById(R.id.total_TextView);
        findViewById(R.id.confrim_TextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onResultLinstner != null) {
                    onResultLinstner.sueccess(FriendsDialog.this);
                }
                // The listener runs before dismiss, so the dialog it receives is still showing.
                dismiss();
            }
        });
        // Called only after the views are bound, because setValue writes to them when the response
        // arrives.
        getFriendsIncomeData();
    }

    private void getFriendsIncomeData() {
        UserApi.getInstance().getFriendsIncomeData(mActivity, id, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                FriendsDetailBaseBean baseBean = new Gson().fromJson(result, FriendsDetailBaseBean.class);
                // A null bean or null data leaves the dialog blank; only the data object reaches
                // setValue.
                if (baseBean != null && baseBean.getData() != null) {
                    setValue(baseBean.getData());
                }
            }

            @Override
            public void onError(String code, String msg) throws Exception {
            }

            @Override
            public void onFailure() throws Exception {
            }
        });
    }

    private void setValue(FriendsDetailDataBean dataBean) {
        MyFriendsItemBean member = dataBean.getMember();
        if (member != null) {
            String nickname = member.getNickname();
            String mobile = member.getMobile();
            if (StringUtil.isEmpty(nickname)) {
                // The name falls back in this order: nickname, then the mobile passed through
                // StringUtil.PhonePassword4, then the app name followed by "会员".
                nameTextView.setText(StringUtil.isEmpty(mobile) ? mActivity.getString(R.string.app_name) + "会员" : StringUtil.PhonePassword4(mobile));
            } else {
                nameTextView.setText(nickname);
            }
            // An empty mobile still shows the label, with nothing after it.
            phoneTextView.setText("手机号：" + (StringUtil.isEmpty(mobile) ? "" : mobile));
            ImageItem1Bean avatar = member.getAvatar();
            // Without a thumb URL the avatar keeps whatever the layout shows.
            if (avatar != null && !StringUtil.isEmpty(avatar.getThumb())) {
                headerSimpleDraweeView.setImageURI(avatar.getThumb());
            }
        }
        // These two lines run even when member is null; the raw strings go through
        // StringUtil.string_to_price before the yen sign is put in front.
        monthTextView.setText("￥" + StringUtil.string_to_price(dataBean.getCur_month_commission()));
        totalTextView.setText("￥" + StringUtil.string_to_price(dataBean.getTotal_commission()));
    }

    public interface OnResultLinstner {
        void sueccess(Dialog dialog);
    }
}
