/*
 * Wraps one VIP config data object, which is null until setData stores it.
 */
package com.lorrabex.bbpig.databean.base;

public class VipConfigBaseBean {
    private VipConfigDataBean data;

    public VipConfigDataBean getData() {
        return data;
    }

    public void setData(VipConfigDataBean data) {
        this.data = data;
    }
}
