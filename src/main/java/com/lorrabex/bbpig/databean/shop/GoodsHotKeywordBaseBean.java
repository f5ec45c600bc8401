/*
 * Wraps a list of keyword strings; getData returns the stored reference, which may be null.
 */
package com.lorrabex.bbpig.databean.shop;

import java.util.List;

public class GoodsHotKeywordBaseBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
