/*
 * Read-only category with cat_id and name that groups a list of StudyDataItemBean entries,
 * returned as the stored reference.
 */
package com.lorrabex.bbpig.databean.welfare;

import java.util.List;

public class StudyDataBean {
    private String cat_id;
    private String name;
    private List<StudyDataItemBean> data;

    public String getCat_id() {
        return cat_id;
    }

    public String getName() {
        return name;
    }

    public List<StudyDataItemBean> getData() {
        return data;
    }
}
