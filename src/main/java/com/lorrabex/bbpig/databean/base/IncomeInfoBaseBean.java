/*
 * Pairs the income info data object with a debug id string. Both fields are null until their
 * setters are called.
 */
package com.lorrabex.bbpig.databean.base;

public class IncomeInfoBaseBean {
    private IncomeInfoDataBean data;
    private String debug_id;

    public IncomeInfoDataBean getData() {
        return data;
    }

    public void setData(IncomeInfoDataBean data) {
        this.data = data;
    }

    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }
}
