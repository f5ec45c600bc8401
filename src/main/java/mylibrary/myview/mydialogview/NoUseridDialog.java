/*
 * Shows a bottom-in dialog from the user_no_confirm_dialog layout, with a confirm button and a
 * bottom view. Tapping the bottom view only dismisses the dialog. Tapping confirm first notifies
 * the optional listener and then dismisses, so the listener runs while the dialog is still
 * showing.
 */
package mylibrary.myview.mydialogview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrabex.bbpig.R;

import mylibrary.myuntil.MyViewUntil;

public class NoUseridDialog extends Dialog {
    @BindView(R.id.confrim_Button)
    Button confrimButton;
    @BindView(R.id.bottom_view)
    View bottomView;
    private Context mContext;
    /**
     * May be null; the confirm path checks for null before calling it.
     */
    private confrimclickeventLisnter mConfrimclickeventLisnter;

    public NoUseridDialog(@NonNull Context context, confrimclickeventLisnter confrimclickeventLisnter) {
        super(context, R.style.dialog_bottom_in);
        this.mContext = context;
        this.mConfrimclickeventLisnter = confrimclickeventLisnter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_no_confirm_dialog);
        MyViewUntil.setDailogFullScreen2(this);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.bottom_view, R.id.confrim_Button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bottom_view:
                this.dismiss();
                break;
            case R.id.confrim_Button:
                if (mConfrimclickeventLisnter != null) {
                    mConfrimclickeventLisnter.seccuss();
                }
                this.dismiss();
                break;
        }
    }

    /**
     * Called once per confirm tap, before the dialog is dismissed. It takes no arguments, so the
     * caller learns only that confirm was pressed.
     */
    public interface confrimclickeventLisnter {
        public void seccuss();
    }
}
