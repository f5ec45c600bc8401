/*
 * Wraps one ShopPDDConfigDataBean and a debug_id, with plain accessors that neither copy nor
 * validate.
 */
package com.lorrabex.bbpig.databean.shop;

public class ShopPDDConfigBaseBean {
    private ShopPDDConfigDataBean data;

    private String debug_id;

    public ShopPDDConfigDataBean getData() {
        return data;
    }

    public void setData(ShopPDDConfigDataBean data) {
        this.data = data;
    }

    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }
}
