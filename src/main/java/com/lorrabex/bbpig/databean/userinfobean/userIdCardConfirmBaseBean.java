/*
 * Wraps a single userIdCardConfirmDataBean under data, which stays null until setData is called.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class userIdCardConfirmBaseBean {
    private userIdCardConfirmDataBean data;

    public userIdCardConfirmDataBean getData() {
        return data;
    }

    public void setData(userIdCardConfirmDataBean data) {
        this.data = data;
    }
}
