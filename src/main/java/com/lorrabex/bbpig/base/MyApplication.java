/*
 * Sets up process-wide services when the app starts. onCreate records the running instance, then
 * starts the key-value store and the image pipeline on the main thread. The remaining setup runs
 * on a separate thread: the shopping, trade, router and push SDKs, the cache path, and relaxed
 * platform checks. Activities may therefore start before that thread finishes. MultiDex is
 * installed when the base context is attached, before onCreate runs, and every Resources lookup
 * forces the font scale back to 1.0.
 */
package com.lorrabex.bbpig.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.login.KeplerApiManager;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import mylibrary.cache.AppStoragePath;
import mylibrary.myconfig.MyConfig;
import mylibrary.myuntil.MyLog;

public class MyApplication extends Application {
    /**
     * Set by onCreate and read through getInstance, which initJD uses as its context.
     */
    private static MyApplication instance = null;

    /**
     * Returns the object stored by onCreate; if called before that, it builds a new one and stores
     * it instead.
     */
    public static MyApplication getInstance() {
        if (instance == null) {
            instance = new MyApplication();
        }
        return instance;
    }

    public void onCreate() {
        super.onCreate();
        // Stored before any init step runs, so that initJD's getInstance call returns this running
        // application.
        instance = this;
        initCache();
        initFresco();
        // MMKV and Fresco are ready when onCreate returns; nothing in init is, since that runs on
        // its own thread and is never joined.
        initOnWorkThread();
    }

    private void initOnWorkThread() {
        new Thread(new Runnable() {

            public void run() {
                MyApplication.this.init();
            }
        }).start();
    }

    private void init() {
        initJD();
        initBaiChuang();
        initRouter();
        initPush();
        AppStoragePath.setCachePath(getExternalCacheDir() + MyConfig.APP_DIR_PATH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            closeAndroidPDialog();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Replaces the VM policy with one built with no detections enabled, so no VM-level
            // StrictMode violations are reported from here on.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }
    }

    private void initCache() {
        MMKV.initialize(this);
    }

    private void initJD() {
        try {
            // Exceptions thrown while starting the asynchronous init are caught and logged here;
            // its later outcome arrives only through the listener, which just logs it.
            KeplerApiManager.asyncInitSdk(getInstance(), MyConfig.JD_APPkey, MyConfig.JD_APPSECRET, new AsyncInitListener() {

                public void onSuccess() {
                    MyLog.i("jd===onSuccess");
                }

                public void onFailure() {
                    MyLog.i("jd===onFailure");
                }
            });
        } catch (Exception e) {
            MyLog.i("jd===eee" + e.getMessage());
        }
    }

    private void initFresco() {
        // Downsampling decodes large images at a reduced size, and RGB_565 stores two bytes per
        // pixel instead of four, giving up alpha and colour depth to save memory.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(getApplicationContext()).setDownsampleEnabled(true).setResizeAndRotateEnabledForNetwork(true).setBitmapsConfig(Bitmap.Config.RGB_565).build());
    }

    private void initPush() {
        // Debug logging is left on, and JPush starts before analytics and its crash handler.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        JAnalyticsInterface.init(this);
        JAnalyticsInterface.initCrashHandler(this);
    }

    // Suppresses the hidden API warning dialog on Android P and later
    private void closeAndroidPDialog() {
        try {
            Class<?> aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Sets the hidden mHiddenApiWarningShown flag on the current ActivityThread object.
            // Each try block catches its own failure, so a failure in the first does not stop the
            // second.
            Class<?> aClass2 = Class.forName("android.app.ActivityThread");
            Method declaredMethod = aClass2.getDeclaredMethod("currentActivityThread", new Class[0]);
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(null, new Object[0]);
            Field declaredField = aClass2.getDeclaredField("mHiddenApiWarningShown");
            declaredField.setAccessible(true);
            declaredField.setBoolean(invoke, true);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public void initBaiChuang() {
        AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {

            public void onFailure(int i, String str) {
                MyLog.i("==============初始化失败");
            }

            public void onSuccess() {
                MyLog.i("=========初始化成功");
            }
        });
    }

    public void initRouter() {
        ARouter.init(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run in attachBaseContext, before onCreate, so that classes in the secondary dex
        // files can load.
        MultiDex.install(this);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Makes text ignore the system font size. For example, a user fontScale of 1.3 is reset to
        // 1.0 and written back, so sp sizes render as at the default scale.
        if (res != null && res.getConfiguration().fontScale != 1.0f) {
            Configuration newConfig = res.getConfiguration();
            newConfig.fontScale = 1.0f;
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }
}
