/*
 * Read-only notice made of a username, an avatar string and content text, each null until filled.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class NoticeItemBean {
    private String username;
    private String avatar;
    private String content;

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }
}
