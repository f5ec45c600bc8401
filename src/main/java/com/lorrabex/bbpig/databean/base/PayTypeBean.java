/*
 * Read-only pair of a payment code and a display name, both null until filled reflectively.
 */
package com.lorrabex.bbpig.databean.base;

/**
 * 支付方式，code 如 wxpay.app、alipay.app
 */
public class PayTypeBean {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
