/*
 * Wraps a list of BannerItemBean entries, reusing the banner shape; the list is null until filled.
 */
package com.lorrabex.bbpig.databean.userinfobean;

import com.lorrabex.bbpig.databean.base.BannerItemBean;
import java.util.List;

public class MyServiceBaseBean {
    private List<BannerItemBean> data;

    public List<BannerItemBean> getData() {
        return data;
    }
}
