/*
 * Shows a full-window description dialog with an optional hint row and a confirm text that closes
 * it. If the content passed in is empty according to StringUtil.isEmpty, the hint row is hidden.
 * Otherwise the row is shown, its image is loaded from the red_news mipmap, and the content is set
 * on the marquee text.
 */
package mylibrary.myview.mydialogview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrabex.bbpig.R;
import com.facebook.drawee.view.SimpleDraweeView;

import mylibrary.myuntil.ImageLoaderUtils;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.MarqueeTextView;

public class ScoreExchangeDescDialog extends Dialog {
    private Context context;

    @BindView(R.id.news_SimpleDraweeView)
    SimpleDraweeView newsSimpleDraweeView;
    @BindView(R.id.mMarqueeTextView)
    MarqueeTextView mMarqueeTextView;
    @BindView(R.id.hint_LinearLayout)
    LinearLayout hintLinearLayout;
    @BindView(R.id.confrim_TextView)
    TextView confrimTextView;

    private String content;

    public ScoreExchangeDescDialog(@NonNull Context context,String content) {
        super(context, R.style.dialogBase);
        this.context = context;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.score_exchange_desc_dialog_xml);
        ButterKnife.bind(this);
        MyViewUntil.setDailogFullScreen(this);

        // The image load and the text update happen only in the non-empty branch, so empty content
        // never touches those views.
        if (StringUtil.isEmpty(content)){
            hintLinearLayout.setVisibility(View.GONE);
        }else {
            hintLinearLayout.setVisibility(View.VISIBLE);
            ImageLoaderUtils.getInstance().loadResPic(newsSimpleDraweeView,R.mipmap.red_news);
            mMarqueeTextView.setText(""+content);
        }
    }

    /**
     * Only confrim_TextView is registered, so the switch has a single case, which dismisses the
     * dialog.
     */
    @OnClick(R.id.confrim_TextView)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confrim_TextView:
               dismiss();
                break;
        }
    }
}
