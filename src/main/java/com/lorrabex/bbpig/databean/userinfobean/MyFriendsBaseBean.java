/*
 * Holds one page of MyFriendsItemBean entries together with a PagedBean and a debug_id.
 */
package com.lorrabex.bbpig.databean.userinfobean;

import java.util.List;

public class MyFriendsBaseBean {
    private List<MyFriendsItemBean> data;
    private String debug_id;
    /**
     * The PagedBean is kept apart from data; nothing here checks that the list size agrees with
     * it, and either may be null.
     */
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

    public List<MyFriendsItemBean> getData() {
        return data;
    }

    public void setData(List<MyFriendsItemBean> data) {
        this.data = data;
    }
}
