/*
 * Read-only banner entry holding name, icon, tagimg, red and img strings, a link with target and
 * uitype, tburl and jdurl strings, and an optional nested goods item. There are no setters or
 * constructor, so the fields can be filled only reflectively, for example by a JSON mapper. Every
 * getter returns null until that happens.
 */
package com.lorrabex.bbpig.databean.base;

import com.lorrabex.bbpig.databean.shop.GoodsListItemBean;

public class BannerItemBean {
    private String name;
    private String icon;
    private String tagimg;
    private String red;
    private String img;
    private String link;
    private String target;
    private String uitype;
    private String tburl;
    private String jdurl;
    private GoodsListItemBean goods;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getTagimg() {
        return tagimg;
    }

    public String getRed() {
        return red;
    }

    public String getImg() {
        return img;
    }

    public String getLink() {
        return link;
    }

    public String getTarget() {
        return target;
    }

    public String getUitype() {
        return uitype;
    }

    public String getTburl() {
        return tburl;
    }

    public String getJdurl() {
        return jdurl;
    }

    public GoodsListItemBean getGoods() {
        return goods;
    }
}
