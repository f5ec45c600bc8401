/*
 * Holds only group_id, stored and returned as the same string reference.
 */
package com.lorrabex.bbpig.databean.welfare;

public class VideoTaskGroupBean {
    /**
     * group_id	字符串型	分组id
     */
    private String group_id;

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_id() {
        return group_id;
    }
}
