/*
 * Mutable share payload with title, description, webpageUrl and smallImgUrl, each with a getter
 * and setter so it can be built field by field in code. There is no constructor that sets values,
 * so a field stays null until its setter runs. Set every field a reader needs before passing the
 * object on.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class SendDataBean {
    private String title;
    private String description;
    private String webpageUrl;
    private String smallImgUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }
}
