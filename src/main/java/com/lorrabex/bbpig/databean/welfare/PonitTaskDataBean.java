/*
 * Holds one task entry as thirteen fields, twelve plain strings and one nested
 * VideoPositionDataBean, each with a getter and setter that store and return the reference
 * directly.
 */
package com.lorrabex.bbpig.databean.welfare;

public class PonitTaskDataBean {
    private String type;
    private String title;
    private String desc;
    /**
     * equity, user_equity, num and finish_num are kept as strings, so any arithmetic or
     * comparison, such as finish_num against num, must parse them first; a null or non-numeric
     * value is not rejected here.
     */
    private String equity;
    private String user_equity;
    private String num;
    private String finish_num;
    private String ios_position;
    /**
     * status is also a free string: no set of allowed values is checked, so any branching on it is
     * left to the caller.
     */
    private String status;
    /**
     * Platform-specific positions arrive as single strings, while position below holds a nested
     * list; the two are set independently and nothing keeps them consistent.
     */
    private String android_position;
    private String time_left;
    private VideoPositionDataBean position;
    private String extra;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getEquity() {
        return equity;
    }

    public void setEquity(String equity) {
        this.equity = equity;
    }

    public String getUser_equity() {
        return user_equity;
    }

    public void setUser_equity(String user_equity) {
        this.user_equity = user_equity;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getFinish_num() {
        return finish_num;
    }

    public void setFinish_num(String finish_num) {
        this.finish_num = finish_num;
    }

    public String getIos_position() {
        return ios_position;
    }

    public void setIos_position(String ios_position) {
        this.ios_position = ios_position;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAndroid_position() {
        return android_position;
    }

    public void setAndroid_position(String android_position) {
        this.android_position = android_position;
    }

    public String getTime_left() {
        return time_left;
    }

    public void setTime_left(String time_left) {
        this.time_left = time_left;
    }

    public VideoPositionDataBean getPosition() {
        return position;
    }

    public void setPosition(VideoPositionDataBean position) {
        this.position = position;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
