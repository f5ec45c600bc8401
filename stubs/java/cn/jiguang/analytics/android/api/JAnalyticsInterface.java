package cn.jiguang.analytics.android.api;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the JAnalytics SDK: it is not served and it has no report server here. Page visits
 * and crashes are written to the log instead of being sent.
 */
public class JAnalyticsInterface {
    private static final String TAG = "JAnalyticsInterface";

    // 页面名 -> 进入时间
    private static final Map<String, Long> pageStarts = new HashMap<>();

    public static void init(Context context) {
        Log.d(TAG, "init " + context.getPackageName());
    }

    /**
     * Logs an uncaught exception, then hands it on to the handler that was there before.
     */
    public static void initCrashHandler(Context context) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                Log.e(TAG, "crash in thread " + t.getName(), e);
                if (previous != null) {
                    previous.uncaughtException(t, e);
                }
            }
        });
    }

    public static synchronized void onPageStart(Context context, String pageName) {
        pageStarts.put(pageName, SystemClock.elapsedRealtime());
    }

    public static synchronized void onPageEnd(Context context, String pageName) {
        Long start = pageStarts.remove(pageName);
        if (start != null) {
            Log.d(TAG, "page " + pageName + " stayed " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
