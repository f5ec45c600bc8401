/*
 * Holds a list of FriendsRankDataBean; the getter returns the stored list itself, not a copy.
 */
package com.lorrabex.bbpig.databean.userinfobean;

import java.util.List;

public class FriendsRankBaseBean {

    private List<FriendsRankDataBean> data;

    public List<FriendsRankDataBean> getData() {
        return data;
    }

    public void setData(List<FriendsRankDataBean> data) {
        this.data = data;
    }
}
