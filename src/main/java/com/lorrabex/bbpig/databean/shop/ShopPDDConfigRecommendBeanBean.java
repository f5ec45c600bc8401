/*
 * Pairs a background string with a list of ShopPDDConfigRecommendItemBean entries. The two fields
 * are independent and null until set, so a background may be present with no items.
 */
package com.lorrabex.bbpig.databean.shop;

import java.util.List;

public class ShopPDDConfigRecommendBeanBean {

    private String background;
    private List<ShopPDDConfigRecommendItemBean> data;

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public List<ShopPDDConfigRecommendItemBean> getData() {
        return data;
    }

    public void setData(List<ShopPDDConfigRecommendItemBean> data) {
        this.data = data;
    }
}
