/*
 * Holds seven text values for one record: id, signin_date, signin_time, price, point,
 * redbag_income and signin_income.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class SginDataBean {

    private String id;
    private String signin_date;
    /**
     * price, point and both income fields are Strings, so no parsing or rounding happens here;
     * callers who add them up must handle null or non-numeric text.
     */
    private String price;
    /**
     * signin_time is independent of signin_date; setting one leaves the other as it was.
     */
    private String signin_time;
    private String redbag_income;
    private String point;
    private String signin_income;

    public void setPoint(String point) {
        this.point = point;
    }

    public String getPoint() {
        return point;
    }

    public void setRedbag_income(String redbag_income) {
        this.redbag_income = redbag_income;
    }

    public String getRedbag_income() {
        return redbag_income;
    }

    public void setSignin_income(String signin_income) {
        this.signin_income = signin_income;
    }

    public String getSignin_income() {
        return signin_income;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSignin_date() {
        return signin_date;
    }

    public void setSignin_date(String signin_date) {
        this.signin_date = signin_date;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSignin_time() {
        return signin_time;
    }

    public void setSignin_time(String signin_time) {
        this.signin_time = signin_time;
    }
}
