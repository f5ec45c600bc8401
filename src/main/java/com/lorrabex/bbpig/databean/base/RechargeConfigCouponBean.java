/*
 * Read-only coupon reference with coupon_id, amount and enough values, all strings that need
 * parsing before arithmetic.
 */
package com.lorrabex.bbpig.databean.base;

public class RechargeConfigCouponBean {
    private String coupon_id;
    private String amount;
    private String enough;

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getAmount() {
        return amount;
    }

    public String getEnough() {
        return enough;
    }
}
