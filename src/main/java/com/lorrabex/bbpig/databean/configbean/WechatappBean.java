/*
 * Read-only appid and appsecret pair; neither has a setter, so both are filled reflectively.
 */
package com.lorrabex.bbpig.databean.configbean;

public class WechatappBean {
    private String appid;
    private String appsecret;

    public String getAppid() {
        return appid;
    }

    public String getAppsecret() {
        return appsecret;
    }
}
