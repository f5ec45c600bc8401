/*
 * Wraps one VideoTaskDataBean under data together with a debug_id string, the same
 * debug_id-plus-data layout as PonitTaskBaseBean but with a single object instead of a list.
 */
package com.lorrabex.bbpig.databean.welfare;

public class VideoTaskBaseBean {

    private String debug_id;
    private VideoTaskDataBean data;

    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }

    public VideoTaskDataBean getData() {
        return data;
    }

    public void setData(VideoTaskDataBean data) {
        this.data = data;
    }
}
