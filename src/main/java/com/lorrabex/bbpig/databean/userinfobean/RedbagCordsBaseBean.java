/*
 * Holds a page of RedbagCordsItemBean records with a PagedBean and a debug_id.
 */
package com.lorrabex.bbpig.databean.userinfobean;

import java.util.List;

public class RedbagCordsBaseBean {
    /**
     * The list and the PagedBean are both plain references, so an empty page and an unset field
     * differ only as an empty list versus null.
     */
    private List<RedbagCordsItemBean> data;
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

    public List<RedbagCordsItemBean> getData() {
        return data;
    }

    public void setData(List<RedbagCordsItemBean> data) {
        this.data = data;
    }
}
