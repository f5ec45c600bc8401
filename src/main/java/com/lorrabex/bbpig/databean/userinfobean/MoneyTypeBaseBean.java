/*
 * Wraps a list of MoneyTypeDataBean under data; the list is returned by reference and is null
 * until set.
 */
package com.lorrabex.bbpig.databean.userinfobean;

import java.util.List;

public class MoneyTypeBaseBean {

    private List<MoneyTypeDataBean> data;

    public List<MoneyTypeDataBean> getData() {
        return data;
    }

    public void setData(List<MoneyTypeDataBean> data) {
        this.data = data;
    }
}
