/*
 * Holds fans_num plus equity and order commission incomes as three strings, each with a getter
 * returning the stored reference and a setter replacing it.
 */
package com.lorrabex.bbpig.databean.welfare;

public class ShareIncomeDataBean {
    /**
     * Counts and amounts stay strings here, so totals across the two incomes must be parsed by the
     * caller; null is returned untouched.
     */
    private String fans_num;
    private String equity_commission_income;
    private String order_commission_income;

    public String getFans_num() {
        return fans_num;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    public String getEquity_commission_income() {
        return equity_commission_income;
    }

    public void setEquity_commission_income(String equity_commission_income) {
        this.equity_commission_income = equity_commission_income;
    }

    public String getOrder_commission_income() {
        return order_commission_income;
    }

    public void setOrder_commission_income(String order_commission_income) {
        this.order_commission_income = order_commission_income;
    }
}
