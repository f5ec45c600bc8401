/*
 * Holds a list of shop banner entries, stored and returned by reference and null until set.
 */
package com.lorrabex.bbpig.databean.base;

import java.util.List;

public class ShopBannerBaseBean {
    private List<BannerItemBean> data;

    public void setData(List<BannerItemBean> data){
        this.data = data;
    }

    public List<BannerItemBean> getData(){
        return this.data;
    }
}
