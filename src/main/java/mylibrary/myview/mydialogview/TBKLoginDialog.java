/*
 * Shows a full-screen prompt with a go action and a close button, and reports the choice through
 * OnSelectLisnter. The go view reports action 1 and the close image reports action 0, and each
 * then dismisses the dialog. Taps on the body layout are ignored. Unlike SginSelectDialog, closing
 * here does notify the listener, and onCreate stores nothing.
 */
package mylibrary.myview.mydialogview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrabex.bbpig.R;

import mylibrary.myuntil.MyViewUntil;

public class TBKLoginDialog extends Dialog {
    @BindView(R.id.go_TextView)
    TextView goTextView;
    @BindView(R.id.close_ImageView)
    ImageView closeImageView;
    @BindView(R.id.body_LinearLayout)
    LinearLayout bodyLinearLayout;
    private Context context;
    private OnSelectLisnter onSelectLisnter;

    public TBKLoginDialog(@NonNull Context context, OnSelectLisnter onSelectLisnter) {
        super(context, R.style.dialogBase);
        this.context = context;
        this.onSelectLisnter = onSelectLisnter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tbk_login_dialog_xml);
        ButterKnife.bind(this);
        MyViewUntil.setDailogFullScreen(this);
    }

    @OnClick({R.id.go_TextView, R.id.close_ImageView, R.id.body_LinearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The listener is optional; without one, the dialog still dismisses.
            case R.id.go_TextView:
                if (onSelectLisnter != null) {
                    onSelectLisnter.onAction(1);
                }
                dismiss();
                break;
            case R.id.close_ImageView:
                if (onSelectLisnter != null) {
                    onSelectLisnter.onAction(0);
                }
                dismiss();
                break;
            // The body has a listener, so taps on it stop there and produce no result.
            case R.id.body_LinearLayout:
                break;
        }
    }

    public interface OnSelectLisnter {
        void onAction(int action);//0-取消   1 知道了
    }
}
