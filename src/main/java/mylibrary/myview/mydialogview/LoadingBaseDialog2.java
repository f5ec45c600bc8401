/*
 * Shows a full-screen loading dialog whose text cycles through one, two and three dots while it is
 * showing, and which can report each tick to a callback. onStart resets the counter and sends
 * message 101 after 500 ms. Each handled 101 updates the text, calls the callback and sends itself
 * again 300 ms later, for as long as the dialog is showing. onStop and onCancel remove pending
 * messages so the loop ends. LoadingDialog2 creates the dialog and sets the callback before
 * showing it.
 */
package mylibrary.myview.mydialogview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrabex.bbpig.R;

import mylibrary.myuntil.MyLog;
import mylibrary.myuntil.MyViewUntil;

public class LoadingBaseDialog2
  extends Dialog implements DialogInterface.OnCancelListener
{
  @BindView(R.id.desc_TextView)
  TextView descTextView;
  /**
   * current % 3 picks the frame: 0 gives ".", 4 gives "..", 5 gives "...".
   */
  private String[] pps = { ".", "..", "..." };

  private int current = 0;
  // cycles the dots every 300 ms while the dialog is showing
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case 101:
          // The isShowing check ends the loop once the dialog is hidden, even if a message was
          // still queued; descTextView is null-checked because unbinding clears it.
          if (LoadingBaseDialog2.this.isShowing()) {
            MyLog.i("current==" + LoadingBaseDialog2.this.current);
            if (LoadingBaseDialog2.this.descTextView != null) {
              LoadingBaseDialog2.this.descTextView.setText("" + LoadingBaseDialog2.this.pps[(LoadingBaseDialog2.this.current % 3)]);
            }
            if (LoadingBaseDialog2.this.onTimeDelayCallBack != null) {
              // The callback receives the tick count, restarted at 0 on each start, e.g. 0, 1 and
              // 2 at 500, 800 and 1100 ms after onStart.
              LoadingBaseDialog2.this.onTimeDelayCallBack.ontime(LoadingBaseDialog2.this.current);
            }

            LoadingBaseDialog2.this.current += 1;
            LoadingBaseDialog2.this.handler.sendEmptyMessageDelayed(101, 300L);
          }
      }
    }
  };

  public void setOnTimeDelayCallBack(onTimeDelayCallBack _onTimeDelayCallBack) {
    this.onTimeDelayCallBack = _onTimeDelayCallBack;
  }

  private onTimeDelayCallBack onTimeDelayCallBack;

  public static abstract interface onTimeDelayCallBack
  {
    public abstract void ontime(int count);
  }

  private Context mContext;

  public LoadingBaseDialog2(Context context) {
    super(context, R.style.dialogBase_transparent);
    this.mContext = context;
    setCanceledOnTouchOutside(false);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mloading_dialog_xml2);
    ButterKnife.bind(this);

    MyViewUntil.setDailogFullScreen(this);
  }

  @Override
  protected void onStart() {
    super.onStart();
    this.current = 0;
    this.handler.sendEmptyMessageDelayed(101, 500L);
  }

  @Override
  protected void onStop()
  {
    super.onStop();
    this.handler.removeCallbacksAndMessages(null);
  }

  @Override
  public void onCancel(DialogInterface dialog)
  {
    // Clears pending ticks the same way onStop does.
    this.handler.removeCallbacksAndMessages(null);
  }
}
