/*
 * Pairs a MyFriendsItemBean member with two commission values, cur_month_commission and
 * total_commission, kept as text.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class FriendsDetailDataBean {
    private MyFriendsItemBean member;
    /**
     * Commission values stay as String, so no parsing or rounding happens here; callers doing
     * arithmetic must handle null or non-numeric text.
     */
    private String cur_month_commission;
    private String total_commission;

    public MyFriendsItemBean getMember() {
        return member;
    }

    public void setMember(MyFriendsItemBean member) {
        this.member = member;
    }

    public String getCur_month_commission() {
        return cur_month_commission;
    }

    public void setCur_month_commission(String cur_month_commission) {
        this.cur_month_commission = cur_month_commission;
    }

    public String getTotal_commission() {
        return total_commission;
    }

    public void setTotal_commission(String total_commission) {
        this.total_commission = total_commission;
    }
}
