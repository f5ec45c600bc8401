/*
 * Groups a list of SginListItemBean, one SginTaskDataBean, five strings and one
 * VideoTaskDataItemBean. Every accessor stores or returns the reference without copying, so
 * changes made through a returned list show up in this bean.
 */
package com.lorrabex.bbpig.databean.welfare;

import java.util.List;

public class SginTaskBaseBean {
    private String debug_id;
    private List<SginListItemBean> signinList;
    /**
     * SginTaskDataBean declares no members, so this field carries nothing readable beyond being
     * null or not.
     */
    private SginTaskDataBean data;
    /**
     * Money amounts are strings, so sums or formatting need parsing first.
     */
    private String today_signin_money;
    private String current;
    private String signin_money;
    /**
     * today_signined is a string rather than a boolean; any flag check must compare its text, and
     * it stays null until set.
     */
    private String today_signined;
    private VideoTaskDataItemBean video;

    public void setData(SginTaskDataBean data) {
        this.data = data;
    }

    public SginTaskDataBean getData() {
        return data;
    }

    public void setToday_signin_money(String today_signin_money) {
        this.today_signin_money = today_signin_money;
    }

    public String getToday_signin_money() {
        return today_signin_money;
    }

    public void setSignin_money(String signin_money) {
        this.signin_money = signin_money;
    }

    public String getSignin_money() {
        return signin_money;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getToday_signined() {
        return today_signined;
    }

    public void setToday_signined(String today_signined) {
        this.today_signined = today_signined;
    }

    public void setSigninList(List<SginListItemBean> signinList) {
        this.signinList = signinList;
    }

    public List<SginListItemBean> getSigninList() {
        return signinList;
    }

    public VideoTaskDataItemBean getVideo() {
        return video;
    }

    public void setVideo(VideoTaskDataItemBean video) {
        this.video = video;
    }

    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }
}
