/*
 * Carries a single HomeNewsDataBean under data, which stays null until setData is called.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class HomeNewsBaseBean {

    private HomeNewsDataBean data;

    public HomeNewsDataBean getData() {
        return data;
    }

    public void setData(HomeNewsDataBean data) {
        this.data = data;
    }
}
