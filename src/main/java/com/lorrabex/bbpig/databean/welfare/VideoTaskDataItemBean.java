/*
 * Video task entry with read-only equity, finish and nested position, and a currentIndex string
 * that alone has a setter.
 */
package com.lorrabex.bbpig.databean.welfare;

public class VideoTaskDataItemBean {
    private String equity;
    private String finish;
    private String currentIndex;
    private VideoPositionDataBean position;

    public String getEquity() {
        return equity;
    }

    public String getFinish() {
        return finish;
    }

    public String getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Lets the index be reassigned after filling; because it is stored as a string, numeric use
     * needs parsing.
     */
    public void setCurrentIndex(String currentIndex) {
        this.currentIndex = currentIndex;
    }

    public VideoPositionDataBean getPosition() {
        return position;
    }
}
