/*
 * Holds three text values, total_income, today_income and advance, each with a plain getter and
 * setter.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class MoneyCordTotalBean {

    /**
     * Values are neither parsed nor checked against each other, so nothing here ensures
     * today_income is at most total_income.
     */
    private String total_income;
    private String today_income;
    private String advance;

    public void setAdvance(String advance) {
        this.advance = advance;
    }

    public String getAdvance() {
        return advance;
    }

    public String getTotal_income() {
        return total_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    public String getToday_income() {
        return today_income;
    }

    public void setToday_income(String today_income) {
        this.today_income = today_income;
    }
}
