/*
 * Pairs a skin-theme data object with a debug id string. Both fields stay null until their setters
 * run, and the setters store whatever they receive without checks.
 */
package com.lorrabex.bbpig.databean.SkinTheme;

public class SkinThemeBaseBean {
    private SkinThemeDataBean data;
    private String debug_id;

    public SkinThemeDataBean getData() {
        return data;
    }

    public void setData(SkinThemeDataBean data) {
        this.data = data;
    }

    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }
}
