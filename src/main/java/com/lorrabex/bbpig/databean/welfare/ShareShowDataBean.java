/*
 * Read-only display row with nickname, avatar and a money string, each null until filled.
 */
package com.lorrabex.bbpig.databean.welfare;

public class ShareShowDataBean {
    private String nickname;
    private String avatar;
    private String money;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMoney() {
        return money;
    }
}
