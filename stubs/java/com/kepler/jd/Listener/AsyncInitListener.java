package com.kepler.jd.Listener;

/**
 * Stand-in for JD Kepler's init callback: the Kepler SDK is not served.
 */
public interface AsyncInitListener {

    void onSuccess();

    void onFailure();
}
