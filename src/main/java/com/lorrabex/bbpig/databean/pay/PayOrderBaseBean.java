/*
 * Bundles a PayOrderDataBean with a rechargeBean, the AlipayBean, WxpayBean and UnionpayBean
 * objects, and a debug_id. Every field starts null, and nothing here requires any particular
 * payment object to be filled, so a reader should null-check each one it uses.
 */
package com.lorrabex.bbpig.databean.pay;

public class PayOrderBaseBean {
    private String debug_id;

    private PayOrderDataBean order;
    private rechargeBean recharge;
    private AlipayBean alipay;
    private WxpayBean wxpay;
    /**
     * Unlike the other fields, unionpay is public, so code may assign it directly instead of
     * calling setUnionpay; both paths write the same field.
     */
    public UnionpayBean unionpay;

    public WxpayBean getWxpay() {
        return wxpay;
    }

    public void setWxpay(WxpayBean wxpay) {
        this.wxpay = wxpay;
    }

    public rechargeBean getRecharge() {
        return recharge;
    }

    public void setRecharge(rechargeBean recharge) {
        this.recharge = recharge;
    }

    public AlipayBean getAlipay() {
        return alipay;
    }

    public void setAlipay(AlipayBean alipay) {
        this.alipay = alipay;
    }




    public void setUnionpay(UnionpayBean unionpay) {
        this.unionpay = unionpay;
    }

    public UnionpayBean getUnionpay() {
        return unionpay;
    }

    public PayOrderDataBean getOrder() {
        return order;
    }

    public void setOrder(PayOrderDataBean order) {
        this.order = order;
    }

    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }
}
