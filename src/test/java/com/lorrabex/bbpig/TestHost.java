package com.lorrabex.bbpig;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorrabex.bbpig.module.base.activity.MainActivity;
import com.lorrabex.bbpig.module.shop.fragment.JDRecommendFragment;
import com.lorrabex.bbpig.module.shop.fragment.PDDRecommendFragment;
import com.lorrabex.bbpig.module.shop.fragment.TBKRecommendFragment;
import com.lorrabex.bbpig.module.shop.fragment.VIPRecommendFragment;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;
import butterknife.internal.DebouncingOnClickListener;
import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.dataSave.UserDataSave;
import mylibrary.httpuntil.FileApi;
import mylibrary.httpuntil.HomeApi;
import mylibrary.httpuntil.OrderApi;
import mylibrary.httpuntil.ShopApi;
import mylibrary.httpuntil.UserApi;
import mylibrary.myview.ToastUtil;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** Starts the stand-in server for the tests and lets the main looper run until a condition holds. */
public final class TestHost {
    /** Users of seed.json; the second was invited by the first. */
    public static final String USER1 = "13800000001";
    public static final String USER2 = "13900000002";

    private static Backend server;
    private static Application application;

    private TestHost() {
    }

    /**
     * The stand-in server on a free loopback port; the app reads its address from bbpig.base_url.
     * The first call in each test (each test has a new Application) sets it back to its seed
     * data. Also waits for the SDKs that MyApplication starts on its worker
     * thread (ARouter among them), as a user's first tap comes after them.
     */
    public static synchronized Backend server() throws Exception {
        if (server == null) {
            server = Backend.start();
            System.setProperty("bbpig.base_url", server.url());
        } else if (application != RuntimeEnvironment.getApplication()) {
            freshProcess();
            server.store().reset();
        }
        application = RuntimeEnvironment.getApplication();
        Field hasInit = ARouter.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        waitFor(() -> {
            try {
                return hasInit.getBoolean(null);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        return server;
    }

    /**
     * Sets back the app's static state that outlives a test in this JVM, as a new process has it:
     * ButterKnife's tap guard (released by a post that the last test's looper dropped), the
     * default EventBus (still holding the last test's screens), the shared Toast (made for the
     * last test's application), the home page's recommendation fragments, and the HTTP calls the
     * last test left in flight (see endCallsOf), ended before the server's reset. The shared
     * spinner is ended at the end of each test (TestMyApplication).
     */
    private static void freshProcess() throws Exception {
        for (Retrofit retrofit : retrofits()) {
            endCallsOf(retrofit);
        }
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field toast = ToastUtil.class.getDeclaredField("toast");
        toast.setAccessible(true);
        toast.set(null, null);
        TBKRecommendFragment.fragment = null;
        JDRecommendFragment.fragment = null;
        VIPRecommendFragment.fragment = null;
        PDDRecommendFragment.fragment = null;
    }

    /**
     * Ends the calls of the last test made through one of the app's shared Retrofit services: a
     * new process has none. Their answers would reach this test's main looper for the last test's
     * screens, which are never destroyed, and an old token's 10001 there clears this test's login.
     * Cancels them, lets their threads finish, then drops the callbacks they posted.
     */
    private static void endCallsOf(Retrofit retrofit) throws Exception {
        Dispatcher calls = ((OkHttpClient) retrofit.callFactory()).dispatcher();
        calls.cancelAll();
        long end = System.currentTimeMillis() + 10_000;
        while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        Field mainThread = retrofit.callbackExecutor().getClass().getDeclaredField("handler");
        mainThread.setAccessible(true);
        ((Handler) mainThread.get(retrofit.callbackExecutor())).removeCallbacksAndMessages(null);
    }

    /** The Retrofit behind each of the app's shared API services that has been used. */
    private static List<Retrofit> retrofits() throws Exception {
        List<Retrofit> out = new ArrayList<>();
        for (Class<?> api : new Class<?>[] {UserApi.class, HomeApi.class, ShopApi.class, OrderApi.class, FileApi.class}) {
            Object service = api.getField("mServer").get(null);
            if (service != null) {
                Object handler = Proxy.getInvocationHandler(service);
                Field owner = handler.getClass().getDeclaredField("this$0");
                owner.setAccessible(true);
                out.add((Retrofit) owner.get(handler));
            }
        }
        return out;
    }

    /**
     * Lets every request the app has in flight be answered and its callback run: for a step whose
     * requests could otherwise be answered after those of the next step.
     */
    public static void answerCalls() throws Exception {
        for (Retrofit retrofit : retrofits()) {
            Dispatcher calls = ((OkHttpClient) retrofit.callFactory()).dispatcher();
            waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the app in as a seed user, as a finished login leaves it: with the server's token. */
    public static void login(String mobile) throws Exception {
        new UserDataSave().setToken(server().store().loginAs(mobile));
    }

    /** Runs the main looper (and lets the HTTP threads answer) until the condition holds, 30 s at most. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The newest dialog that shows and holds a view with this id, once there is one: a test names
     * the dialog it means by a view that only that dialog has, as the app's loading spinner is a
     * dialog too and may show after it.
     */
    public static Dialog dialog(int id) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                    found[0] = shown.get(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Runs the main looper for a while: for work that shows no sign of being done. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** MainActivity, started as the splash screen starts it. */
    public static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A user's tap: the main looper runs before and after it, as ButterKnife takes one tap a frame. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a routed screen as the app does: MyArouterUntil.start from the running activity. */
    public static <T extends Activity> T open(Activity from, String path, Bundle bundle, Class<T> cls) {
        if (bundle == null) {
            MyArouterUntil.start(from, path);
        } else {
            MyArouterUntil.start(from, path, bundle);
        }
        return next(from, cls);
    }

    /** The intent that `from` started last, which must open `cls`. */
    public static Intent started(Activity from, Class<?> cls) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        String started = intent.getComponent() == null ? intent.toString() : intent.getComponent().getClassName();
        if (!cls.getName().equals(started)) {
            throw new AssertionError("expected " + cls.getSimpleName() + " but started " + started);
        }
        return intent;
    }

    /** The screen that `from` started last, which must be `cls`, built and running. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }
}
