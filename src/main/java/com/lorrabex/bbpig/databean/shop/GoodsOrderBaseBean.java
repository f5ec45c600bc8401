/*
 * Holds one page of GoodsOrderBean entries with its PagedBean and a debug_id, the same layout as
 * GoodGoodsBaseBean.
 */
package com.lorrabex.bbpig.databean.shop;

import com.lorrabex.bbpig.databean.userinfobean.PagedBean;

import java.util.List;

public class GoodsOrderBaseBean {

    private String debug_id;
    /**
     * Kept separately from data, so the paging info and the list can be set in any order; neither
     * is derived from the other.
     */
    private PagedBean paged;
    private List<GoodsOrderBean> data;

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

    public List<GoodsOrderBean> getData() {
        return data;
    }

    public void setData(List<GoodsOrderBean> data) {
        this.data = data;
    }
}
