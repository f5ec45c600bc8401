/*
 * Pairs a PagedBean from the userinfobean package with a list of StudyDataItemBean, an element
 * type different from the StudyDataBean list in StudyBaseBean; accessors pass references straight
 * through.
 */
package com.lorrabex.bbpig.databean.welfare;

import com.lorrabex.bbpig.databean.userinfobean.PagedBean;

import java.util.List;

public class StudyListBaseBean {
    private PagedBean paged;
    private List<StudyDataItemBean> data;

    public void setPaged(PagedBean paged) {
        this.paged = paged;
    }

    public PagedBean getPaged() {
        return paged;
    }

    public List<StudyDataItemBean> getData() {
        return data;
    }

    public void setData(List<StudyDataItemBean> data) {
        this.data = data;
    }
}
