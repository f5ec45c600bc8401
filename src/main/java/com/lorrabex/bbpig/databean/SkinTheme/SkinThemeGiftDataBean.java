/*
 * Holds one standalone banner item plus a list of further items of the same type. getBanner and
 * getData return the stored references, which are null until set.
 */
package com.lorrabex.bbpig.databean.SkinTheme;

import java.util.List;

public class SkinThemeGiftDataBean {
    private SkinThemeItemBean banner;
    private List<SkinThemeItemBean> data;

    public SkinThemeItemBean getBanner() {
        return banner;
    }

    public void setBanner(SkinThemeItemBean banner) {
        this.banner = banner;
    }

    public List<SkinThemeItemBean> getData() {
        return data;
    }

    public void setData(List<SkinThemeItemBean> data) {
        this.data = data;
    }
}
