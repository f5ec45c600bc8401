/*
 * Read-only coupon detail with a discount plus a start and end time, all strings.
 */
package com.lorrabex.bbpig.databean.shop;

public class CouponItem {
    private String discount;
    private String start_time;
    private String end_time;

    public String getDiscount() {
        return discount;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}
