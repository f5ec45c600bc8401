/*
 * Wraps the recharge configuration data object together with a debug id string. Both stay null
 * until their setters run.
 */
package com.lorrabex.bbpig.databean.base;

public class RechargeConfigBaseBean {
    private RechargeConfigDataBean data;
    private String debug_id;

    public RechargeConfigDataBean getData() {
        return data;
    }

    public void setData(RechargeConfigDataBean data) {
        this.data = data;
    }

    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }
}
