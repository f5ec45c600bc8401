/*
 * Carries a coupon-centre response: two time values kept as strings, a list of coupon entries and
 * a list of payment options. Everything is stored by reference, with no parsing or checks.
 */
package com.lorrabex.bbpig.databean.base;

import java.util.List;

public class CouponCentrBaseBean {
    /**
     * Both times are raw strings, so any comparison between effect_time and cur_time needs the
     * caller to parse them first.
     */
    private String effect_time;
    private String cur_time;
    private List<CouponCentrDataBean> data;
    private List<PayTypeBean> payments;

    public String getEffect_time() {
        return effect_time;
    }

    public void setEffect_time(String effect_time) {
        this.effect_time = effect_time;
    }

    public String getCur_time() {
        return cur_time;
    }

    public void setCur_time(String cur_time) {
        this.cur_time = cur_time;
    }

    public List<CouponCentrDataBean> getData() {
        return data;
    }

    public void setData(List<CouponCentrDataBean> data) {
        this.data = data;
    }

    public List<PayTypeBean> getPayments() {
        return payments;
    }

    public void setPayments(List<PayTypeBean> payments) {
        this.payments = payments;
    }
}
