/*
 * Holds two lists of the same WelfareTaskDataBean type, data and daily, plus finish_time and
 * debug_id strings; every accessor stores or returns the reference directly.
 */
package com.lorrabex.bbpig.databean.welfare;

import java.util.List;

public class WelfareTaskBaseBean {

    private List<WelfareTaskDataBean> data;
    /**
     * daily shares its element type with data but is a separate field, so setting one never fills
     * or changes the other.
     */
    private List<WelfareTaskDataBean> daily;
    private String finish_time;
    private String debug_id;

    public void setDaily(List<WelfareTaskDataBean> daily) {
        this.daily = daily;
    }

    public List<WelfareTaskDataBean> getDaily() {
        return daily;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }

    public List<WelfareTaskDataBean> getData() {
        return data;
    }

    public void setData(List<WelfareTaskDataBean> data) {
        this.data = data;
    }
}
