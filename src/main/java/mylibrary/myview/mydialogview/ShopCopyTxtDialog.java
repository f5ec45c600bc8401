/*
 * Shows a full-screen dialog with a piece of text and offers to search for it. onCreate displays
 * the text and saves it through OnlyOneDataSave, but only when it is not empty. The confirm view
 * opens the goods search screen through MyArouterUntil, with the text and action 0 as extras. The
 * close image only dismisses the dialog.
 */
package mylibrary.myview.mydialogview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.module.shop.activity.GoodsSearchActivity;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.OnlyOneDataSave;
import mylibrary.myuntil.MyViewUntil;
import mylibrary.myuntil.StringUtil;

public class ShopCopyTxtDialog extends Dialog {
    @BindView(R.id.title_TextView)
    TextView titleTextView;
    @BindView(R.id.content_TextView)
    TextView contentTextView;
    @BindView(R.id.confrim_TextView)
    TextView confrimTextView;
    @BindView(R.id.close_ImageView)
    ImageView closeImageView;
    /**
     * The constructor overwrites the initial "" with its argument, so this holds null if the
     * caller passes null.
     */
    private String content = "";
    private Context context;

    public ShopCopyTxtDialog(@NonNull Context context, String content) {
        super(context, R.style.dialogBase);
        this.context = context;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_copy_txt_xml);
        ButterKnife.bind(this);
        MyViewUntil.setDailogFullScreen(this);

        // When content is empty, nothing is saved and the content view keeps the text the layout
        // gives it.
        if (!StringUtil.isEmpty(content)){
            contentTextView.setText(content);
            new OnlyOneDataSave().set_app_copy(content);
        }
    }

    @OnClick({R.id.confrim_TextView, R.id.close_ImageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confrim_TextView://搜索
                // The search screen is reached by route path, not by class, and the extras use its
                // TXT and ACTION keys so it can read them.
                Bundle extras = new Bundle();
                extras.putString(GoodsSearchActivity.TXT, content);
                extras.putInt(GoodsSearchActivity.ACTION, 0);
                MyArouterUntil.start(context, "/shop/GoodsSearchActivity", extras);
                // Dismissed after navigation starts, using the context passed to the constructor.
                dismiss();
                break;
            case R.id.close_ImageView:
                dismiss();
                break;
        }
    }
}
