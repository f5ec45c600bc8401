/*
 * Sends info and error messages to Logcat under one tag; prefixing "" turns a null message into
 * the text null.
 */
package mylibrary.myuntil;

import android.util.Log;

/**
 * 日志输出，统一TAG
 */
public class MyLog {

    private static final String TAG = "bbpig";

    public static void i(String msg) {
        Log.i(TAG, "" + msg);
    }

    public static void e(String msg) {
        Log.e(TAG, "" + msg);
    }
}
