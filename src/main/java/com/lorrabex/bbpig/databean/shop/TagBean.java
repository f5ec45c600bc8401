/*
 * Mutable tag with id, title and a checked flag, all settable, so a tag list can be built and
 * toggled in code; checked starts false.
 */
package com.lorrabex.bbpig.databean.shop;

public class TagBean {
    private String id;
    private String title;
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
