/*
 * Read-only image holding both a thumb and a url string.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class ImageItemBean {
    private String thumb;
    private String url;

    public String getThumb() {
        return thumb;
    }

    public String getUrl() {
        return url;
    }
}
