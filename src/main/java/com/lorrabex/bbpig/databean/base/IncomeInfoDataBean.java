/*
 * Holds income figures and related texts as six independent strings, with no derived values. The
 * totals are stored as given and are not summed from today's figure. Any field is null until set.
 */
package com.lorrabex.bbpig.databean.base;

public class IncomeInfoDataBean {
    /**
     * The amounts are strings, so a caller doing arithmetic must parse them and decide how to
     * handle null or non-numeric text.
     */
    private String today_equity;
    private String total_equity;
    private String total_income;
    private String advance;
    /**
     * It is read and written through getAyer_exchange_txt and setAyer_exchange_txt, matching the
     * field name as written.
     */
    private String ayer_exchange_txt;
    private String tips_txt;

    public String getToday_equity() {
        return today_equity;
    }

    public void setToday_equity(String today_equity) {
        this.today_equity = today_equity;
    }

    public String getTotal_equity() {
        return total_equity;
    }

    public void setTotal_equity(String total_equity) {
        this.total_equity = total_equity;
    }

    public String getTotal_income() {
        return total_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    public String getAdvance() {
        return advance;
    }

    public void setAdvance(String advance) {
        this.advance = advance;
    }

    public String getAyer_exchange_txt() {
        return ayer_exchange_txt;
    }

    public void setAyer_exchange_txt(String ayer_exchange_txt) {
        this.ayer_exchange_txt = ayer_exchange_txt;
    }

    public String getTips_txt() {
        return tips_txt;
    }

    public void setTips_txt(String tips_txt) {
        this.tips_txt = tips_txt;
    }
}
