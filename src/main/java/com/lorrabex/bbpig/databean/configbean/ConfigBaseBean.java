/*
 * Top-level configuration holder. It carries a timestamp string, a nested ConfigBean, a list of
 * payment URLs, an H5Bean of page links, a BQGameConfigBean named baoqu, one string switch per
 * distribution channel and ad_banner_type. Nothing is validated or defaulted, so a nested bean or
 * list that was never set comes back null. Callers must check for null before going into config,
 * h5, baoqu or the URL list.
 */
package com.lorrabex.bbpig.databean.configbean;

import java.util.List;

public class ConfigBaseBean {

    /**
     * Kept as text, so comparing two timestamps with compareTo is lexical: "99" sorts after "100"
     * because '9' is greater than '1'.
     */
    private String timestamp;//这个是指配置更新的时间戳

    private ConfigBean config;

    /**
     * The getter returns this same list object, so adding to or removing from what it returns
     * changes the list held here.
     */
    private List<String> pay_white_url;//支付链接

    private H5Bean h5;
    private BQGameConfigBean baoqu;
    /**
     * The channel switches are Strings, not booleans. This class does not interpret their text, so
     * each caller decides which values count as on.
     */
    private String yyb_switch;
    private String hw_switch;//商店应用分发
    private String vivo_switch;//vivo商店分发
    private String xm_switch;//小米商店分发
    private String oppo_switch;//	Oppo商店分发
    private String other_switch;//	其他渠道分发
    private String ad_banner_type;


    public void setOppo_switch(String oppo_switch) {
        this.oppo_switch = oppo_switch;
    }

    public String getOppo_switch() {
        return oppo_switch;
    }

    public void setOther_switch(String other_switch) {
        this.other_switch = other_switch;
    }

    public String getOther_switch() {
        return other_switch;
    }

    public void setAd_banner_type(String ad_banner_type) {
        this.ad_banner_type = ad_banner_type;
    }

    public String getAd_banner_type() {
        return ad_banner_type;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    /**
     * Returns the stored reference itself, which is null when never set; there is no copy or
     * empty-list default.
     */
    public List<String> getPay_white_url() {
        return pay_white_url;
    }

    public void setPay_white_url(List<String> pay_white_url) {
        this.pay_white_url = pay_white_url;
    }

    public H5Bean getH5() {
        return h5;
    }

    public void setH5(H5Bean h5) {
        this.h5 = h5;
    }


    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public BQGameConfigBean getBaoqu() {
        return baoqu;
    }

    public void setBaoqu(BQGameConfigBean baoqu) {
        this.baoqu = baoqu;
    }

    public String getYyb_switch() {
        return yyb_switch;
    }

    public void setYyb_switch(String yyb_switch) {
        this.yyb_switch = yyb_switch;
    }

    public String getHw_switch() {
        return hw_switch;
    }

    public void setHw_switch(String hw_switch) {
        this.hw_switch = hw_switch;
    }

    public String getVivo_switch() {
        return vivo_switch;
    }

    public void setVivo_switch(String vivo_switch) {
        this.vivo_switch = vivo_switch;
    }

    public String getXm_switch() {
        return xm_switch;
    }

    public void setXm_switch(String xm_switch) {
        this.xm_switch = xm_switch;
    }

}
