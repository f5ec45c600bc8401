/*
 * Holds the same four sales names as NewSalesBean, gaspay, ofpay, qcoin and flow. Here each is one
 * flat String instead of a num and rebate pair, so data shaped for one class does not fit the
 * other's fields.
 */
package com.lorrabex.bbpig.databean.configbean;

public class SalesBean {
    
   
    private String gaspay;
    private String ofpay;
    private String qcoin;
    private String flow;

    public String getGaspay() {
        return gaspay;
    }

    public void setGaspay(String gaspay) {
        this.gaspay = gaspay;
    }

    public String getOfpay() {
        return ofpay;
    }

    public void setOfpay(String ofpay) {
        this.ofpay = ofpay;
    }

    public String getQcoin() {
        return qcoin;
    }

    public void setQcoin(String qcoin) {
        this.qcoin = qcoin;
    }

    public String getFlow() {
        return flow;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }
}
