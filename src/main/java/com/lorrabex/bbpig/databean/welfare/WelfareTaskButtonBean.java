/*
 * Read-only button state with name, color, status and receive strings, all null until filled; it
 * is nested in WelfareTaskDataBean.
 */
package com.lorrabex.bbpig.databean.welfare;

public class WelfareTaskButtonBean {
    private String name;
    private String color;
    private String status;
    private String receive;

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public String getStatus() {
        return status;
    }

    public String getReceive() {
        return receive;
    }
}
