/*
 * Holds six agreement or page URL strings, cards, pay, bankcard, reg, user and vip. Each is passed
 * through unchanged by its getter and setter and is null until set.
 */
package com.lorrabex.bbpig.databean.configbean;

public class ProtocolBean {
    
    
    private String cards_url;//	实体卡
    private String pay_url;//	充值
    private String bankcard_url;//	银行充值卡

    private String reg_url;
    /**
     * Separate from H5Bean's user_url; each bean keeps its own value.
     */
    private String user_url;
    private String vip_url;

    public void setUser_url(String user_url) {
        this.user_url = user_url;
    }

    public String getUser_url() {
        return user_url;
    }

    public void setVip_url(String vip_url) {
        this.vip_url = vip_url;
    }

    public String getVip_url() {
        return vip_url;
    }

    public String getReg_url() {
        return reg_url;
    }

    public void setReg_url(String reg_url) {
        this.reg_url = reg_url;
    }

    public String getCards_url() {
        return cards_url;
    }

    public void setCards_url(String cards_url) {
        this.cards_url = cards_url;
    }

    public String getPay_url() {
        return pay_url;
    }

    public void setPay_url(String pay_url) {
        this.pay_url = pay_url;
    }

    public String getBankcard_url() {
        return bankcard_url;
    }

    public void setBankcard_url(String bankcard_url) {
        this.bankcard_url = bankcard_url;
    }
}
