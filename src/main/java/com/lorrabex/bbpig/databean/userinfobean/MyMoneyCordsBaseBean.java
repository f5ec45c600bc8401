/*
 * Holds a list of MyMoneyCordItemBean with a PagedBean and a debug_id, the same three-field shape
 * as the other paged wrappers in this package.
 */
package com.lorrabex.bbpig.databean.userinfobean;

import java.util.List;

public class MyMoneyCordsBaseBean {
    /**
     * The list reference is stored and returned as is, so changes made through it are shared with
     * the caller.
     */
    private List<MyMoneyCordItemBean> data;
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

    public List<MyMoneyCordItemBean> getData() {
        return data;
    }

    public void setData(List<MyMoneyCordItemBean> data) {
        this.data = data;
    }
}
