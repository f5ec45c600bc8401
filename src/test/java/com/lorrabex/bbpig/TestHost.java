package com.lorrabex.bbpig;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;
import mylibrary.dataSave.UserDataSave;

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

    /** Logs the app in as a seed user, as a finished login leaves it: with the server's token. */
    public static void login(String mobile) throws Exception {
        new UserDataSave().setToken(server().store().loginAs(mobile));
    }

    /** Runs the main looper (and lets the HTTP threads answer) until the condition holds, 10 s at most. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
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

    /** Runs the main looper for a while: for work that shows no sign of being done. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
    }
}
