/*
 * Read-only set of WeChat Pay fields: appid, mch_id, prepay_id, nonce_str, timestamp, packages and
 * sign, all kept as strings.
 */
package com.lorrabex.bbpig.databean.pay;

public class WxpayBean {
    private String appid;
    private String mch_id;
    private String prepay_id;
    private String nonce_str;
    private String timestamp;
    /**
     * Named packages rather than package because package is a Java keyword; any mapping to another
     * input name happens outside this class.
     */
    private String packages;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackages() {
        return packages;
    }

    public String getSign() {
        return sign;
    }
}
