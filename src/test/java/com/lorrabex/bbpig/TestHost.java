package com.lorrabex.bbpig;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import backend.Backend;

/** Starts the stand-in server for a test class and lets the main looper run until a condition holds. */
public final class TestHost {
    private static Backend server;

    private TestHost() {
    }

    /** The stand-in server on a free loopback port; the app reads its address from bbpig.base_url. */
    public static synchronized Backend server() throws Exception {
        if (server == null) {
            server = Backend.start();
            System.setProperty("bbpig.base_url", server.url());
        }
        return server;
    }

    /** Runs the main looper (and lets the HTTP threads answer) until the condition holds, 10 s at most. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
