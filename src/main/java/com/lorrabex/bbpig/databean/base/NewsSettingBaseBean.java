/*
 * Holds a list of news setting entries under config. The list is returned by reference and is null
 * until set.
 */
package com.lorrabex.bbpig.databean.base;

import java.util.List;

public class NewsSettingBaseBean {
    private List<NewsSettingDataBean> config;

    public List<NewsSettingDataBean> getConfig() {
        return config;
    }

    public void setConfig(List<NewsSettingDataBean> config) {
        this.config = config;
    }
}
