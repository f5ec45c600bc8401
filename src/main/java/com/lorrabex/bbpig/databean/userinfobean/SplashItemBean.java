/*
 * Read-only splash entry with a duration string, a PhotoBean holding a thumb, and a link with
 * target and uitype. photo may be null, so check it before reading its thumb.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class SplashItemBean {
    private String duration;
    private PhotoBean photo;
    private String link;
    private String target;
    private String uitype;

    public String getDuration() {
        return duration;
    }

    public PhotoBean getPhoto() {
        return photo;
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
