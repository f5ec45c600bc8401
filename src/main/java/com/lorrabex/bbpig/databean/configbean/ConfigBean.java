/*
 * Holds the nested config section: image_code settings, a pnvs_secret string, wechat_app data and
 * dingxiang_captcha data. Each is passed through unchanged by its getter and setter and is null
 * until set.
 */
package com.lorrabex.bbpig.databean.configbean;

public class ConfigBean {

    private ImageCodeBean image_code;
    /**
     * Stored and returned as plain text; nothing here masks or clears it.
     */
    private String pnvs_secret;
    private WechatappBean wechat_app;//微信

    private DXDataBean dingxiang_captcha;

    public ImageCodeBean getImage_code() {
        return image_code;
    }

    public void setImage_code(ImageCodeBean image_code) {
        this.image_code = image_code;
    }

    public String getPnvs_secret() {
        return pnvs_secret;
    }

    public void setPnvs_secret(String pnvs_secret) {
        this.pnvs_secret = pnvs_secret;
    }

    public WechatappBean getWechat_app() {
        return wechat_app;
    }

    public void setWechat_app(WechatappBean wechat_app) {
        this.wechat_app = wechat_app;
    }

    public DXDataBean getDingxiang_captcha() {
        return dingxiang_captcha;
    }

    public void setDingxiang_captcha(DXDataBean dingxiang_captcha) {
        this.dingxiang_captcha = dingxiang_captcha;
    }
}
