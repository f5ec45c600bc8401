/*
 * Read-only order summary nested in MoneyNewsDataBean, holding order_sn, order_amount, platform
 * and promotion_user_amount. All of these are strings, so any arithmetic needs parsing first.
 */
package com.lorrabex.bbpig.databean.base;

public class MoneyNewsOrderBean {
    private String order_sn;
    private String order_amount;
    private String platform;
    private String promotion_user_amount;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPromotion_user_amount() {
        return promotion_user_amount;
    }
}
