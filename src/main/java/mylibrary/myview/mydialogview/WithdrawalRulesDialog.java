package mylibrary.myview.mydialogview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorrabex.bbpig.R;

import mylibrary.myuntil.MyViewUntil;

/**
 * 提现规则说明，点“我知道了”关闭
 */
public class WithdrawalRulesDialog extends Dialog {
    private Context context;

    public WithdrawalRulesDialog(@NonNull Context context) {
        super(context, R.style.dialogBase);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdrawal_rules_dialog_xml);
        setCancelable(true);
        MyViewUntil.setDailogFullScreen(this);
        findViewById(R.id.confrim_TextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
