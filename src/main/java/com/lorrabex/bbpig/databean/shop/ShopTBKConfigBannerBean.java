/*
 * Extends LinkBaseBean with a url, a background_color, an img and a GoodsListItemBean. One banner
 * therefore carries the inherited LinkBaseBean state as well as these fields of its own.
 */
package com.lorrabex.bbpig.databean.shop;

import com.lorrabex.bbpig.databean.base.LinkBaseBean;

public class ShopTBKConfigBannerBean extends LinkBaseBean {
    
    private String url;

    private String background_color;
    private String img;
    /**
     * Holds a full GoodsListItemBean, the same type used in the goods lists. It stays null when no
     * goods object was set.
     */
    private GoodsListItemBean goods;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public String getBackground_color() {
        return background_color;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public GoodsListItemBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsListItemBean goods) {
        this.goods = goods;
    }
}
