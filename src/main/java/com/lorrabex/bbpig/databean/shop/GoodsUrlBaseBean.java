/*
 * Wraps a single GoodsUrlDataBean and a debug_id. Both start null, and the getters return whatever
 * the setters last stored.
 */
package com.lorrabex.bbpig.databean.shop;

public class GoodsUrlBaseBean {

    private GoodsUrlDataBean data;

    private String debug_id;

    public GoodsUrlDataBean getData() {
        return data;
    }

    public void setData(GoodsUrlDataBean data) {
        this.data = data;
    }

    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }
}
