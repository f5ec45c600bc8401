/*
 * Holds a list of task entries with a debug id string. The list is kept by reference, so edits
 * made through getData change this object.
 */
package com.lorrabex.bbpig.databean.base;

import java.util.List;

public class TaskListBaseBean {
    private String debug_id;
    private List<TaskListDataBean> data;

    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }

    public List<TaskListDataBean> getData() {
        return data;
    }

    public void setData(List<TaskListDataBean> data) {
        this.data = data;
    }
}
