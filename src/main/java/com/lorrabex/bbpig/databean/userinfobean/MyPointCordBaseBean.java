/*
 * Holds a page of MyPointCordDataBean records with a PagedBean and a debug_id.
 */
package com.lorrabex.bbpig.databean.userinfobean;

import java.util.List;

public class MyPointCordBaseBean {

    /**
     * getData hands back the stored list itself, so adding or removing entries through it changes
     * this bean; it is null until setData runs.
     */
    private List<MyPointCordDataBean> data;
    private String debug_id;
    private PagedBean paged;


    public PagedBean getPaged() {
        return paged;
    }

    public void setPaged(PagedBean paged) {
        this.paged = paged;
    }

    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }

    public List<MyPointCordDataBean> getData() {
        return data;
    }

    public void setData(List<MyPointCordDataBean> data) {
        this.data = data;
    }
}
