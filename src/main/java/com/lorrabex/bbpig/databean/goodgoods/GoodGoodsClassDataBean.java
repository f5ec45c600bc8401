/*
 * Read-only category entry made of a cat_id string and its display name.
 */
package com.lorrabex.bbpig.databean.goodgoods;

public class GoodGoodsClassDataBean {
    private String cat_id;
    private String name;

    public String getCat_id() {
        return cat_id;
    }

    public String getName() {
        return name;
    }
}
