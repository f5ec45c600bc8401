/*
 * Holds a more_url string alongside a list of HomeNewsItemBean; the list is stored and returned by
 * reference, so changes made through either side are shared.
 */
package com.lorrabex.bbpig.databean.userinfobean;

import java.util.List;

public class HomeNewsDataBean {

    private String more_url;
    private List<HomeNewsItemBean> news;

    public String getMore_url() {
        return more_url;
    }

    public void setMore_url(String more_url) {
        this.more_url = more_url;
    }

    public List<HomeNewsItemBean> getNews() {
        return news;
    }

    public void setNews(List<HomeNewsItemBean> news) {
        this.news = news;
    }
}
