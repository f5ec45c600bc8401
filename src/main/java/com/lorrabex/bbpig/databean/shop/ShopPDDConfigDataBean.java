/*
 * Groups one configuration made of a single ShopPDDConfigActivtyBean, a single
 * ShopPDDConfigRecommendBeanBean, and lists of ShopPDDConfigBannerBean and
 * ShopConfigCategoriesBean. All four start null.
 */
package com.lorrabex.bbpig.databean.shop;

import java.util.List;

public class ShopPDDConfigDataBean {

    private ShopPDDConfigActivtyBean activity;
    private ShopPDDConfigRecommendBeanBean recommend;
    private List<ShopPDDConfigBannerBean> banner;
    /**
     * ShopTBKConfigDataBean uses the same element type for its categories, so a category list from
     * either config can be handled by the same code.
     */
    private List<ShopConfigCategoriesBean> categories;

    public void setRecommend(ShopPDDConfigRecommendBeanBean recommend) {
        this.recommend = recommend;
    }

    public ShopPDDConfigRecommendBeanBean getRecommend() {
        return recommend;
    }

    public ShopPDDConfigActivtyBean getActivity() {
        return activity;
    }

    public void setActivity(ShopPDDConfigActivtyBean activity) {
        this.activity = activity;
    }

    public List<ShopPDDConfigBannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<ShopPDDConfigBannerBean> banner) {
        this.banner = banner;
    }

    public List<ShopConfigCategoriesBean> getCategories() {
        return categories;
    }

    public void setCategories(List<ShopConfigCategoriesBean> categories) {
        this.categories = categories;
    }

    
}
