/*
 * Holds a single public tn string, reachable either directly or through its accessors.
 */
package com.lorrabex.bbpig.databean.pay;

public class UnionpayBean {
    public String tn;

    public void setTn(String tn) {
        this.tn = tn;
    }

    public String getTn() {
        return tn;
    }
}
