/*
 * Full-screen dialog that shows a given bitmap. A tap on the image hands the dialog to the
 * listener without dismissing it, and the close button dismisses it without calling the listener.
 */
package mylibrary.myview.mydialogview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lorrabex.bbpig.R;

import mylibrary.myuntil.MyViewUntil;

/**
 * 首页广告弹窗：点图片回调 sueccess(dialog)，由调用方关闭并跳转；点关闭按钮直接关闭
 */
public class HomeGGDialog extends Dialog {
    private Context context;
    /**
     * Held from construction until onCreate sets it on the image view.
     */
    private Bitmap bitmap;
    private OnResultLinstner onResultLinstner;

    public HomeGGDialog(@NonNull Context context, Bitmap bitmap, OnResultLinstner onResultLinstner) {
        super(context, R.style.dialogBase);
        this.context = context;
        this.bitmap = bitmap;
        this.onResultLinstner = onResultLinstner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_gg_dialog_xml);
        MyViewUntil.setDailogFullScreen(this);
        ImageView ggImageView = findViewById(R.id.gg_ImageView);
        ggImageView.setImageBitmap(bitmap);
        // 图片按原图宽高比显示
        ggImageView.setAdjustViewBounds(true);
        ggImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap on the image has no effect and the dialog stays
                // open.
                if (onResultLinstner != null) {
                    onResultLinstner.sueccess(HomeGGDialog.this);
                }
            }
        });
        findViewById(R.id.close_ImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnResultLinstner {
        void sueccess(Dialog dialog);
    }
}
