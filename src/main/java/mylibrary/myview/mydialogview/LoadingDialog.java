/*
 * Keeps one shared LoadingBaseDialog in a static field and shows or hides it from anywhere,
 * delaying the hide until the dialog has been up for 500 ms so a quick operation does not just
 * flash it. getInstance replaces any current dialog and records when it was shown. Dialogcancel
 * dismisses at once after 500 ms, or else schedules the dismissal on a Timer for the remaining
 * time. stop dismisses the dialog and cancels the timer. All three lock the class, as does the
 * timer task.
 */
package mylibrary.myview.mydialogview;

import android.app.Activity;
import android.content.Context;

import java.util.Timer;
import java.util.TimerTask;

public class LoadingDialog
{
  public static synchronized void getInstance(Context mContext)
  {
    // The context must be an Activity, or the cast throws; for a destroyed activity, state is
    // cleared instead of showing anything.
    Activity activity = (Activity)mContext;
    if ((activity == null) || (activity.isDestroyed())) {
      stop();
      return;
    }


    if (loadingDialog != null)
    {
      // A current dialog with no window makes the call return without showing a new one.
      if (loadingDialog.getWindow() == null) { return;
      }
      loadingDialog.dismiss();
    }
    loadingDialog = null;
    if (timer != null) {
      timer.cancel();
      timer = null;
    }

    loadingDialog = new LoadingBaseDialog(mContext);
    loadingDialog.show();
    starttime = System.currentTimeMillis();
  }

  public static LoadingBaseDialog loadingDialog = null;
  private static long starttime = 0L;
  private static Timer timer = null;

  // keeps the dialog visible for at least 500 ms after it was shown
  public static synchronized void Dialogcancel()
  {
    long currentTime = System.currentTimeMillis();

    // Example: shown at t=1000; a cancel at t=1200 schedules the dismissal 300 ms later, while a
    // cancel at t=1600 dismisses at once.
    if (currentTime - starttime >= 500L) {
      if (loadingDialog != null) {
        loadingDialog.dismiss();
        loadingDialog = null;
      }

    } else {
      if (timer == null) {
        timer = new Timer();
      }
      // The dialog and timer are captured so the task dismisses only the dialog it was scheduled
      // for, leaving any replacement from a later getInstance showing; it clears the timer field
      // only while that field still refers to its own timer.
      final LoadingBaseDialog target = loadingDialog;
      final Timer own = timer;
      timer.schedule(new TimerTask() {
        @Override
        public void run() {
          synchronized (LoadingDialog.class) {
            if (target != null && LoadingDialog.loadingDialog == target) {
              LoadingDialog.loadingDialog.dismiss();
              LoadingDialog.loadingDialog = null;
            }
            own.cancel();
            if (LoadingDialog.timer == own) {
              LoadingDialog.timer = null;
            }
          }

        }


      }, 500L - (currentTime - starttime));
    }
  }


  public static synchronized void stop()
  {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
      loadingDialog = null;
    }

    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }
}
