/*
 * Groups two separate sub-objects, one in a tea slot and one in a wine slot. Each getter returns
 * the stored reference, or null if its setter was never called.
 */
package com.lorrabex.bbpig.databean.SkinTheme;

public class SkinThemeClassDataBean {
    private SkinThemeClassTeaDataBean tea;
    private SkinThemeClassWineDataBean wine;

    public SkinThemeClassTeaDataBean getTea() {
        return tea;
    }

    public void setTea(SkinThemeClassTeaDataBean tea) {
        this.tea = tea;
    }

    public SkinThemeClassWineDataBean getWine() {
        return wine;
    }

    public void setWine(SkinThemeClassWineDataBean wine) {
        this.wine = wine;
    }
}
