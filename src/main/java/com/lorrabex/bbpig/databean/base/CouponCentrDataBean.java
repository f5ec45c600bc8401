/*
 * Read-only coupon entry with coupon_id, title, show_dis, cost, amount, enough and months strings,
 * plus a checked flag.
 */
package com.lorrabex.bbpig.databean.base;

public class CouponCentrDataBean {
    private String coupon_id;
    private String title;
    private String show_dis;
    private String cost;
    private String amount;
    private String enough;
    private String months;
    /**
     * Defaults to false and is the only field with a setter, so selection can change after the
     * object is built while the strings stay fixed.
     */
    private boolean checked;

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getTitle() {
        return title;
    }

    public String getShow_dis() {
        return show_dis;
    }

    public String getCost() {
        return cost;
    }

    public String getAmount() {
        return amount;
    }

    public String getEnough() {
        return enough;
    }

    public String getMonths() {
        return months;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
