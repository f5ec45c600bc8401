/*
 * Holds the five string fields of a send payload: type, extra, codeid, equity and platform. All of
 * them are independent, unvalidated and null until set.
 */
package com.lorrabex.bbpig.databean.base;

/**
 * @description send的data
*/
public class VideoSendDataBean {
    private String type;
    private String extra;
    /**
     * Its accessors are getCodeid and setCodeid, following the field name as written.
     */
    private String codeid;
    /**
     * Equity is stored as text, so any numeric use needs parsing by the caller.
     */
    private String equity;
    private String platform;

    public void setPlatform(String platform){
        this.platform = platform;
    }

    public String getPlatform(){
        return this.platform;
    }

    public String getEquity() {
        return equity;
    }

    public void setEquity(String equity) {
        this.equity = equity;
    }

    public String getCodeid() {
        return codeid;
    }

    public void setCodeid(String codeid) {
        this.codeid = codeid;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
