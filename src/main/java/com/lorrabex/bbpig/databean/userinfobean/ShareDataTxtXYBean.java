/*
 * Read-only text placement with x and y position, color and fontsize, all strings that need
 * parsing before drawing.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class ShareDataTxtXYBean {
    private String x;
    private String y;
    private String color;
    private String fontsize;

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }

    public String getColor() {
        return color;
    }

    public String getFontsize() {
        return fontsize;
    }
}
