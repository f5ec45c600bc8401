/*
 * Shows a full-screen loading dialog with a transparent style that displays a single caption,
 * given at construction and set into the bound text view once the layout exists. A touch outside
 * does not close it; LoadingDialog3 creates and dismisses it.
 */
package mylibrary.myview.mydialogview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;

import mylibrary.myuntil.MyViewUntil;

public class LoadingBaseDialog3
  extends Dialog
{
  private Context mContext;
  private String centrTxt;
  @BindView(R.id.centr_TextView)
  TextView centrTextView;

  public LoadingBaseDialog3(Context context, String _centrTxt)
  {
    super(context, R.style.dialogBase_transparent);

    this.centrTxt = "";

    this.mContext = context;
    this.centrTxt = _centrTxt;
    setCanceledOnTouchOutside(false);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mloading_dialog_xml3);
    ButterKnife.bind(this);
    MyViewUntil.setDailogFullScreen(this);
    // The caption can only be set here, after bind, because centrTextView is null until then;
    // concatenation with "" turns a null caption into the word "null".
    this.centrTextView.setText("" + this.centrTxt);
  }
}
