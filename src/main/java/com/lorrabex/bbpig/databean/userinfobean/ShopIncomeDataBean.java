/*
 * Holds ten text values grouped by period (today, the current month and the last month), each with
 * a commission, an equity_money and an equity_commission value, plus a total_income.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class ShopIncomeDataBean {

    /**
     * Every value is a String, so this class does no arithmetic: nothing is summed across periods,
     * and callers must parse each value and handle null or non-numeric text.
     */
    private String today_equity_money;
    /**
     * total_income is stored on its own and never derived from the period fields, so it can
     * disagree with them if the caller sets them inconsistently.
     */
    private String total_income;
    private String today_equity_commission;
    private String cur_month_commission;
    private String today_commission;
    private String cur_month_equity_money;
    private String cur_month_equity_commission;
    /**
     * The last_month fields are not rolled over from the cur_month ones; each of the nine period
     * values is set independently through its own setter.
     */
    private String last_month_commission;
    private String last_month_equity_money;
    private String last_month_equity_commission;

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    public String getTotal_income() {
        return total_income;
    }

    public String getToday_commission() {
        return today_commission;
    }

    public void setToday_commission(String today_commission) {
        this.today_commission = today_commission;
    }

    public String getToday_equity_money() {
        return today_equity_money;
    }

    public void setToday_equity_money(String today_equity_money) {
        this.today_equity_money = today_equity_money;
    }

    public String getToday_equity_commission() {
        return today_equity_commission;
    }

    public void setToday_equity_commission(String today_equity_commission) {
        this.today_equity_commission = today_equity_commission;
    }

    public String getCur_month_commission() {
        return cur_month_commission;
    }

    public void setCur_month_commission(String cur_month_commission) {
        this.cur_month_commission = cur_month_commission;
    }

    public String getCur_month_equity_money() {
        return cur_month_equity_money;
    }

    public void setCur_month_equity_money(String cur_month_equity_money) {
        this.cur_month_equity_money = cur_month_equity_money;
    }

    public String getCur_month_equity_commission() {
        return cur_month_equity_commission;
    }

    public void setCur_month_equity_commission(String cur_month_equity_commission) {
        this.cur_month_equity_commission = cur_month_equity_commission;
    }

    public String getLast_month_commission() {
        return last_month_commission;
    }

    public void setLast_month_commission(String last_month_commission) {
        this.last_month_commission = last_month_commission;
    }

    public String getLast_month_equity_money() {
        return last_month_equity_money;
    }

    public void setLast_month_equity_money(String last_month_equity_money) {
        this.last_month_equity_money = last_month_equity_money;
    }

    public String getLast_month_equity_commission() {
        return last_month_equity_commission;
    }

    public void setLast_month_equity_commission(String last_month_equity_commission) {
        this.last_month_equity_commission = last_month_equity_commission;
    }
}
