/*
 * Carries recharge configuration: a region string, two coupon lists of different types, two lists
 * of recharge options, payment options and two display strings. items and slow_items share one
 * option type, so an option can be handled the same way whichever list it came from. Nothing is
 * validated or defaulted, so every field is null until set.
 */
package com.lorrabex.bbpig.databean.base;

import java.util.List;

public class RechargeConfigDataBean {
    private String region;
    /**
     * Member coupons use the same type as the user's coupon list, while coupon_list uses a
     * separate coupon type, so entries from the two lists are not interchangeable.
     */
    private List<MyCouponDataBean> member_coupon_list;
    private List<RechargeConfigCouponBean> coupon_list;
    private List<RechargeConfigSubBean> items;
    private List<PayTypeBean> payments;
    /**
     * This is kept as a string rather than a boolean, so any on/off reading of it depends on how
     * callers compare its text.
     */
    private String buy_coupon_show;
    private String coupon_dialog_title;
    /**
     * It has the same element type as items, so a caller choosing between the two lists reads each
     * option the same way.
     */
    private List<RechargeConfigSubBean> slow_items;

    public void setCoupon_dialog_title(String coupon_dialog_title){
        this.coupon_dialog_title = coupon_dialog_title;
    }

    public String getCoupon_dialog_title(){
        return this.coupon_dialog_title;
    }

    public void setBuy_coupon_show(String buy_coupon_show){
        this.buy_coupon_show = buy_coupon_show;
    }

    public String getBuy_coupon_show(){
        return this.buy_coupon_show;
    }

    public void setSlow_items(List<RechargeConfigSubBean> slow_items){
        this.slow_items = slow_items;
    }

    public List<RechargeConfigSubBean> getSlow_items(){
        return this.slow_items;
    }

    public List<RechargeConfigSubBean> getItems() {
        return items;
    }

    public void setItems(List<RechargeConfigSubBean> items) {
        this.items = items;
    }

    public List<MyCouponDataBean> getMember_coupon_list() {
        return member_coupon_list;
    }

    public void setMember_coupon_list(List<MyCouponDataBean> member_coupon_list) {
        this.member_coupon_list = member_coupon_list;
    }

    public List<RechargeConfigCouponBean> getCoupon_list() {
        return coupon_list;
    }

    public void setCoupon_list(List<RechargeConfigCouponBean> coupon_list) {
        this.coupon_list = coupon_list;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public List<PayTypeBean> getPayments() {
        return payments;
    }

    public void setPayments(List<PayTypeBean> payments) {
        this.payments = payments;
    }
}
