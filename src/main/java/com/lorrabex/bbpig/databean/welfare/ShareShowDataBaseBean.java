/*
 * Collects rule_url, link, two income strings and fans_num as five strings plus a list of
 * ShareShowDataBean entries, each exposed through accessors that pass references straight through.
 */
package com.lorrabex.bbpig.databean.welfare;

import java.util.List;

public class ShareShowDataBaseBean {
    private String rule_url;
    private String link;
    /**
     * income_moneys and today_income_moneys are separate strings; nothing here derives one from
     * the other or from the list entries.
     */
    private String income_moneys;
    private String fans_num;
    private String today_income_moneys;
    /**
     * The list is stored by reference, so it stays null until setData is called and reflects later
     * changes made by whoever holds it.
     */
    private List<ShareShowDataBean> data;

    public String getIncome_moneys() {
        return income_moneys;
    }

    public void setIncome_moneys(String income_moneys) {
        this.income_moneys = income_moneys;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public List<ShareShowDataBean> getData() {
        return data;
    }

    public void setData(List<ShareShowDataBean> data) {
        this.data = data;
    }

    public String getFans_num() {
        return fans_num;
    }

    public void setFans_num(String fans_num) {
        this.fans_num = fans_num;
    }

    public String getRule_url() {
        return rule_url;
    }

    public void setRule_url(String rule_url) {
        this.rule_url = rule_url;
    }

    public String getToday_income_moneys() {
        return today_income_moneys;
    }

    public void setToday_income_moneys(String today_income_moneys) {
        this.today_income_moneys = today_income_moneys;
    }
}
