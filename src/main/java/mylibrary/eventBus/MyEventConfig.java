/*
 * Holds the integer codes that identify event-bus messages, in three numeric blocks: refresh codes
 * from 10000, finish codes from 20000 and other codes from 30000. Each code is its block base plus
 * a fixed offset, and no two codes in the class share a value, so a receiver can tell messages
 * apart by comparing codes.
 */
package mylibrary.eventBus;

public class MyEventConfig {

    //注意10000开始是(REFRESH)刷新界面的
    //注意20000开始是(FINISH)结束页面的
    //30000开始是(OTHER)其他需要传递的的event
    private static final int BASE_Finish = 20000;//关闭界面
    /**
     * Unlike the other two bases this one is not final, so each code derived from it below is an
     * ordinary static field computed once at class initialization, not a compile-time constant.
     */
    private static int BASE_Other = 30000;
    private static final int BASE_Refresh = 10000;//刷新界面

    /**
     * Only the final fields are compile-time constants and can be used as switch case labels.
     * Compare the others with if instead. Any code can also reassign them.
     */
    public static int FINISH_UserLoginActivity = BASE_Finish+1; //结束登录界面
    public static int FINISH_SettingActivity = BASE_Finish+3; //结束设置界面
    public static int FINISH_SafetyCentrActivity = BASE_Finish+4; //结束安全界面
    public static int FINISH_OrderConfirmActivity = BASE_Finish+19; //结束订单界面
    public static int FINISH_PhoneFeeRechargeActivity = BASE_Finish+20; //结束充值界面
    /**
     * Declared final on a final base, so it is the constant 20021 and can serve as a case label.
     */
    public static final int FINISH_MyCouponHomeActivity = BASE_Finish+21; //优惠卷界面


    public static int REFRESH_USERINFO = BASE_Refresh+1; //刷新
    public static final int REFRESH_get_USERINFO = BASE_Refresh+2; //请求用户信息
    public static int SEND_share_num = BASE_Refresh+4; //分享数量
    public static int REFRESH_UserMoney = BASE_Refresh+27; //刷新用户余额
    public static int REFRESH_get_UserMoney = BASE_Refresh+28; //请求用户余额

    public static int REFRESH_location = BASE_Refresh+32; //定位


    public static int SHOW_sgin_select_dialog=BASE_Refresh+33;//显示签到结果

    public static int REFRESH_newpeople_status = BASE_Refresh+34;//刷新新手任务

    public static int REFRESH_home_fragment_swith = BASE_Refresh+44;

    public static int SHOW_welfare_dialog = BASE_Refresh+46;

    public static final int SHOW_sgin_dialog = BASE_Refresh+47;

    public static int HIDE_home_sgin_view = BASE_Refresh+49;
    /**
     * Offsets are not in declaration order: this one is 10062 while REFRESH_USER just below is
     * 10050, so check the whole block for a free offset before adding a code.
     */
    public static int REFRESH_home_fragment_scroll = BASE_Refresh+62;

    public static int REFRESH_USER = BASE_Refresh+50;

    public static int REFRESH_welfare_page = BASE_Refresh+51;

    public static int SEND_scanner_data = BASE_Refresh+52;

    public static int REFRESH_newpeople_task_list = BASE_Refresh+53;

    public static int REFRESH_home_goods_list = BASE_Refresh+54;
    public static int LOADMORE_home_goods_list = BASE_Refresh+55;
    public static int REFRESH_home_refresh_finish = BASE_Refresh+56;
    public static int REFRESH_home_loadmore_status = BASE_Refresh+57;
    public static int SEND_point_task_data = BASE_Refresh+58;
    public static int REFRESH_news = BASE_Refresh+59;
    public static int REFRESH_shop_order = BASE_Refresh+60;
    public static int REFRESH_shoporder_list = BASE_Refresh+61;
    public static int REFRESH_myfriends_list = BASE_Refresh+91;
    /**
     * Final on a final base, so this is the constant 10092.
     */
    public static final int FINISH_myfriends = BASE_Refresh+92;
    public static int Select_app_data = BASE_Refresh+93;







    /**
     * Built on the non-final BASE_Other, for example 30000 + 1 = 30001, so none of the codes from
     * here on can appear as switch case labels.
     */
    public static int WEIXIN_LOGIN = BASE_Other+1; //微信登录
    public static int MAINACTIVTY_HOME = BASE_Other+3;
    public static int MAINACTIVTY_WELFARE = BASE_Other+4;
    public static int MAINACTIVTY_good_goods = BASE_Other+5;
    public static int MAINACTIVTY_study = BASE_Other+6;
    public static int MAINACTIVTY_MY = BASE_Other+7;
    public static int WXAPY_PAY_SUCCEED = BASE_Other+17; //微信支付
    public static int ALIPAY_PAY_SUCCEED = BASE_Other+18;//支付宝支付
    public static int ALIPAY_PAY_LOGINSUCCEED = BASE_Other+16;
    public static int SHARE_imgs = BASE_Other+26;//分享图片
    public static int SHARE_IMG_URL = BASE_Other+27;
    public static int SHARE_GOOD_GOODS = BASE_Other+29;//分享商品



}
