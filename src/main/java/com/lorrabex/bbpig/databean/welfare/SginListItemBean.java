/*
 * Day entry whose show_date and status are read-only, while current also has a setter so it can be
 * reassigned after filling.
 */
package com.lorrabex.bbpig.databean.welfare;

public class SginListItemBean {
    private String show_date;
    private String status;
    private String current;

    public String getShow_date() {
        return show_date;
    }

    public String getStatus() {
        return status;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }
}
