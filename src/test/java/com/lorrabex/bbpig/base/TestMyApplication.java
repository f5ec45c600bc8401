package com.lorrabex.bbpig.base;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

import mylibrary.myview.mydialogview.LoadingDialog;

/**
 * MyApplication as each test runs it: Robolectric takes a class named Test + the manifest's
 * application in its place. At the end of a test it ends the shared loading spinner and its timer,
 * as the end of a process does; else the timer's dismissal, up to 500 ms later, reaches the next
 * test's main looper for a window of this one.
 */
public class TestMyApplication extends MyApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        LoadingDialog.stop();
    }
}
