package com.kepler.jd.Listener;

/**
 * Stand-in for JD Kepler's open-page callback: the Kepler SDK is not served.
 */
public interface OpenAppAction {

    void onStatus(int status, String msg);
}
