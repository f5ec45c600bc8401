/*
 * Holds a single alipay string, which its setter stores and its getter returns unchanged.
 */
package com.lorrabex.bbpig.databean.pay;

public class AlipayLoginBean {

    private String alipay;

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getAlipay() {
        return alipay;
    }
}
