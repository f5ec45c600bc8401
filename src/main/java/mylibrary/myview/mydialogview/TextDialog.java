package mylibrary.myview.mydialogview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorrabex.bbpig.R;

import mylibrary.myuntil.MyViewUntil;

/**
 * 文字提示弹窗：标题、内容和两个按钮。
 * 确认按钮（文字为 confirmTxt）回调 seccuss(dialog, content)，由调用方决定是否关闭；
 * 另一个按钮（文字为 cancelTxt）关闭弹窗后回调 finished()。
 */
public class TextDialog extends Dialog {
    private Context mContext;
    private String title = "提示";
    private String content = "";
    private String confirmTxt = "确定";
    private String cancelTxt = "取消";
    private confrimclickeventLisnter mConfrimclickeventLisnter;

    public TextDialog(@NonNull Context context, String content, confrimclickeventLisnter confrimclickeventLisnter) {
        super(context, R.style.dialogBase);
        this.mContext = context;
        this.content = content;
        this.mConfrimclickeventLisnter = confrimclickeventLisnter;
    }

    public TextDialog(@NonNull Context context, String title, String content, String confirmTxt, confrimclickeventLisnter confrimclickeventLisnter) {
        this(context, content, confrimclickeventLisnter);
        this.title = title;
        this.confirmTxt = confirmTxt;
    }

    public TextDialog(@NonNull Context context, String title, String content, String confirmTxt, String cancelTxt, confrimclickeventLisnter confrimclickeventLisnter) {
        this(context, title, content, confirmTxt, confrimclickeventLisnter);
        this.cancelTxt = cancelTxt;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_dialog_xml);
        MyViewUntil.setDailogFullScreen(this);
        TextView titleTextView = findViewById(R.id.title_TextView);
        TextView contentTextView = findViewById(R.id.content_TextView);
        TextView cancelTextView = findViewById(R.id.cancel_TextView);
        TextView confirmTextView = findViewById(R.id.confirm_TextView);
        titleTextView.setText(title);
        contentTextView.setText(content);
        cancelTextView.setText(cancelTxt);
        confirmTextView.setText(confirmTxt);
        confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mConfrimclickeventLisnter != null) {
                    mConfrimclickeventLisnter.seccuss(TextDialog.this, content);
                }
            }
        });
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mConfrimclickeventLisnter != null) {
                    mConfrimclickeventLisnter.finished();
                }
            }
        });
    }

    public interface confrimclickeventLisnter {
        void seccuss(Dialog dialog, String content);

        void finished();
    }
}
