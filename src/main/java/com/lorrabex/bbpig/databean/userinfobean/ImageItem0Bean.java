/*
 * Holds four text values for one image under the fields _small, _mid, _big and _orig, each with
 * its own getter and setter.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class ImageItem0Bean {
    /**
     * No field falls back to another: if _small is unset, its getter returns null even when _orig
     * is present.
     */
    private String _small;
    private String _mid;
    private String _big;
    private String _orig;

    public String get_small() {
        return _small;
    }

    public void set_small(String _small) {
        this._small = _small;
    }

    public String get_mid() {
        return _mid;
    }

    public void set_mid(String _mid) {
        this._mid = _mid;
    }

    public String get_big() {
        return _big;
    }

    public void set_big(String _big) {
        this._big = _big;
    }

    public String get_orig() {
        return _orig;
    }

    public void set_orig(String _orig) {
        this._orig = _orig;
    }
}
