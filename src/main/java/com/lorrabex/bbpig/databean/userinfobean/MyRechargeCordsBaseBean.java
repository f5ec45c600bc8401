/*
 * Wraps a single RechargeCordBean plus a debug_id string, unlike MyMoneyCordsBean, which holds a
 * list of them.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class MyRechargeCordsBaseBean {
    private RechargeCordBean data;
    private String debug_id;


    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }

    public RechargeCordBean getData() {
        return data;
    }

    public void setData(RechargeCordBean data) {
        this.data = data;
    }
}
