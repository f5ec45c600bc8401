/*
 * Shows a full-window dialog from the red_bag_dialog layout and records values through
 * OnlyOneDataSave during its lifecycle: the current time in milliseconds when it is created, and
 * "0" through setfrist_jion when it stops. The close image dismisses the dialog. The main image
 * hands the dialog to the callback without dismissing it, so closing is left to the callback.
 */
package mylibrary.myview.mydialogview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrabex.bbpig.R;

import mylibrary.dataSave.OnlyOneDataSave;
import mylibrary.myuntil.MyViewUntil;

public class RedBagDialog extends Dialog {
    private Context context;
    private Callbak mCallbak;
    public RedBagDialog(@NonNull Context context,Callbak callbak) {
        super(context, R.style.dialogBase);
        this.context = context;
        this.mCallbak = callbak;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_bag_dialog);
        ButterKnife.bind(this);
        MyViewUntil.setDailogFullScreen(this);
        OnlyOneDataSave onlyOneDataSave = new OnlyOneDataSave();
        // The time is stored as a string, built by appending an empty string to the long
        // millisecond value.
        onlyOneDataSave.set_check_newer_time(System.currentTimeMillis()+"");
    }

    @Override
    protected void onStop() {
        super.onStop();
        new OnlyOneDataSave().setfrist_jion("0");
    }

    /**
     * The image click does not dismiss; a null callback makes that tap do nothing.
     */
    @OnClick({R.id.close_ImageView, R.id.image_ImageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_ImageView:
               dismiss();
                break;
            case R.id.image_ImageView:
                if (mCallbak != null) {
                    mCallbak.callresult(this);
                }
                break;
        }
    }

    public interface Callbak{
        public void callresult(Dialog dialog);
    }
}
