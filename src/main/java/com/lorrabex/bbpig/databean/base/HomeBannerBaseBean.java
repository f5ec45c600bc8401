/*
 * Wraps the home banner data object together with a debug id string. getData returns null until
 * setData has been called.
 */
package com.lorrabex.bbpig.databean.base;

public class HomeBannerBaseBean {
    private HomeBannerBaseDataBean data;
    private String debug_id;

    public HomeBannerBaseDataBean getData() {
        return data;
    }

    public void setData(HomeBannerBaseDataBean data) {
        this.data = data;
    }

    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }
}
