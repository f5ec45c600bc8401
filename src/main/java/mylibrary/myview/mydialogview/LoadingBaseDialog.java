/*
 * Shows a plain full-screen loading dialog with a transparent style; a touch outside it does not
 * close it, while back presses still can. LoadingDialog creates, shows and dismisses it.
 */
package mylibrary.myview.mydialogview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.lorrabex.bbpig.R;

import mylibrary.myuntil.MyViewUntil;

public class LoadingBaseDialog
  extends Dialog
{
  private Context mContext;

  public LoadingBaseDialog(Context context)
  {
    super(context, R.style.dialogBase_transparent);
    this.mContext = context;
    setCanceledOnTouchOutside(false);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mloading_dialog_xml);
    MyViewUntil.setDailogFullScreen(this);
  }
}
