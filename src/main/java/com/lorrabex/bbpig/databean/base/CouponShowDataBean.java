/*
 * Holds one coupon as it is shown: threshold, amount and effect time as strings, plus a showTag
 * flag.
 */
package com.lorrabex.bbpig.databean.base;

public class CouponShowDataBean {
    private String enough;
    private String amount;
    private String effect_time;
    /**
     * This is a primitive boolean, so it reads false until setShowTag(true) is called, while the
     * String fields start out null.
     */
    private boolean showTag;

    public boolean isShowTag() {
        return showTag;
    }

    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
    }

    public String getEnough() {
        return enough;
    }

    public void setEnough(String enough) {
        this.enough = enough;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getEffect_time() {
        return effect_time;
    }

    public void setEffect_time(String effect_time) {
        this.effect_time = effect_time;
    }
}
