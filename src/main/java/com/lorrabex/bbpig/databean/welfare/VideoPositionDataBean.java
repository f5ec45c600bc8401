/*
 * Holds only an android list of VideoPositionItemDataBean; there is no counterpart field for any
 * other platform, and the list is stored by reference.
 */
package com.lorrabex.bbpig.databean.welfare;

import java.util.List;

public class VideoPositionDataBean {
    private List<VideoPositionItemDataBean> android;

    public void setAndroid(List<VideoPositionItemDataBean> android) {
        this.android = android;
    }

    public List<VideoPositionItemDataBean> getAndroid() {
        return android;
    }
}
