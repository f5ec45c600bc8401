/*
 * Carries signin and signin_num as text, alongside one SginDataBean and a debug_id.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class SginBaseBean {
    /**
     * signin is a String rather than a boolean, so callers must compare its text; it is set
     * separately from data, and nothing keeps the two in agreement.
     */
    private String signin;
    private String signin_num;
    private SginDataBean data;
    private String debug_id;

    public void setSignin_num(String signin_num) {
        this.signin_num = signin_num;
    }

    public String getSignin_num() {
        return signin_num;
    }

    public String getSignin() {
        return signin;
    }

    public void setSignin(String signin) {
        this.signin = signin;
    }

    public SginDataBean getData() {
        return data;
    }

    public void setData(SginDataBean data) {
        this.data = data;
    }

    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }
}
