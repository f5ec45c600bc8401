/*
 * Read-only income row with a name, an order_num and a commission, all strings, so totals need
 * parsing.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class IncomeDetailDataBean {
    private String name;
    private String order_num;
    private String commission;

    public String getName() {
        return name;
    }

    public String getOrder_num() {
        return order_num;
    }

    public String getCommission() {
        return commission;
    }
}
