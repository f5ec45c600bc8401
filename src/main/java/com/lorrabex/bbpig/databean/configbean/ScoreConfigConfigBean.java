/*
 * Holds the score settings ratio and rule_url as Strings. A ratio such as "0.5" must be parsed
 * into 0.5 by the caller before any arithmetic.
 */
package com.lorrabex.bbpig.databean.configbean;

public class ScoreConfigConfigBean {

    private String ratio;//消费积分比率
    private String rule_url;//	积分规则

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getRule_url() {
        return rule_url;
    }

    public void setRule_url(String rule_url) {
        this.rule_url = rule_url;
    }
}
