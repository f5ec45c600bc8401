/*
 * Read-only setting row that pairs a display name with a field key and its status string.
 */
package com.lorrabex.bbpig.databean.base;

public class NewsSettingDataBean {
    private String name;
    private String field;
    private String status;

    public String getName() {
        return name;
    }

    public String getField() {
        return field;
    }

    public String getStatus() {
        return status;
    }
}
