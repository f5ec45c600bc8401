/*
 * Write-only link holder: the class declares setters but no getters, so the three values can be
 * read back only reflectively, for example by a serializer.
 */
package com.lorrabex.bbpig.databean.base;

/**
 * 跳转链接：link 为地址，target 与 uitype 决定打开方式
 */
public class LinkBaseBean {
    private String link;
    private String target;
    private String uitype;

    public void setLink(String link) {
        this.link = link;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setUitype(String uitype) {
        this.uitype = uitype;
    }
}
