/*
 * Holds two strings for one tab, one for its selected state and one for its unselected state. Both
 * default to null and are never derived from each other.
 */
package com.lorrabex.bbpig.databean.SkinTheme;

public class SkinThemeTabDataBean {
    private String select;
    private String unselect;

    public void setSelect(String select){
        this.select = select;
    }

    public String getSelect(){
        return this.select;
    }

    public void setUnselect(String unselect){
        this.unselect = unselect;
    }

    public String getUnselect(){
        return this.unselect;
    }
}
