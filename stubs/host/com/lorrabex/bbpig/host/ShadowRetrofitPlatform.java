package com.lorrabex.bbpig.host;

import java.lang.reflect.Constructor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in: Retrofit picks its Android platform (callbacks on the main looper) only when the
 * VM is Dalvik. Robolectric runs on the JVM, so this shadow makes Retrofit choose the Android
 * platform that a device would give the app.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    @Implementation
    protected static Object findPlatform() throws Exception {
        Constructor<?> android = Class.forName("retrofit2.Platform$Android").getDeclaredConstructor();
        android.setAccessible(true);
        return android.newInstance();
    }
}
