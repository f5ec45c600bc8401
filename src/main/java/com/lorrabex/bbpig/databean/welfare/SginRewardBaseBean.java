/*
 * Holds a debug_id string and a single SginListItemBean in redbag; the getter returns exactly the
 * reference the setter stored, and null until set.
 */
package com.lorrabex.bbpig.databean.welfare;

public class SginRewardBaseBean {
    private String debug_id;
    private SginListItemBean redbag;

    public SginListItemBean getRedbag() {
        return redbag;
    }

    public void setRedbag(SginListItemBean redbag) {
        this.redbag = redbag;
    }

    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }
}
