/*
 * Read-only goods record shared by BannerItemBean and GoodGoodsItemBean. It holds goods and mall
 * identity, links, images, prices, commissions and coupon data. Prices and commissions are
 * strings, so a malformed value fails only when a caller parses it. Coupon data appears both as
 * the flat coupon_discount and coupon_url strings and as a nested CouponItem.
 */
package com.lorrabex.bbpig.databean.shop;

import java.util.List;

public class GoodsListItemBean {
    private String goods_id;
    private String platform;
    private String mall_id;
    private String mall_name;
    private String type;
    private String pid;
    private String url;
    private String goods_name;
    private String goods_thumbnail_url;
    private String goods_image_url;
    /**
     * Returned as the stored reference; it may be null or empty, so check it before indexing.
     */
    private List<String> gallery_urls;
    /**
     * Both prices are strings, so parse them before finding a saving; for example original_price
     * 99.00 and min_price 89.00 give 10.00.
     */
    private String min_price;
    private String original_price;
    private String sales_tip;
    /**
     * commission, upcommission and maxcommission are three separate strings, and none is computed
     * from the others here.
     */
    private String commission;
    private String upcommission;
    private String maxcommission;
    private String coupon_discount;
    private String coupon_url;
    private CouponItem coupon;
    private String user_type;

    public String getGoods_id() {
        return goods_id;
    }

    public String getPlatform() {
        return platform;
    }

    public String getMall_id() {
        return mall_id;
    }

    public String getMall_name() {
        return mall_name;
    }

    public String getType() {
        return type;
    }

    public String getPid() {
        return pid;
    }

    public String getUrl() {
        return url;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumbnail_url() {
        return goods_thumbnail_url;
    }

    public String getGoods_image_url() {
        return goods_image_url;
    }

    public List<String> getGallery_urls() {
        return gallery_urls;
    }

    public String getMin_price() {
        return min_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getSales_tip() {
        return sales_tip;
    }

    public String getCommission() {
        return commission;
    }

    public String getUpcommission() {
        return upcommission;
    }

    public String getMaxcommission() {
        return maxcommission;
    }

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public String getCoupon_url() {
        return coupon_url;
    }

    public CouponItem getCoupon() {
        return coupon;
    }

    public String getUser_type() {
        return user_type;
    }
}
