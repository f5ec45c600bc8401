/*
 * Has the same wrapper shape as ShopPDDConfigBaseBean but holds a ShopTBKConfigDataBean; data and
 * debug_id are stored and returned unchanged.
 */
package com.lorrabex.bbpig.databean.shop;

public class ShopTBKConfigBaseBean {
    private ShopTBKConfigDataBean data;

    private String debug_id;

    public ShopTBKConfigDataBean getData() {
        return data;
    }

    public void setData(ShopTBKConfigDataBean data) {
        this.data = data;
    }

    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }
}
