package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for the Tencent QQ SDK (sign-in and share): it is not served. QQ is looked up among
 * the installed apps; the host has none, and shares end at once with the listener's onError.
 */
public class Tencent {
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    // 没有QQ客户端时的错误码
    private static final int ERROR_NO_QQ = -6;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(noQQ());
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(noQQ());
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(noQQ());
    }

    /**
     * No QQ page is ever started, so no activity result belongs to this SDK.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static void handleResultData(Intent data, IUiListener listener) {
    }

    private UiError noQQ() {
        return new UiError(ERROR_NO_QQ, "QQ客户端不可用，appid=" + appId);
    }
}
