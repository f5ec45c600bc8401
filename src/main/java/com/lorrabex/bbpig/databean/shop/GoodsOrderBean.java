/*
 * Read-only order record with order_sn, platform, newer_order, goods name and image, amounts,
 * settlement status and two timestamps. Every value, amounts and times included, is a String, so
 * comparisons and sums need parsing.
 */
package com.lorrabex.bbpig.databean.shop;

public class GoodsOrderBean {
    private String order_sn;
    private String platform;
    private String newer_order;
    private String goods_name;
    private String goods_img;
    private String order_amount;
    /**
     * promotion_user_amount and settle_amount are stored apart from order_amount, and nothing here
     * relates them, so any ratio must be computed after parsing.
     */
    private String promotion_user_amount;
    private String settle_amount;
    private String settle_status;
    private String order_create_time;
    private String predict_settle_time;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPlatform() {
        return platform;
    }

    public String getNewer_order() {
        return newer_order;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getPromotion_user_amount() {
        return promotion_user_amount;
    }

    public String getSettle_amount() {
        return settle_amount;
    }

    public String getSettle_status() {
        return settle_status;
    }

    public String getOrder_create_time() {
        return order_create_time;
    }

    public String getPredict_settle_time() {
        return predict_settle_time;
    }
}
