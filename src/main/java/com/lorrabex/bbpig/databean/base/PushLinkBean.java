/*
 * Read-only link with target and uitype; these are the same three fields that LinkBaseBean sets,
 * but here they have getters.
 */
package com.lorrabex.bbpig.databean.base;

public class PushLinkBean {
    private String link;
    private String target;
    private String uitype;

    public String getLink() {
        return link;
    }

    public String getTarget() {
        return target;
    }

    public String getUitype() {
        return uitype;
    }
}
