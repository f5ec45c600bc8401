package com.jd.kepler.res;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for JD Kepler's message table: the Kepler SDK is not served. Holds the messages the app
 * reads by name.
 */
public class ApkResources {
    private static final ApkResources singleton = new ApkResources();

    private final Map<String, String> strings = new HashMap<>();

    private ApkResources() {
        strings.put("kepler_check_net", "网络不可用，请检查网络设置");
    }

    public static ApkResources getSingleton() {
        return singleton;
    }

    /**
     * An unknown name comes back as itself.
     */
    public String getString(String name) {
        String value = strings.get(name);
        return value != null ? value : name;
    }
}
