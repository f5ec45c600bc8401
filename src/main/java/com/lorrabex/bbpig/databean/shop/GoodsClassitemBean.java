/*
 * Read-only category entry holding cat_id, material_id and a display name, each a string that may
 * be null.
 */
package com.lorrabex.bbpig.databean.shop;

public class GoodsClassitemBean {
    private String cat_id;
    private String material_id;
    private String name;

    public String getCat_id() {
        return cat_id;
    }

    public String getMaterial_id() {
        return material_id;
    }

    public String getName() {
        return name;
    }
}
