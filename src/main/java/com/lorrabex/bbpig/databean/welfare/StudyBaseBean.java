/*
 * Wraps a single list of StudyDataBean in data; the getter returns the stored list reference, null
 * until set.
 */
package com.lorrabex.bbpig.databean.welfare;

import java.util.List;

public class StudyBaseBean {

    private List<StudyDataBean> data;

    public List<StudyDataBean> getData() {
        return data;
    }

    public void setData(List<StudyDataBean> data) {
        this.data = data;
    }


}
