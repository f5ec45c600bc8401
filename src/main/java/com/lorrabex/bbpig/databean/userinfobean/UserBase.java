/*
 * Read-only bundle of a token, a User object, a newer string and invite_code, each null until
 * filled.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class UserBase {
    private String token;
    private User user;
    private String newer;
    private String invite_code;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    public String getNewer() {
        return newer;
    }

    public String getInvite_code() {
        return invite_code;
    }
}
