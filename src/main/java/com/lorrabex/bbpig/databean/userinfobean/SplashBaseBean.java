/*
 * Holds a platform string, a debug_id and a list of SplashItemBean, kept under splashes rather
 * than data.
 */
package com.lorrabex.bbpig.databean.userinfobean;

import java.util.List;

public class SplashBaseBean {
    private String platform;
    private String debug_id;
    /**
     * The splashes list is shared by reference with the caller of setSplashes and is null until
     * that call.
     */
    private List<SplashItemBean> splashes;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return platform;
    }

    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }

    public List<SplashItemBean> getSplashes() {
        return splashes;
    }

    public void setSplashes(List<SplashItemBean> splashes) {
        this.splashes = splashes;
    }
}
