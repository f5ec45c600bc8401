/*
 * Wraps a ScoreConfigDataBean under config together with a debug_id string. Both are stored and
 * returned as given and are null until set.
 */
package com.lorrabex.bbpig.databean.configbean;

public class ScoreConfigBaseBean {

    private ScoreConfigDataBean config;
    private String debug_id;

    public ScoreConfigDataBean getConfig() {
        return config;
    }

    public void setConfig(ScoreConfigDataBean config) {
        this.config = config;
    }

    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }
}
