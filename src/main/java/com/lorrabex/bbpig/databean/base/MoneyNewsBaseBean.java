/*
 * Holds one page of money-news entries: a paging object and the entry list. Both are stored by
 * reference and are null until set.
 */
package com.lorrabex.bbpig.databean.base;

import com.lorrabex.bbpig.databean.userinfobean.PagedBean;

import java.util.List;

public class MoneyNewsBaseBean {
    private PagedBean paged;
    private List<MoneyNewsDataBean> data;

    public PagedBean getPaged() {
        return paged;
    }

    public void setPaged(PagedBean paged) {
        this.paged = paged;
    }

    public void setData(List<MoneyNewsDataBean> data){
        this.data = data;
    }

    public List<MoneyNewsDataBean> getData(){
        return this.data;
    }
}
