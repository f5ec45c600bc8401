/*
 * Holds a page of MyWithdrawalCordItemBean records with a PagedBean and a debug_id.
 */
package com.lorrabex.bbpig.databean.userinfobean;

import java.util.List;

public class MyWithdrawalCordBaseBean {

    /**
     * Unlike the other paged wrappers here, the list is named tasks, with getTasks and setTasks
     * rather than data accessors, so a call to getData on this class will not compile.
     */
    private List<MyWithdrawalCordItemBean> tasks;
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

    public List<MyWithdrawalCordItemBean> getTasks() {
        return tasks;
    }

    public void setTasks(List<MyWithdrawalCordItemBean> tasks) {
        this.tasks = tasks;
    }
}
