/*
 * Holds one String, signin, stored and returned unchanged with no checks.
 */
package com.lorrabex.bbpig.databean.configbean;

public class SginBean {

   private String signin;

    public void setSignin(String signin) {
        this.signin = signin;
    }

    public String getSignin() {
        return signin;
    }
}
