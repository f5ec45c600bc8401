/*
 * Holds a page of MySginCordItemBean records together with a PagedBean and a debug_id.
 */
package com.lorrabex.bbpig.databean.userinfobean;

import java.util.List;

public class MySginCordsBaseBean {

    /**
     * The list is shared by reference with whoever called setData, and it stays null when the
     * field was never set.
     */
    private List<MySginCordItemBean> data;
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

    public List<MySginCordItemBean> getData() {
        return data;
    }

    public void setData(List<MySginCordItemBean> data) {
        this.data = data;
    }
}
