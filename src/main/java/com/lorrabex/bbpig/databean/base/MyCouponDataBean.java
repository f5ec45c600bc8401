/*
 * Read-only record of one member coupon with an id, a title, type and status codes, amount and
 * enough values, start and end times and a ready-made expiry_text. Every field is a String,
 * including the amounts and times.
 */
package com.lorrabex.bbpig.databean.base;

public class MyCouponDataBean {
    private String member_coupon_id;
    private String coupon_title;
    private String coupon_type;
    private String coupon_status;
    private String amount;
    private String enough;
    /**
     * start_time and end_time are plain strings in no format fixed here, so parse them before
     * comparing.
     */
    private String start_time;
    private String end_time;
    private String expiry_text;

    public String getMember_coupon_id() {
        return member_coupon_id;
    }

    public String getCoupon_title() {
        return coupon_title;
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public String getCoupon_status() {
        return coupon_status;
    }

    public String getAmount() {
        return amount;
    }

    public String getEnough() {
        return enough;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getExpiry_text() {
        return expiry_text;
    }
}
