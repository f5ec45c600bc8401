/*
 * Holds four text values: invite_num, v_invite_num, activity and debug_id.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class MysSareDataBean {

    /**
     * invite_num and v_invite_num are both String and set independently; nothing checks that
     * either is numeric or how the two relate.
     */
    private String invite_num;
    private String v_invite_num;
    private String activity;
    private String debug_id;

    public String getInvite_num() {
        return invite_num;
    }

    public void setInvite_num(String invite_num) {
        this.invite_num = invite_num;
    }

    public String getV_invite_num() {
        return v_invite_num;
    }

    public void setV_invite_num(String v_invite_num) {
        this.v_invite_num = v_invite_num;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }
}
