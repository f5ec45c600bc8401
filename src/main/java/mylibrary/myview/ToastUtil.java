/*
 * Shows toasts through one shared Toast and suppresses repeats of the same text within 2000 ms. A
 * different text replaces the shown one at once.
 */
package mylibrary.myview;

import android.content.Context;
import android.widget.Toast;

import mylibrary.myuntil.StringUtil;

public class ToastUtil {
    protected static Toast toast;

    private static String oldMsg;
    private static long oneTime = 0;
    private static long twoTime = 0;
    private static final long SHORT_DURATION_MS = 2000;

    public static void toastShow(Context context, String msg) {
        if (StringUtil.isEmpty(msg)) {
            return;
        }
        // The first call's context creates the shared toast, and later calls reuse it.
        if (toast == null) {
            toast = Toast.makeText(context, msg,Toast.LENGTH_SHORT);
            toast.show();
            oldMsg = msg;
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            if (msg.equals(oldMsg)) {
                // Example: "A" shows at t=0. A repeat at 1500 ms is dropped and oneTime stays 0. A
                // repeat at 2500 ms shows again and sets oneTime to 2500.
                if (twoTime - oneTime > SHORT_DURATION_MS) {
                    toast.show();
                    oneTime = twoTime;
                }
            } else {
                oldMsg = msg;
                toast.setText(msg);
                toast.show();
                oneTime = twoTime;
            }
        }
    }

    public static void toastShow(Context context, int msg) {
        String message = context.getString(msg);
        toastShow(context, message);
    }
}
