/*
 * Describes one entry of VideoPositionDataBean's android list with three strings, position_id,
 * platform and extra; platform is kept exactly as given, and nothing here checks it against the
 * list the entry sits in.
 */
package com.lorrabex.bbpig.databean.welfare;

public class VideoPositionItemDataBean {

    private String position_id;
    private String platform;
    private String extra;

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return extra;
    }

    public String getPosition_id() {
        return position_id;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
