/*
 * Holds eight page URL strings for the h5 section of ConfigBaseBean: partner, about, privacy,
 * invite, user, union order answer, newer goods and make money. Setters store the value as given
 * and getters return it unchanged, so a missing URL is null and an empty string stays empty. No
 * format check is made.
 */
package com.lorrabex.bbpig.databean.configbean;

public class H5Bean {
    
    private String partner_url;
    private String about_url;
    private String privacy_url;
    private String invite_url;
    /**
     * Separate from ProtocolBean's user_url; setting one does not affect the other.
     */
    private String user_url;
    private String union_order_answer_url;
    private String newer_goods_url;
    private String make_money_url;

    public void setMake_money_url(String make_money_url) {
        this.make_money_url = make_money_url;
    }

    public String getMake_money_url() {
        return make_money_url;
    }

    public void setNewer_goods_url(String newer_goods_url) {
        this.newer_goods_url = newer_goods_url;
    }

    public String getNewer_goods_url() {
        return newer_goods_url;
    }

    public void setUnion_order_answer_url(String union_order_answer_url) {
        this.union_order_answer_url = union_order_answer_url;
    }

    public String getUnion_order_answer_url() {
        return union_order_answer_url;
    }

    public void setUser_url(String user_url) {
        this.user_url = user_url;
    }

    public String getUser_url() {
        return user_url;
    }

    public String getPartner_url() {
        return partner_url;
    }

    public void setPartner_url(String partner_url) {
        this.partner_url = partner_url;
    }

    public String getAbout_url() {
        return about_url;
    }

    public void setAbout_url(String about_url) {
        this.about_url = about_url;
    }

    public String getPrivacy_url() {
        return privacy_url;
    }

    public void setPrivacy_url(String privacy_url) {
        this.privacy_url = privacy_url;
    }

    public String getInvite_url() {
        return invite_url;
    }

    public void setInvite_url(String invite_url) {
        this.invite_url = invite_url;
    }
}
