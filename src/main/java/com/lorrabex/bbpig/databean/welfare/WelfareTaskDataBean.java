/*
 * Read-only task entry holding type, title and desc text, money, equity and redbag reward strings,
 * a tag, a nested button state and a link with target and uitype. The reward values are strings
 * and need parsing before any sum.
 */
package com.lorrabex.bbpig.databean.welfare;

public class WelfareTaskDataBean {
    private String type;
    private String title;
    private String desc;
    private String money;
    private String equity;
    private String redbag;
    private String tag;
    /**
     * Nested WelfareTaskButtonBean that may be null, so check it before reading its name or
     * status.
     */
    private WelfareTaskButtonBean button;
    private String link;
    private String target;
    private String uitype;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getMoney() {
        return money;
    }

    public String getEquity() {
        return equity;
    }

    public String getRedbag() {
        return redbag;
    }

    public String getTag() {
        return tag;
    }

    public WelfareTaskButtonBean getButton() {
        return button;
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
