/*
 * Carries four string values, days, cycle_days, money and member_id, with plain accessors and no
 * parsing or validation.
 */
package com.lorrabex.bbpig.databean.welfare;

public class SginSuccessDataBean {
    /**
     * days and cycle_days stay strings, so any numeric use of them needs parsing by the caller,
     * and a null is returned as is.
     */
    private String days;
    private String cycle_days;
    private String money;
    private String member_id;

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getCycle_days() {
        return cycle_days;
    }

    public void setCycle_days(String cycle_days) {
        this.cycle_days = cycle_days;
    }
}
