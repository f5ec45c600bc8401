/*
 * Holds a list of ShopTBKConfigBannerBean banners and a list of ShopConfigCategoriesBean
 * categories. Unlike ShopPDDConfigDataBean it has no activity or recommend part, and both lists
 * start null.
 */
package com.lorrabex.bbpig.databean.shop;

import java.util.List;

public class ShopTBKConfigDataBean {

    private List<ShopTBKConfigBannerBean> banner;
    private List<ShopConfigCategoriesBean> categories;

    public List<ShopTBKConfigBannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<ShopTBKConfigBannerBean> banner) {
        this.banner = banner;
    }

    public List<ShopConfigCategoriesBean> getCategories() {
        return categories;
    }

    public void setCategories(List<ShopConfigCategoriesBean> categories) {
        this.categories = categories;
    }
}
