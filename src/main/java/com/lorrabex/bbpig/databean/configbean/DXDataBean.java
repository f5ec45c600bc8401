/*
 * Read-only pair of an appid and a status string, both null until filled.
 */
package com.lorrabex.bbpig.databean.configbean;

public class DXDataBean {
    private String appid;
    private String status;

    public String getAppid() {
        return appid;
    }

    public String getStatus() {
        return status;
    }
}
