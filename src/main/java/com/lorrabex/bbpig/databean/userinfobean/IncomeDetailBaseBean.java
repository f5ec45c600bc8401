/*
 * Holds a debug_id string and a list of IncomeDetailDataBean; setData keeps the caller's list
 * reference, so later edits to that list show through getData.
 */
package com.lorrabex.bbpig.databean.userinfobean;

import java.util.List;

public class IncomeDetailBaseBean {

    private String debug_id;
    private List<IncomeDetailDataBean> data;

    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }

    public List<IncomeDetailDataBean> getData() {
        return data;
    }

    public void setData(List<IncomeDetailDataBean> data) {
        this.data = data;
    }
}
