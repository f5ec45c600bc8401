/*
 * Read-only news entry with content text plus a link with target and uitype. It matches
 * MoneyNewsDataBean except for the nested order.
 */
package com.lorrabex.bbpig.databean.base;

public class SystemNewsDataBean {
    private String content;
    private String link;
    private String target;
    private String uitype;

    public String getContent() {
        return content;
    }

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
