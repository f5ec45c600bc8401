/*
 * Shows a privacy-consent dialog whose body text is built from five spannable pieces, two of which
 * are clickable links that route to web-view screens by path. onCreate must set the layout and
 * bind views before it fills contentTextView. The confirm and cancel taps arrive in onViewClicked
 * through the binding class. Confirm stores the flag "1" through OnlyOneDataSave and then calls
 * sueccess. Cancel calls fail, and both paths act only when a listener was given.
 */
package mylibrary.myview.mydialogview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrabex.bbpig.R;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.OnlyOneDataSave;
import mylibrary.myuntil.MyViewUntil;

/**
 * 隐私协议提示Dialog
 */
public class AppSecretDialog extends Dialog {

    @BindView(R.id.parent_LinearLayout)
    LinearLayout parentLinearLayout;
    private Context mContext;
    private OnResultLinstner onResultLinstner;

    @BindView(R.id.content_TextView)
    TextView contentTextView;
    @BindView(R.id.confirm_TextView)
    TextView confirmTextView;
    @BindView(R.id.body_LinearLayout)
    LinearLayout bodyLinearLayout;
    @BindView(R.id.close_ImageView)
    ImageView closeImageView;

    /**
     * The context is kept for the link spans, which use it both to route and to look up colours. A
     * null listener is allowed, but then confirm and cancel do nothing and no flag is saved.
     */
    public AppSecretDialog(@NonNull Context context, OnResultLinstner onResultLinstner) {
        super(context, R.style.dialogBase);
        this.mContext = context;
        this.onResultLinstner = onResultLinstner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because the binding looks views up in
        // the window's decor view; binding must happen before contentTextView is used below.
        setContentView(R.layout.app_secret_dialog);
        MyViewUntil.setDailogFullScreen(this);
        ButterKnife.bind(this);
        String part1 = "亲，感谢您对贝贝猪一直以来的信任！我们依据最新的监管要求更新了";
        SpannableString spannableStringPart1 = new SpannableString(part1);
        String part2 = "《隐私协议》";
        SpannableString spannableStringPart2 = new SpannableString(part2);
        // On tap this opens the privacy screen. updateDrawState paints the link in red_fc with no
        // underline and a transparent background, replacing the default link look.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                MyArouterUntil.start(mContext, "/base/SecretUrlWebViewActivity");
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // 设置文本颜色
                ds.setColor(ContextCompat.getColor(mContext, R.color.red_fc));
                ds.setUnderlineText(false);
                ds.bgColor = ContextCompat.getColor(mContext, R.color.trspanet);
            }
        };
        // Each piece is its own SpannableString, so the span range 0 to length covers only this
        // piece. Appending the piece keeps the span at its new position inside the full text.
        spannableStringPart2.setSpan(clickableSpan, 0, spannableStringPart2.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        String part3 = "和";
        SpannableString spannableStringPart3 = new SpannableString(part3);

        String part4 = "《用户协议》";
        SpannableString spannableStringPart4 = new SpannableString(part4);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                MyArouterUntil.start(mContext, "/base/UserUrlWebViewActivity");
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // 设置文本颜色
                ds.setColor(ContextCompat.getColor(mContext, R.color.red_fc));
                ds.setUnderlineText(false);
                ds.bgColor = ContextCompat.getColor(mContext, R.color.trspanet);
            }
        };
        spannableStringPart4.setSpan(clickableSpan1, 0, spannableStringPart4.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        String part5 = "，特向你说明如下：\n" +
                "1.为向您提供交易相关基本功能，我们会收集、使用必要的信息；\n" +
                "2.基于您的授权，我们可能会获取您的位置等信息，您有权拒绝或取消授权；\n" +
                "3.我们会采集业界先进的安全措施保护您的信息安全；\n" +
                "4.未经您同意，我们不会从第三方处获取、共享或向其提供您的信息；\n" +
                "5.您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。";
        SpannableString spannableStringPart5 = new SpannableString(part5);
        // 将各部分拼接起来
        contentTextView.append(spannableStringPart1);
        contentTextView.append(spannableStringPart2);

        contentTextView.append(spannableStringPart3);
        contentTextView.append(spannableStringPart4);
        contentTextView.append(spannableStringPart5);

        // Without LinkMovementMethod the spans would still be drawn in link colour, but taps would
        // never reach their onClick.
        contentTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // Called last so the press highlight on the links is transparent instead of the default
        // tint.
        avoidHintColor(contentTextView);

    }


    @OnClick({R.id.cancle_TextView, R.id.confirm_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_TextView:
                // The flag is written before the callback, and only when a listener exists. The
                // dialog does not dismiss itself; the listener gets the dialog so it can decide.
                if (onResultLinstner != null) {
                    OnlyOneDataSave onlyOneDataSave = new OnlyOneDataSave();
                    onlyOneDataSave.set_app_secret("1");
                    onResultLinstner.sueccess(AppSecretDialog.this);
                }
                break;
            case R.id.cancle_TextView:
                if (onResultLinstner != null) {
                    onResultLinstner.fail(AppSecretDialog.this);
                }
                break;
        }
    }

    public interface OnResultLinstner {
        void sueccess(Dialog dialog);

        void fail(Dialog dialog);
    }


    /**
     * 解决部分文字高亮色
     */
    private void avoidHintColor(View vw) {
        // Views that are not a TextView are ignored, because only TextView has a highlight colour.
        if (vw instanceof TextView) {
            ((TextView) vw).setHighlightColor(ContextCompat.getColor(mContext,R.color.trspanet));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
