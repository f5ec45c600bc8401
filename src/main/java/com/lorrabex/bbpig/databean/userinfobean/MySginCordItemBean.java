/*
 * Holds one record of nine text fields, such as member_id, signin_date, money and cycle_days, each
 * with a plain getter and setter.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class MySginCordItemBean {

    private String id;
    private String member_id;
    private String trans_id;
    /**
     * signin_date and signin_time are separate strings, and neither is derived from the other;
     * setting one leaves the other unchanged.
     */
    private String signin_date;
    private String money;
    /**
     * cycle_days and days are kept as text and never compared here, so nothing stops days from
     * exceeding cycle_days.
     */
    private String cycle_days;
    private String days;
    /**
     * client_ip is stored exactly as given, with no format check.
     */
    private String client_ip;
    private String signin_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getTrans_id() {
        return trans_id;
    }

    public void setTrans_id(String trans_id) {
        this.trans_id = trans_id;
    }

    public String getSignin_date() {
        return signin_date;

    }

    public void setSignin_date(String signin_date) {
        this.signin_date = signin_date;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }

    public String getCycle_days() {
        return cycle_days;
    }

    public void setCycle_days(String cycle_days) {
        this.cycle_days = cycle_days;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getClient_ip() {
        return client_ip;
    }

    public void setClient_ip(String client_ip) {
        this.client_ip = client_ip;
    }

    public String getSignin_time() {
        return signin_time;
    }

    public void setSignin_time(String signin_time) {
        this.signin_time = signin_time;
    }
}
