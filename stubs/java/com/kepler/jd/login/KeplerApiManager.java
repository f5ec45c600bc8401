package com.kepler.jd.login;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

/**
 * Stand-in for the JD Kepler SDK: it is not served, and there is no JD app on the host to open a
 * page in. Init succeeds at once; opening a page reports status 3, on which the app hands the url
 * to the system browser itself.
 */
public class KeplerApiManager {
    // 没有京东app时回调的状态码
    private static final int STATUS_NO_JD_APP = 3;

    private static final WebViewService webViewService = new WebViewService();

    public static void asyncInitSdk(Application application, String key, String secret, AsyncInitListener listener) {
        listener.onSuccess();
    }

    public static WebViewService getWebViewService() {
        return webViewService;
    }

    public static class WebViewService {

        /**
         * The status comes on the main thread, as the callers start activities from it.
         */
        public void openAppWebViewPage(Context context, final String url, KeplerAttachParameter parameter, final OpenAppAction action) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    action.onStatus(STATUS_NO_JD_APP, "未安装京东app: " + url);
                }
            });
        }
    }
}
