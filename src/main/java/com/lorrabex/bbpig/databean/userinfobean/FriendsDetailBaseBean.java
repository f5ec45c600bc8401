/*
 * Wraps one FriendsDetailDataBean with a debug_id string; both are plain references with no
 * validation, so unset fields read as null.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class FriendsDetailBaseBean {

    private FriendsDetailDataBean data;
    private String debug_id;

    public FriendsDetailDataBean getData() {
        return data;
    }

    public void setData(FriendsDetailDataBean data) {
        this.data = data;
    }

    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }
}
