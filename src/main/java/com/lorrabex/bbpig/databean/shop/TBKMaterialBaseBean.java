/*
 * Holds a debug_id and a list of TBKMaterialDataBean entries. setData keeps the caller's list
 * object, so later changes to that list show through getData.
 */
package com.lorrabex.bbpig.databean.shop;

import java.util.List;

/**
 * 淘宝客素材
 */
public class TBKMaterialBaseBean {
    private String debug_id;

    private List<TBKMaterialDataBean> data;

    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }

    public List<TBKMaterialDataBean> getData() {
        return data;
    }

    public void setData(List<TBKMaterialDataBean> data) {
        this.data = data;
    }
}
