/*
 * Holds the single image_code setting send_code as a String, so callers compare its text rather
 * than a number.
 */
package com.lorrabex.bbpig.databean.configbean;

public class ImageCodeBean {

    private String send_code;//是否显示发送短信验证码（0：不显示、1：显示）

    public void setSend_code(String send_code) {
        this.send_code = send_code;
    }

    public String getSend_code() {
        return send_code;
    }
}
