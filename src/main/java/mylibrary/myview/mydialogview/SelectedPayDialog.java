/*
 * Shows a bottom dialog that lists payment types above two lines of text supplied by the caller,
 * and reports the result through OnResultLinstner. The constructor only stores its arguments.
 * onCreate inflates the layout and binds the views. It gives the same list to
 * RechargePayTypeAdapter and to the row click handler, then writes desc001 and desc002 into the
 * two price text views. Tapping a row passes that item's code to sueccess, and tapping cancel
 * calls cancel; both then dismiss the dialog.
 */
package mylibrary.myview.mydialogview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrabex.bbpig.R;
import com.lorrabex.bbpig.databean.base.PayTypeBean;
import com.lorrabex.bbpig.module.home.adapter.RechargePayTypeAdapter;

import java.util.List;

import mylibrary.myuntil.MyViewUntil;

/**
 * 选择支付的dialog
 */
public class SelectedPayDialog extends Dialog {
    @BindView(R.id.m_ListView)
    ListView mListView;
    @BindView(R.id.cancel_TextView)
    TextView cancelTextView;
    @BindView(R.id.pay_parice_TextView)
    TextView payPariceTextView;
    @BindView(R.id.face_parice_TextView)
    TextView facePariceTextView;

    private Context mContext;
    private OnResultLinstner onResultLinstner;
    /**
     * Stored as given and shared by the adapter and the row click handler, so a row position
     * indexes straight into it.
     */
    private List<PayTypeBean> list_paytypes;
    private RechargePayTypeAdapter payTypeAdapter;

    private String desc001;
    private String desc002;

    public SelectedPayDialog(@NonNull Context context, String desc001, String desc002, List<PayTypeBean> list_paytypes, OnResultLinstner onResultLinstner) {
        super(context, R.style.dialog_bottom_in);
        this.mContext = context;
        this.onResultLinstner = onResultLinstner;
        this.list_paytypes = list_paytypes;
        this.desc001 = desc001;
        this.desc002 = desc002;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_pay_dialog);
        // Must follow setContentView, because the bound lookups search the layout it inflates;
        // mListView and the text views stay null until this runs.
        ButterKnife.bind(this);
        MyViewUntil.setDailogFullScreen2(this);
        payTypeAdapter = new RechargePayTypeAdapter(mContext, list_paytypes);
        mListView.setAdapter(payTypeAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position comes from the adapter built on this same list, so both refer to the
                // same item. A null entry is ignored and the dialog stays open.
                PayTypeBean payTypeBean = list_paytypes.get(position);//点击的支付类型
                if (payTypeBean != null) {
                    if (onResultLinstner != null) {
                        onResultLinstner.sueccess(payTypeBean.getCode());
                    }
                    dismiss();
                }
            }
        });
        // Set here rather than in the constructor because the text views exist only after binding.
        payPariceTextView.setText(desc001);
        facePariceTextView.setText(desc002);
    }

    @OnClick(R.id.cancel_TextView)
    public void onViewClicked() {
        // The listener is optional; without one, cancel still dismisses the dialog.
        if (onResultLinstner != null) {
            onResultLinstner.cancel();
        }
        dismiss();
    }

    /**
     * Each closing tap calls one of these methods: sueccess for a row and cancel for the cancel
     * view. Dismissing the dialog any other way, such as with the back key, calls neither.
     */
    public interface OnResultLinstner {
        void sueccess(String payType);

        void cancel();
    }
}
