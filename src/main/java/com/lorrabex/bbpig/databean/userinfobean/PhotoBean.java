/*
 * Read-only single thumb string, used as the photo inside SplashItemBean.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class PhotoBean {
    private String thumb;

    public String getThumb() {
        return thumb;
    }
}
