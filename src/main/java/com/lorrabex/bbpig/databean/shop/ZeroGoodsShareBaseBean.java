/*
 * Pairs a share_url string with a list of GoodsListItemBean entries in goodsList. Unlike most
 * beans here it has no debug_id, and both fields stay null until their setters run.
 */
package com.lorrabex.bbpig.databean.shop;

import java.util.List;

public class ZeroGoodsShareBaseBean {

    private String share_url;
    private List<GoodsListItemBean> goodsList;

    public void setGoodsList(List<GoodsListItemBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<GoodsListItemBean> getGoodsList() {
        return goodsList;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_url() {
        return share_url;
    }
}
