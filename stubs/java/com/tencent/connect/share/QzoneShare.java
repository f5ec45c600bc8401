package com.tencent.connect.share;

/**
 * Stand-in for the Tencent QQ SDK's Qzone share keys: the QQ SDK is not served.
 */
public class QzoneShare {
    public static final String SHARE_TO_QZONE_KEY_TYPE = "req_type";
    public static final String SHARE_TO_QQ_TITLE = "title";
    public static final String SHARE_TO_QQ_SUMMARY = "summary";
    public static final String SHARE_TO_QQ_TARGET_URL = "targetUrl";
    // 图片地址列表
    public static final String SHARE_TO_QQ_IMAGE_URL = "imageUrl";

    // 图文分享；纯图片由调用方直接传3
    public static final int SHARE_TO_QZONE_TYPE_IMAGE_TEXT = 1;
}
