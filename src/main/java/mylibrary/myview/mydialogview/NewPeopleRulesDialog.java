/*
 * Shows a cancelable, full-window rules dialog from the newpeople_rules_dialog layout, whose
 * single confirm text closes it. onCreate inflates the layout and then binds the view field and
 * the click handler, so confrimTextView can only be used after onCreate has run.
 */
package mylibrary.myview.mydialogview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrabex.bbpig.R;

import mylibrary.myuntil.MyViewUntil;

public class NewPeopleRulesDialog extends Dialog {
    private Context context;

    @BindView(R.id.confrim_TextView)
    TextView confrimTextView;

    public NewPeopleRulesDialog(@NonNull Context context) {
        super(context, R.style.dialogBase);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newpeople_rules_dialog);
        // Binding has to follow setContentView, because the required lookup of confrim_TextView
        // throws an exception if the layout hasn't been inflated yet.
        ButterKnife.bind(this);
        setCancelable(true);
        MyViewUntil.setDailogFullScreen(this);
    }


    @OnClick(R.id.confrim_TextView)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confrim_TextView:
                dismiss();
                break;
        }
    }
}
