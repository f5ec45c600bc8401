/*
 * Mutable tab entry with name, tag, platform and a checked flag, each with a setter so tabs can be
 * built in code.
 */
package com.lorrabex.bbpig.databean.shop;

public class HomeTabDataBean {
    private String name;
    private String tag;
    private String platform;
    /**
     * Defaults to false, so a newly built tab starts unchecked until setChecked(true) is called.
     */
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
