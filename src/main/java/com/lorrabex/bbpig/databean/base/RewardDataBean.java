/*
 * Mutable title, content and int action code, each with a setter so the object can be built in
 * code; action stays 0 and the strings stay null until set.
 */
package com.lorrabex.bbpig.databean.base;

public class RewardDataBean {
    private String title;
    private String content;
    private int action;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
