/*
 * Holds one page of the user's coupons: the coupon list plus a paging object, each null until set.
 */
package com.lorrabex.bbpig.databean.base;

import com.lorrabex.bbpig.databean.userinfobean.PagedBean;

import java.util.List;

public class MyCouponBaseBean {
    private List<MyCouponDataBean> data;
    private PagedBean paged;

    public PagedBean getPaged() {
        return paged;
    }

    /**
     * The parameter is named page but is stored in the paged field.
     */
    public void setPaged(PagedBean page) {
        this.paged = page;
    }

    public List<MyCouponDataBean> getData() {
        return data;
    }

    public void setData(List<MyCouponDataBean> data) {
        this.data = data;
    }
}
