/*
 * Holds a list of NoticeItemBean and a debug_id; getData returns the stored list itself, which is
 * null until setData is called.
 */
package com.lorrabex.bbpig.databean.userinfobean;

import java.util.List;

public class NoticeBean {

    private String debug_id;
    private List<NoticeItemBean> data;

    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }

    public List<NoticeItemBean> getData() {
        return data;
    }

    public void setData(List<NoticeItemBean> data) {
        this.data = data;
    }
}
