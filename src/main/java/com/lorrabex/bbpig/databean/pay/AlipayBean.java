/*
 * Wraps one order_string value; the field is public, so it can be read or replaced without going
 * through the accessors.
 */
package com.lorrabex.bbpig.databean.pay;

public class AlipayBean {
    public String order_string;

    public void setOrder_string(String order_string) {
        this.order_string = order_string;
    }

    public String getOrder_string() {
        return order_string;
    }
}
