/*
 * Shows a bottom-in dialog telling the user that a payment type is not bound, with the label
 * chosen from the type given at construction. Tapping the bottom view dismisses it. Tapping
 * confirm passes that same type back to the optional listener and then dismisses.
 */
package mylibrary.myview.mydialogview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrabex.bbpig.R;

import mylibrary.myuntil.MyViewUntil;

public class PayNoBindDialog extends Dialog {
    @BindView(R.id.confrim_Button)
    Button confrimButton;
    @BindView(R.id.name_TextView)
    TextView nameTextView;
    @BindView(R.id.bottom_view)
    View bottomView;
    private Context mContext;
    private confrimclickeventLisnter mConfrimclickeventLisnter;

    /**
     * The constructor overwrites this value, and the argument must be non-null because onCreate
     * calls equals on it.
     */
    private String type = "";

    public PayNoBindDialog(@NonNull Context context, String type, confrimclickeventLisnter confrimclickeventLisnter) {
        super(context, R.style.dialog_bottom_in);
        this.mContext = context;
        this.type = type;
        this.mConfrimclickeventLisnter = confrimclickeventLisnter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paytype_no_bind_dialog);
        MyViewUntil.setDailogFullScreen2(this);
        ButterKnife.bind(this);
        // Only the exact string "weixin" selects the first label; any other value, including an
        // empty string, shows the second label.
        if (type.equals("weixin")) {
            nameTextView.setText("微信未绑定");
        } else {
            nameTextView.setText("支付宝未绑定");
        }
    }

    @OnClick({R.id.bottom_view, R.id.confrim_Button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bottom_view:
                this.dismiss();
                break;
            case R.id.confrim_Button:
                if (mConfrimclickeventLisnter != null) {
                    mConfrimclickeventLisnter.seccuss(type);
                }
                this.dismiss();
                break;
        }
    }

    /**
     * Receives the type string the dialog was built with, so one listener can serve both payment
     * types.
     */
    public interface confrimclickeventLisnter {
        public void seccuss(String type);
    }
}
