/*
 * Groups a list of VideoTaskDataItemBean tasks with a time_left string and one VideoTaskGroupBean,
 * all held by reference.
 */
package com.lorrabex.bbpig.databean.welfare;

import java.util.List;

public class VideoTaskDataBean {

    private List<VideoTaskDataItemBean> tasks;

    /**
     * time_left is a string, so any countdown built from it needs parsing by the caller.
     */
    private String time_left;
    private VideoTaskGroupBean group;

    public VideoTaskGroupBean getGroup() {
        return group;
    }

    public void setGroup(VideoTaskGroupBean group) {
        this.group = group;
    }

    public String getTime_left() {
        return time_left;
    }

    public void setTime_left(String time_left) {
        this.time_left = time_left;
    }

    public void setTasks(List<VideoTaskDataItemBean> tasks) {
        this.tasks = tasks;
    }

    public List<VideoTaskDataItemBean> getTasks() {
        return tasks;
    }
}
