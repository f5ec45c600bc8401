/*
 * Dialog that keeps one random code in code, draws it as a distorted bitmap and asks for it to be
 * typed back. Every mismatch, request error or failure draws a new code through refreshCode, which
 * also clears the input. On a match, the typed input is sent through UserApi together with phone.
 */
package mylibrary.myview.mydialogview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lorrabex.bbpig.R;

import java.util.Random;

import mylibrary.httpuntil.BaseApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myview.ToastUtil;

/**
 * 图形验证码：输入图中字符正确后才发送短信验证码，发送成功回调 seccuss() 并关闭。
 * 点图片换一张。
 */
public class ImageCodeVerfrimDialog extends Dialog {
    /**
     * 32 characters; each position of the code picks one of them uniformly with random.nextInt.
     */
    private static final String CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final int CODE_LENGTH = 4;

    private Context mContext;
    private String phone;
    private confrimclickeventLisnter mConfrimclickeventLisnter;
    private Random random = new Random();
    /**
     * Written by refreshCode and read by the confirm click.
     */
    private String code = "";

    private ImageView codeImageView;
    private EditText codeEditText;

    public ImageCodeVerfrimDialog(@NonNull Context context, String phone, confrimclickeventLisnter confrimclickeventLisnter) {
        super(context, R.style.dialogBase);
        this.mContext = context;
        this.phone = phone;
        this.mConfrimclickeventLisnter = confrimclickeventLisnter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_code_verfrim_dialog_xml);
        MyViewUntil.setDailogFullScreen(this);
        codeImageView = findViewById(R.id.code_ImageView);
        codeEditText = findViewById(R.id.code_EditText);
        codeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshCode();
            }
        });
        findViewById(R.id.cancel_TextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.confirm_TextView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = codeEditText.getText().toString().trim();
                // trim drops surrounding spaces, and equalsIgnoreCase lets lowercase input match
                // the uppercase letters.
                if (!input.equalsIgnoreCase(code)) {
                    ToastUtil.toastShow(mContext, "图形验证码错误");
                    refreshCode();
                    return;
                }
                sendPhoneCode(input);
            }
        });
        refreshCode();
    }

    /**
     * 发送短信验证码，图形验证码作为 token 一并提交
     */
    private void sendPhoneCode(String token) {
        // Each of the three callbacks below calls LoadingDialog.Dialogcancel first, which pairs
        // with this getInstance call.
        LoadingDialog.getInstance(mContext);
        UserApi.getInstance().getPhoneCode(mContext, phone, token, new BaseApi.ApiCallback() {
            @Override
            public void onSuccess(String result) throws Exception {
                LoadingDialog.Dialogcancel();
                if (mConfrimclickeventLisnter != null) {
                    mConfrimclickeventLisnter.seccuss();
                }
                dismiss();
            }

            @Override
            public void onError(String code, String msg) throws Exception {
                LoadingDialog.Dialogcancel();
                // A new code is drawn so that a retry has to match the new image.
                refreshCode();
            }

            @Override
            public void onFailure() throws Exception {
                LoadingDialog.Dialogcancel();
                refreshCode();
            }
        });
    }

    /**
     * 换一个验证码并画成图片
     */
    private void refreshCode() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        code = sb.toString();
        // Clearing the field keeps an answer typed for the previous image from being checked
        // against the new code.
        codeEditText.setText("");
        codeImageView.setImageBitmap(createCodeBitmap(code));
    }

    private Bitmap createCodeBitmap(String code) {
        int width = 240;
        int height = 90;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(56);
        paint.setFakeBoldText(true);
        // The width is split into CODE_LENGTH + 1 slots of 48 px each. Character i starts at x =
        // 48 * (i + 0.5), so the four anchors sit at 24, 72, 120 and 168.
        int step = width / (CODE_LENGTH + 1);
        for (int i = 0; i < code.length(); i++) {
            paint.setColor(randomColor());
            canvas.save();
            float x = step * (i + 0.5f);
            // The baseline varies from 56 to 67, and each character is turned by -20 to 19 degrees
            // about its anchor; save and restore keep one rotation from adding to the next.
            float y = 62 + random.nextInt(12) - 6;
            canvas.rotate(random.nextInt(40) - 20, x, y);
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, paint);
            canvas.restore();
        }
        // 干扰线
        paint.setStrokeWidth(3);
        // Four lines with random end points anywhere in the bitmap, drawn after the text so that
        // they cross it.
        for (int i = 0; i < 4; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(width), random.nextInt(height), random.nextInt(width), random.nextInt(height), paint);
        }
        return bitmap;
    }

    private int randomColor() {
        // Keeping each channel below 160 makes the colors darker than the light gray background of
        // 238.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }

    public interface confrimclickeventLisnter {
        void seccuss();
    }
}
