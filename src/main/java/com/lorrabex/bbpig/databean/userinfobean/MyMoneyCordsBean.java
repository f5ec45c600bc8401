/*
 * Has the same paged shape as MyMoneyCordsBaseBean, but its data list holds RechargeCordBean items
 * rather than MyMoneyCordItemBean.
 */
package com.lorrabex.bbpig.databean.userinfobean;

import java.util.List;

public class MyMoneyCordsBean {
    /**
     * The element type is the only difference, so a list read from one wrapper cannot be passed to
     * the other's setData.
     */
    private List<RechargeCordBean> data;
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

    public List<RechargeCordBean> getData() {
        return data;
    }

    public void setData(List<RechargeCordBean> data) {
        this.data = data;
    }
}
