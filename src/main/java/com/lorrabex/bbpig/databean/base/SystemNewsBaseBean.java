/*
 * Holds one page of system-news entries: a paging object plus the entry list. Each is null until
 * its setter is called.
 */
package com.lorrabex.bbpig.databean.base;

import com.lorrabex.bbpig.databean.userinfobean.PagedBean;

import java.util.List;

public class SystemNewsBaseBean {
    private PagedBean paged;
    private List<SystemNewsDataBean> data;

    public PagedBean getPaged() {
        return paged;
    }

    public void setPaged(PagedBean paged) {
        this.paged = paged;
    }

    public void setData(List<SystemNewsDataBean> data){
        this.data = data;
    }

    public List<SystemNewsDataBean> getData(){
        return this.data;
    }
}
