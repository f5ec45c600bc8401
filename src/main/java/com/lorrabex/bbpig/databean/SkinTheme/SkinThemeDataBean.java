/*
 * Holds two lists for a skin theme: banner entries and tab-bar entries, where each tab entry
 * carries a selected and an unselected string. Both lists are stored and returned by reference, so
 * changes made through a getter's result show up here.
 */
package com.lorrabex.bbpig.databean.SkinTheme;

import com.lorrabex.bbpig.databean.base.BannerBean;

import java.util.List;

public class SkinThemeDataBean {
    private List<BannerBean> mid_banner;
    private List<SkinThemeTabDataBean> tabbar;

    public void setMid_banner(List<BannerBean> mid_banner){
        this.mid_banner = mid_banner;
    }

    public List<BannerBean> getMid_banner(){
        return this.mid_banner;
    }

    public void setTabbar(List<SkinThemeTabDataBean> tabbar){
        this.tabbar = tabbar;
    }

    public List<SkinThemeTabDataBean> getTabbar(){
        return this.tabbar;
    }
}
