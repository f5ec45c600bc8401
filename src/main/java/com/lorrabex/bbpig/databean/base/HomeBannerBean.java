/*
 * Wraps a single home banner data object, which is null until setData stores one.
 */
package com.lorrabex.bbpig.databean.base;

public class HomeBannerBean {
    private HomeBannerDataBean data;

    public HomeBannerDataBean getData() {
        return data;
    }

    public void setData(HomeBannerDataBean data) {
        this.data = data;
    }
}
