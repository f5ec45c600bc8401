/*
 * Holds the app-wide constants for the server address, version, deep-link scheme, file provider
 * authority, signing and third-party keys, file names, colours and paging. BASE_URL is read from
 * the system property bbpig.base_url when the class initializes, falls back to ServerUrl.BASE_URL,
 * and can still be reassigned afterwards. The fields built from it are fixed at that same moment.
 */
package mylibrary.myconfig;

import mylibrary.httpuntil.ServerUrl;

/**
 * 全局配置：版本、密钥、路径等常量
 */
public class MyConfig {

    // 运行时可通过系统属性 bbpig.base_url 把应用指向替身服务器
    public static String BASE_URL = System.getProperty("bbpig.base_url", ServerUrl.BASE_URL);

    public static final String VERNAME = "1.0.0";//版本名，与清单的versionName一致

    public static final String APP_SCHEME = "bbpig";//deep link 协议
    public static final String APP_provider_authorities = "com.lorrabex.bbpig.fileprovider";//FileProvider

    //接口签名与加密
    public static final String APP_SGIN_KEY = "bbpig_sign_key_0000";
    public static final String APP_KEY = "bbpig_app_key_00";

    /**
     * Copied from BASE_URL during class initialization, so a later assignment to BASE_URL doesn't
     * reach it.
     */
    public static final String APP_COOKIE_URL = BASE_URL;//网页cookie所在域名
    public static final String APP_WEB_JavascriptInterface_name = "bbpig";//网页调用App的对象名

    //路径
    public static final String APP_DIR_PATH = "/bbpig";
    public static final String APP_SIMPLE_NAME = "bbpig_";
    public static final String APP_GOODS_SHARE_PATH = "/goods_share.png";
    public static final String APP_ZEROGOODS_SHARE_PATH = "/zero_goods_share.png";

    //微信
    public static final String WX_APPNAME = "com.tencent.mm";
    public static final String WX_APPID = "wx0000000000000000";
    public static final String WX_APPSECRET = "bbpig_wx_secret_0000";
    public static final String WEIXIN_LOGIN_URL = "https://api.weixin.qq.com/sns/oauth2/access_token?";

    //QQ
    public static final String QQ_APPID = "100000000";

    //京东开普勒
    public static final String JD_APPkey = "bbpig_jd_key_0000";
    public static final String JD_APPSECRET = "bbpig_jd_secret_0000";

    //顶象验证码
    public static final String DX_CAPT_APPID = "bbpig_dx_appid_0000";

    /**
     * Built by appending to BASE_URL at class initialization, so a BASE_URL ending in a slash
     * would give a doubled slash before static.
     */
    public static final String LOGO_URL_SMALL = BASE_URL + "/static/logo96.png";//分享小图

    public static final String red_f1 = "#F15353";

    /**
     * Not final, so a change here affects every later reader.
     */
    public static int pager = 10;//每页条数
    public static final int COPY_maxnum = 200;//剪切板内容最大长度
}
