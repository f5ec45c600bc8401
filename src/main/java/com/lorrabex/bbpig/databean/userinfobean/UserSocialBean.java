/*
 * Carries a response made of session_id, token, bind_id, debug_id, message and mobile_binded, all
 * public String fields that also have getters and setters. Because the fields are public, code may
 * read or write them directly and bypass the accessors; both routes reach the same field. A nested
 * static class holds one page of sign-in income records, pairing a PagedBean with a list of items
 * defined in VersionCheckBaseBean.
 */
package com.lorrabex.bbpig.databean.userinfobean;

import java.util.List;

public class UserSocialBean {
    public String session_id;
    public String token;
    public String bind_id;
    public String debug_id;
    public String message;
    /**
     * Unlike User.mobile_binded this is a String, so a caller must parse it to get a true or false
     * value.
     */
    public String mobile_binded;

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getToken() {
        return token;
    }

    public String getBind_id() {
        return bind_id;
    }

    public String getDebug_id() {
        return debug_id;
    }

    public String getMessage() {
        return message;
    }

    public String getMobile_binded() {
        return mobile_binded;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setBind_id(String bind_id) {
        this.bind_id = bind_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobile_binded(String mobile_binded) {
        this.mobile_binded = mobile_binded;
    }

    /**
     * Static, so it can be created without a UserSocialBean instance.
     */
    public static class SginIncomeBaseBean {
        private String debug_id;

        private PagedBean paged;

        public PagedBean getPaged() {
            return paged;
        }

        public void setPaged(PagedBean paged) {
            this.paged = paged;
        }

        public String getDebug_id() {
            return debug_id;
        }

        public void setDebug_id(String debug_id) {
            this.debug_id = debug_id;
        }

        /**
         * The element type lives in VersionCheckBaseBean; data is null until set, and getData
         * returns the stored list itself, not a copy.
         */
        private List<VersionCheckBaseBean.SginIncomeItemBean> data;

        public List<VersionCheckBaseBean.SginIncomeItemBean> getData() {
            return data;
        }

        public void setData(List<VersionCheckBaseBean.SginIncomeItemBean> data) {
            this.data = data;
        }
    }
}
