package com.kepler.jd.sdk.bean;

/**
 * Stand-in for JD Kepler's extra page parameters: the Kepler SDK is not served. The app always
 * passes it empty.
 */
public class KeplerAttachParameter {
}
