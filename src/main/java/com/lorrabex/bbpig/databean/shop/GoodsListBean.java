/*
 * Holds a debug_id and a list of GoodsListItemBean entries. Unlike GoodsOrderBaseBean it carries
 * no paging data, and its accessors store and return references unchanged.
 */
package com.lorrabex.bbpig.databean.shop;

import java.util.List;

public class GoodsListBean {
    
    private String debug_id;

    private List<GoodsListItemBean> data;

    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }

    public List<GoodsListItemBean> getData() {
        return data;
    }

    public void setData(List<GoodsListItemBean> data) {
        this.data = data;
    }
}
