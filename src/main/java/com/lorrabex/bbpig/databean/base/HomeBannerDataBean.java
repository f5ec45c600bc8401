/*
 * Wraps a list of banner items; the getter returns the stored reference, or null until it is
 * filled.
 */
package com.lorrabex.bbpig.databean.base;

import java.util.List;

public class HomeBannerDataBean {
    private List<BannerItemBean> banners;

    public List<BannerItemBean> getBanners() {
        return banners;
    }
}
