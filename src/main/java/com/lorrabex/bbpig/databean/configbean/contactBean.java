/*
 * Holds contact details as Strings: two QQ values, a telephone number, working-time and
 * holiday-time text, and a WeChat account. Nothing is parsed or validated, so each value reaches
 * the caller exactly as stored. The class name starts lowercase, so every reference must spell it
 * contactBean.
 */
package com.lorrabex.bbpig.databean.configbean;

public class contactBean {
    
    private String qq;//qq群
    /**
     * A second QQ value independent of qq; setting one leaves the other unchanged.
     */
    private String qq2;
    private String tel;//客服电话
    private String working;//	工作时间
    private String holiday;//节假日时间
    private String wechat_fwh;//微信公众号

    public String getWechat_fwh() {
        return wechat_fwh;
    }

    public void setWechat_fwh(String wechat_fwh) {
        this.wechat_fwh = wechat_fwh;
    }

    public void setQq2(String qq2) {
        this.qq2 = qq2;
    }

    public String getQq2() {
        return qq2;
    }

    public void setHoliday(String holiday) {
        this.holiday = holiday;
    }

    public String getHoliday() {
        return holiday;
    }

    public void setWorking(String working) {
        this.working = working;
    }

    public String getWorking() {
        return working;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
