/*
 * Read-only box given as x, y, w and h strings; parse each to a number before using it for layout
 * or drawing.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class ShareDataQrcodeXYBean {
    private String x;
    private String y;
    private String w;
    private String h;

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }

    public String getW() {
        return w;
    }

    public String getH() {
        return h;
    }
}
