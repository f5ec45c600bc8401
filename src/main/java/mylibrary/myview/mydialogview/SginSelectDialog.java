/*
 * Shows a full-screen dialog with one choice, and in onCreate records a date string built from the
 * current time through OnlyOneDataSave. Clicks reach onViewClicked through the binding. The
 * gg_sgin layout reports action 1 and the no text reports action 0, and each then dismisses the
 * dialog. The close image dismisses without a callback, and taps on the body layout do nothing.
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

import mylibrary.dataSave.OnlyOneDataSave;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;

public class SginSelectDialog extends Dialog {
    @BindView(R.id.gg_sgin_LinearLayout)
    LinearLayout ggSginLinearLayout;
    @BindView(R.id.no_TextView)
    TextView noTextView;
    @BindView(R.id.close_ImageView)
    ImageView closeImageView;
    @BindView(R.id.body_LinearLayout)
    LinearLayout bodyLinearLayout;
    private Context context;
    private OnSelectLisnter onSelectLisnter;

    public SginSelectDialog(@NonNull Context context, OnSelectLisnter onSelectLisnter) {
        super(context, R.style.dialogBase);
        this.context = context;
        this.onSelectLisnter = onSelectLisnter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sgin_select_dialog_xml);
        ButterKnife.bind(this);
        MyViewUntil.setDailogFullScreen(this);

        //存储当天显示
        new OnlyOneDataSave().setsgin_dialog_show(StringUtil.getStrTime_ymd("" + System.currentTimeMillis() / 1000));
    }

    @OnClick({R.id.gg_sgin_LinearLayout, R.id.no_TextView, R.id.close_ImageView, R.id.body_LinearLayout})
    public void onViewClicked(View view) {
        // Switching on the clicked view's id lets one handler serve all four bound views.
        switch (view.getId()) {
            case R.id.gg_sgin_LinearLayout:
                if (onSelectLisnter != null) {
                    onSelectLisnter.onAction(1);
                }
                dismiss();
                break;
            case R.id.no_TextView:
                if (onSelectLisnter != null) {
                    onSelectLisnter.onAction(0);
                }
                dismiss();
                break;
            // Unlike no_TextView, closing here tells the listener nothing, so a caller cannot tell
            // it apart from a back-key dismiss.
            case R.id.close_ImageView:
                dismiss();
                break;
            // The body layout has a click listener, so taps on it stop there and do nothing.
            case R.id.body_LinearLayout:
                break;
        }
    }

    public interface OnSelectLisnter {
        void onAction(int action);//0-取消   1 知道了
    }
}
