/*
 * Boolean feature flags for sign-in, sign-up, password recovery, sharing, payment and several
 * other toggles. Eighteen fields carry Gson's @SerializedName so that dotted JSON keys such as
 * "pay.alipay" map onto Java fields. The other eight fields map by their own names. A boolean
 * field starts false, so a key missing from the data reads as the feature being off.
 */
package com.lorrabex.bbpig.databean.configbean;

import com.google.gson.annotations.SerializedName;

public class FeatureBean {


/**
 * The annotation is needed because a dot cannot appear in a Java identifier. Gson reads and writes
 * the given key rather than the capitalized field name, so renaming the field leaves the JSON key
 * unchanged.
 */
@SerializedName("share.weibo")
private boolean ShareWeibo;
@SerializedName("address.default")
private boolean AddressDefault;
@SerializedName("signin.mobile")
private boolean SigninMobile;
@SerializedName("signin.weibo")
private boolean SigninWeibo;
@SerializedName("share.weixin")
private boolean ShareWeixin;
@SerializedName("findpass.default")
private boolean FindpassDefault;
@SerializedName("signin.qq")
private boolean SigninQq;
@SerializedName("pay.alipay")
private boolean PayAlipay;
@SerializedName("pay.balance")
private boolean PayBalance;
@SerializedName("pay.cod")
private boolean PayCod;
@SerializedName("findpass.mobile")
private boolean FindpassMobile;
@SerializedName("pay.weixin")
private boolean PayWeixin;
@SerializedName("signup.mobile")
private boolean SignupMobile;
@SerializedName("pay.unionpay")
private boolean PayUnionpay;
@SerializedName("signin.default")
private boolean SigninDefault;
@SerializedName("share.qq")
private boolean ShareQq;
@SerializedName("signin.weixin")
private boolean SigninWeixin;
@SerializedName("signup.default")
private boolean SignupDefault;
    /**
     * From here on the fields have no annotation, so Gson matches them only by their exact
     * lowercase field name. Renaming one changes which key fills it.
     */
    private boolean identify;
    private boolean invoice;//发票
    private boolean cashgift;//充值赠送
    private boolean score;


private boolean coupon;//优惠券
private boolean logistics;//物流跟踪
private boolean push;//推送
private boolean statistics;//统计


/**
 * Returns false both when signin.qq was sent as false and when it was absent.
 */
public boolean isSigninQq() {
return SigninQq;
}

/**
 * The parameter shadows the field of the same capitalized name, which is why the assignment needs
 * this.
 */
public void setSigninQq(boolean SigninQq) {
this.SigninQq = SigninQq;
}

public boolean isSigninWeibo() {
return SigninWeibo;
}

public void setSigninWeibo(boolean SigninWeibo) {
this.SigninWeibo = SigninWeibo;
}

public boolean isSigninWeixin() {
return SigninWeixin;
}

public void setSigninWeixin(boolean SigninWeixin) {
this.SigninWeixin = SigninWeixin;
}

public boolean isSigninMobile() {
return SigninMobile;
}

public void setSigninMobile(boolean SigninMobile) {
this.SigninMobile = SigninMobile;
}

public boolean isSigninDefault() {
return SigninDefault;
}

public void setSigninDefault(boolean SigninDefault) {
this.SigninDefault = SigninDefault;
}

public boolean isShareQq() {
return ShareQq;
}

public void setShareQq(boolean ShareQq) {
this.ShareQq = ShareQq;
}

public boolean isShareWeibo() {
return ShareWeibo;
}

public void setShareWeibo(boolean ShareWeibo) {
this.ShareWeibo = ShareWeibo;
}

public boolean isShareWeixin() {
return ShareWeixin;
}

public void setShareWeixin(boolean ShareWeixin) {
this.ShareWeixin = ShareWeixin;
}

public boolean isPayAlipay() {
return PayAlipay;
}

public void setPayAlipay(boolean PayAlipay) {
this.PayAlipay = PayAlipay;
}

public boolean isPayWeixin() {
return PayWeixin;
}

public void setPayWeixin(boolean PayWeixin) {
this.PayWeixin = PayWeixin;
}

public boolean isPayUnionpay() {
return PayUnionpay;
}

public void setPayUnionpay(boolean PayUnionpay) {
this.PayUnionpay = PayUnionpay;
}

public boolean isPayCod() {
return PayCod;
}

public void setPayCod(boolean PayCod) {
this.PayCod = PayCod;
}

public boolean isSignupMobile() {
return SignupMobile;
}

public void setSignupMobile(boolean SignupMobile) {
this.SignupMobile = SignupMobile;
}

public boolean isSignupDefault() {
return SignupDefault;
}

public void setSignupDefault(boolean SignupDefault) {
this.SignupDefault = SignupDefault;
}

public boolean isFindpassMobile() {
return FindpassMobile;
}

public void setFindpassMobile(boolean FindpassMobile) {
this.FindpassMobile = FindpassMobile;
}

public boolean isFindpassDefault() {
return FindpassDefault;
}

public void setFindpassDefault(boolean FindpassDefault) {
this.FindpassDefault = FindpassDefault;
}

public boolean isCoupon() {
return coupon;
}

public void setCoupon(boolean coupon) {
this.coupon = coupon;
}

public boolean isLogistics() {
return logistics;
}

public void setLogistics(boolean logistics) {
this.logistics = logistics;
}

public boolean isPush() {
return push;
}

public void setPush(boolean push) {
this.push = push;
}

public boolean isStatistics() {
return statistics;
}

public void setStatistics(boolean statistics) {
this.statistics = statistics;
}

/**
 * Backed by the pay.balance key through the annotation on PayBalance.
 */
public boolean isPayBalance() {
return PayBalance;
}

public void setPayBalance(boolean PayBalance) {
this.PayBalance = PayBalance;
}



    public boolean isIdentify() {
        return identify;
    }

    public void setIdentify(boolean identify) {
        this.identify = identify;
    }

    public boolean isInvoice() {
        return invoice;
    }

    public void setInvoice(boolean invoice) {
        this.invoice = invoice;
    }

    public boolean isCashgift() {
        return cashgift;
    }

    public void setCashgift(boolean cashgift) {
        this.cashgift = cashgift;
    }

    public boolean isScore() {
        return score;
    }

    public void setScore(boolean score) {
        this.score = score;
        }

/**
 * Backed by address.default. The is prefix plus the capitalized field name gives isAddressDefault.
 */
public boolean isAddressDefault() {
return AddressDefault;
}

public void setAddressDefault(boolean AddressDefault) {
this.AddressDefault = AddressDefault;
}

}
