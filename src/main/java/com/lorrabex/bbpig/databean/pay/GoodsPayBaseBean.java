/*
 * Groups a GoodsPayWechatBean, a pay_alipay string and an integer error for one goods payment. The
 * fields are independent of each other.
 */
package com.lorrabex.bbpig.databean.pay;

/**
 * 商品支付
 */
public class GoodsPayBaseBean {

    private GoodsPayWechatBean pay_wechat;
    private String pay_alipay;
    /**
     * As a primitive int, error reads 0 whenever it was never set, so a 0 looks the same as an
     * explicit zero.
     */
    private int error;

    public void setPay_alipay(String pay_alipay) {
        this.pay_alipay = pay_alipay;
    }

    public String getPay_alipay() {
        return pay_alipay;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public GoodsPayWechatBean getPay_wechat() {
        return pay_wechat;
    }

    public void setPay_wechat(GoodsPayWechatBean pay_wechat) {
        this.pay_wechat = pay_wechat;
    }
}
