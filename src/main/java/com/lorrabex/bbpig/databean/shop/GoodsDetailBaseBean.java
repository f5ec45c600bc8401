/*
 * Holds one GoodsListItemBean as data, a list of further GoodsListItemBean entries in recommends,
 * and a debug_id.
 */
package com.lorrabex.bbpig.databean.shop;

import java.util.List;

public class GoodsDetailBaseBean {

    private GoodsListItemBean data;
    private String debug_id;
    /**
     * Uses the same element type as data, so code written for a single GoodsListItemBean works on
     * each entry; the list is null, not empty, until setRecommends is called.
     */
    private List<GoodsListItemBean> recommends;

    public void setRecommends(List<GoodsListItemBean> recommends) {
        this.recommends = recommends;
    }

    public List<GoodsListItemBean> getRecommends() {
        return recommends;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }

    public String getDebug_id() {
        return debug_id;
    }

    public GoodsListItemBean getData() {
        return data;
    }

    public void setData(GoodsListItemBean data) {
        this.data = data;
    }
}
