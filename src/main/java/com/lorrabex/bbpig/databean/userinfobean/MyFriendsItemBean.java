/*
 * Extends User with a single fans value, kept as a String.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class MyFriendsItemBean extends User {
    private String fans;

    public void setFans(String fans) {
        this.fans = fans;
    }

    public String getFans() {
        return fans;
    }
}
