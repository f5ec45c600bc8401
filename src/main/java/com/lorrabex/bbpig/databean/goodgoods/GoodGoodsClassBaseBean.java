/*
 * Carries a list of GoodGoodsClassDataBean entries plus a debug_id. Setters store the references
 * as given and getters return the same objects, so changes made through a returned list reach this
 * bean.
 */
package com.lorrabex.bbpig.databean.goodgoods;

import java.util.List;

/**
 * 淘好货分类
 */
public class GoodGoodsClassBaseBean {
    private String debug_id;

    private List<GoodGoodsClassDataBean> data;


    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }

    public List<GoodGoodsClassDataBean> getData() {
        return data;
    }

    public void setData(List<GoodGoodsClassDataBean> data) {
        this.data = data;
    }
}
