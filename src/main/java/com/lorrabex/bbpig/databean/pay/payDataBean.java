/*
 * Carries the same rechargeBean, AlipayBean, WxpayBean, UnionpayBean and debug_id fields as
 * PayOrderBaseBean, but it has no PayOrderDataBean field. The accessors store and return
 * references unchanged.
 */
package com.lorrabex.bbpig.databean.pay;

public class payDataBean {
    
    private rechargeBean recharge;
    private AlipayBean alipay;
    private WxpayBean wxpay;
    private String debug_id;
    /**
     * Public like its counterpart in PayOrderBaseBean, so assignments may bypass setUnionpay; the
     * field stays null until one of those writes happens.
     */
    public UnionpayBean unionpay;

    public WxpayBean getWxpay() {
        return wxpay;
    }

    public void setWxpay(WxpayBean wxpay) {
        this.wxpay = wxpay;
    }


    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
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
}
