/*
 * Holds one record of nine text fields, from log_id and uid to allot_text and is_allot, each read
 * and written through a matching getter and setter.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class MyPointCordDataBean {

    private String log_id;
    private String uid;
    /**
     * equity_val stays a String; any sum over records has to parse it and deal with null or
     * malformed text.
     */
    private String equity_val;
    private String message;
    private String related_id;
    private String log_type;
    /**
     * add_time is kept as raw text, with no date parsing or time-zone handling here.
     */
    private String add_time;
    private String allot_text;
    /**
     * is_allot is a String, not a boolean, so callers compare its text themselves; allot_text is
     * stored independently, and nothing keeps the two consistent.
     */
    private String is_allot;

    public String getLog_id() {
        return log_id;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getEquity_val() {
        return equity_val;
    }

    public void setEquity_val(String equity_val) {
        this.equity_val = equity_val;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRelated_id() {
        return related_id;
    }

    public void setRelated_id(String related_id) {
        this.related_id = related_id;
    }

    public String getLog_type() {
        return log_type;
    }

    public void setLog_type(String log_type) {
        this.log_type = log_type;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAllot_text() {
        return allot_text;
    }

    public void setAllot_text(String allot_text) {
        this.allot_text = allot_text;
    }

    public String getIs_allot() {
        return is_allot;
    }

    public void setIs_allot(String is_allot) {
        this.is_allot = is_allot;
    }
}
