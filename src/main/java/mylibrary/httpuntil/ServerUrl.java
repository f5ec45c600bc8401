/*
 * Declares the app's HTTP API as a Retrofit service interface. String constants hold endpoint
 * paths, and each abstract method binds one of them to an HTTP verb and a set of named parameters.
 * Retrofit generates the implementation at run time, and calling a method only builds a
 * Call<JsonObject>; nothing is sent until the caller executes or enqueues it. POST methods marked
 * @FormUrlEncoded send their @Field arguments as a form body, GET methods append @Query arguments
 * to the URL, and uploadImage posts a multipart body that the caller builds. Every response
 * arrives as an untyped Gson JsonObject, so callers read fields by name, and the Retrofit instance
 * must have a converter that can produce JsonObject.
 */
package mylibrary.httpuntil;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit.create needs an interface whose methods each carry exactly one HTTP-method annotation.
 * The annotations are parsed when a method is first called, so a bad combination fails at that
 * call rather than at startup. Each returned Call can be executed or enqueued only once; use
 * clone() to get a fresh Call for a retry.
 */
public interface ServerUrl {
    /**
     * Holds only a scheme and host. When this is the base URL, the paths below that start with "/"
     * resolve from the host root, so a path added here would be replaced, not extended.
     */
    public static final String BASE_URL = "https://api.shopapp.example";

    /**
     * Used by login, which sends mobile and code only; the password set through register or
     * resetPasword is not a parameter of that call.
     */
    public static final String LOGIN = "/v2/ecapi.auth.signin";//登录
    public static final String SPLASHLIST = "/v2/ecapi.splash.list";//启动图
    public static final String BANNNER = "/v2/ecapi.banners.list";//获取轮播图
    public static final String CONFIG = "/v2/ecapi.config.get";//获取应用配置
    public static final String REGISTER = "/v2/ecapi.auth.mobile.signup";//注册
    public static final String PHONEISREGISTER = "/v2/ecapi.auth.mobile.verify";//查看是否注册
    public static final String PHONEFASTLOGIN = "/v2/ecapi.oauth.signin";//手机号一键登录
    public static final String RESETPASSWORD = "/v2/ecapi.auth.mobile.reset";//重置密码
    public static final String GETPHONECODE = "/v2/ecapi.auth.mobile.send";//获取验证码
    public static final String RESTUSERINFO = "/v2/ecapi.user.profile.update";//重置用户信息
    public static final String UPLOADIMG = "/v2/ecapi.upload.image";//上传图片
    public static final String MYMONEYCORDS = "/v2/ecapi.member.advance.list";//我预存款记录
    public static final String MYMONEYTYPES = "/v2/member.advance.type.list";//余额类型列表
    public static final String MYMONEYTYPEDATA = "/v2/member.advance.type.data.get";//余额类型数据
    public static final String MYSGINCORD = "/v2/ecapi.member.signin.list";//我的签到记录
    public static final String MYWITHDRAWALCORDS = "/v2/ecapi.member.cash.take.list";//我提现记录
    public static final String WITHDRAWALCONFIG = "/v2/account.cash.config.get";//提现配置
    public static final String BINDPHONE = "/v2/ecapi.oauth.mobile.binding";//绑定手机号
    public static final String SGIN = "/v2/ecapi.member.signin.do";//签到
    public static final String TAKECASH = "/v2/ecapi.member.cash.take.do";//提现
    public static final String MYWITHDRAWALLISTDEATIL = "/v2/ecapi.member.cash.take.info.get";//我的提现详情
    public static final String FEEDBACKSUMIT = "/v2/ecapi.feedback.submit.do";//意见反馈
    public static final String SETPAYPASSWORD = "/v2/ecapi.auth.paypwd.reset";//设置支付密码
    public static final String VERSIONCHECKE = "/v2/ecapi.version.check";//获取版本
    public static final String FRIENDSLIST = "/v2/ecapi.user.spread.junior.list";//我的好友
    /**
     * Unlike its neighbours, this path has no leading slash, so Retrofit resolves it against the
     * base URL's path instead of the host root; with a host-only base such as BASE_URL, both forms
     * reach the same URL.
     */
    public static final String USERBINDSTATUS = "v2/ecapi.oauth.bind.status";//第三方绑定状态
    public static final String DELETEBIND = "/v2/ecapi.oauth.user.unbind.do";//解绑第三方绑定状态
    public static final String PAYTYPELIST = "/v2/ecapi.payment.types.list";//支付方式列表
    public static final String ORDERPAY = "/v2/ecapi.vr.order.pay";//支付订单
    public static final String ALIPAYLOGININFO = "/v2/ecapi.alipay.oauth";//支付宝登录信息
    public static final String BINDING = "/v2/ecapi.oauth.user.binding";//绑定第三方账号
    public static final String MYSERVICEMOUDLE = "/v2/ecapi.theme.user.tools.get";//个人中心的模块
    /**
     * Posted by updateUserPhoneCheck with one mobile and one code, while UPDATEUSERPHONE takes
     * code1 and code2 for the same mobile.
     */
    public static final String UPDATEUSERPHONECHECK = "/v2/ecapi.mobile.code.verify.do";
    public static final String UPDATEUSERPHONE = "/v2/ecapi.mobile.modify.do";//修改手机号
    public static final String GETSYSTEMNEWS = "/v2/ecapi.message.list";//获取系统通知
    public static final String PUSHNEWSCONFIG = "/v2/ecapi.push.config.get";//推送设置接口
    /**
     * The read side of these settings is getPushNewsConfig (GET, no arguments); this write side is
     * setPushNews, which posts one field name and its status per call.
     */
    public static final String PUSHNEWSSET = "/v2/ecapi.push.config.set.do";//推送设置接口
    public static final String SKINTHEME = "/v2/ecapi.theme.menu.get";//获取主题菜单
    public static final String MYPOINTCORD = "/v2/user.equity.log.list";//积分记录
    public static final String MYPOINTEXCHANGECORD = "/v2/user.equity.allot.list";//积分兑换记录
    /**
     * Carries the same label as MYPOINTCORD but a different path; getMyPointCords targets
     * MYPOINTCORD, not this constant.
     */
    public static final String GETSCORECORDS = "/v2/ecapi.member.point.list";//积分记录

    public static final String BUYCOUPON = "/v2/coupon.buy.do";//购买券
    public static final String COUPONLIST = "/v2/ofpay.coupon.list";//优惠券列表
    public static final String MYCOUPON = "/v2/user.ofpay.coupon.list";//我的优惠券列表
    public static final String SELECTCOUPON = "/v2/ofpay.coupon.receive.do";//领取优惠券


    public static final String RECHARGECONFIG = "/v2/ofpay.config.get";//充值配置
    public static final String MYMONEYLISTCORDS = "/v2/ofpay.order.list";//我的话费、流量充值记录
    public static final String MYMONEYLISTDEATIL = "/v2/ofpay.order.get";//我的话费、流量充值详情
    public static final String RECHARGEGG = "/v2/ofpay.broadcast.list";//充值公告
    public static final String CANCELORDER = "/v2/ofpay.order.cancel.do";//取消订单
    public static final String RECHARGEPAY = "/v2/ofpay.order.pay.do";//充值支付
    public static final String COUPONNEWSLIST = "/v2/coupon.order.broadcast.list";//购券公告

    public static final String STUDYHOME = "/v2/course.home.list";//教学排行榜分类

    public static final String STUDYLIST = "/v2/course.list";//教学列表
    public static final String UTHSOCIAL = "/v2/ecapi.auth.social";//第三方登录

    public static final String BINDINVITECODE = "/v2/user.bind.invite_code.do";//绑定邀请码
    public static final String GETBINGPHONE = "/v2/ecapi.invite.bind.mobile.get";//获取绑定的手机号码

    public static final String USERINFO = "/v2/ecapi.user.profile.get";//用户信息

    public static final String INCOMEINFO = "/v2/ecapi.user.equity.get";//收益信息
    public static final String GETJDURL = "/union/jd.url.generate.do";//管理员及代理商原链接转京东链接
    public static final String USERIDCARDCONFRIM = "/v2/ecapi.user.profile.real";//用户实名认证
    public static final String USERIDCARDINFO = "/v2/ecapi.user.profile.real.status.get";//用户实名认证信息
    public static final String TBKBIND = "/union/tbk.oauth.do";//第三方登录绑定淘宝账号
    public static final String JDRECOMMENDGOODSLIST = "/union/jd.goods.recommend.list";//京东推荐列表
    public static final String GOODSLIST = "/union/goods.list";//商品列表
    public static final String GETTBKPWB = "/union/tbk.tpwd.get";//商品口令
    public static final String GETPDDURL = "/union/pdd.url.generate.do";//拼多多原链接转拼多多链接
    public static final String PDDRECOMMENDGOODSLIST = "/union/pdd.rank.goods.list";//拼多多推荐列表
    public static final String PDDGOODSCLASSLIST = "/union/pdd.goods.category.list";//拼多多分类列表
    public static final String PDDGOODSHOTKEYWORD = "/union/keywords.list";//拼多多获取热搜关键字
    public static final String GETTBKORDER = "/union/tbk.order.find.do";//淘宝订单查询
    public static final String GETGAMETOKEN = "/v2/baoqu.user.token.get";//获取游戏token
    /**
     * Same path as GOODSLIST, so a request built on either constant reaches the same endpoint.
     */
    public static final String VIPGOODSLIST = "/union/goods.list";//会员列表
    public static final String TYPEGOODSLIST = "/union/jd.jingfen.goods.list";//京东精选商品列表
    public static final String JDGOODSCLASSLIST = "/union/jd.goods.category.list";//京东商品分类列表
    public static final String FANSGOODSORDER = "/union/fans.order.list";//粉丝订单
    public static final String GOODSORDER = "/union/order.list";//淘宝客订单
    public static final String GOODGOODSCLASS = "/v2/material.categories.get";//好货商品分类
    public static final String GOODGOODSCORD = "/v2/material.list";//好货库商品列表
    public static final String UPSHARENUM = "/v2/material.view.num.add.do";//增加素材浏览数
    public static final String INCOMEDETAIL = "/union/order.statistics.get";//收益详情
    public static final String GETUSERINFOSIMPLE = "/v2/ecapi.user.simple.info.get";//根据邀请码查看用户信息
    public static final String SHAREDATA = "/v2/spread.broadcast.get";//获取分享链接
    public static final String FRIENDSPOINTRANK = "/v2/user.fans.equity.rank.get";//获取粉丝总数或粉丝总积分
    public static final String FRIENDSINCOMEDATA = "/v2/ecapi.talk.commission.get";//好友贡献值列表
    public static final String RECEIVEGIF = "/v2/point.activity.rotate.prize.receive";//领取转盘或pk赠送积分折现
    public static final String GOSCORETHIEF = "/v2/point.activity.thief.attend.do";//参与积分偷取
    public static final String VIPMEMBERDATA = "/v2/partner.process.data.get";//vip升级
    public static final String SCOREAWARDLIST = "/v2/point.activity.rotate.prize.list";//获取积分中奖列表
    public static final String MYROATEGAMECORDDEATIL = "/v2/point.activity.rotate.prize.detail";//获取积分中奖详情
    public static final String SCOREROATEGAMELIST = "/v2/point.activity.rotate.goods.list";//积分转盘列表
    public static final String SCOREROATEGAMESELETED = "/v2/point.activity.rotate.do";//积分转盘抽奖
    public static final String SCOREROATEGAMEBROADCAST = "/v2/point.activity.rotate.broadcast";//积分转盘播报
    public static final String SETBANNERDATA = "/v2/ecapi.banner.listen";//设置banner统计
    public static final String UPDATEOBJECTID = "/v2/ecapi.push.update";//上报推送设备ID
    public static final String NEWPEOPLEGOODSLIST = "/union/tbk.newer.favorites.goods.list";//淘宝客之新人优选商品列表
    public static final String SGINTASKLIST = "/v2/signin.situation2.get";//获取签到、任务、好友数据
    public static final String TODAYSGINDATA = "/v2/signin.today.signin.get";//今日签到数据
    public static final String MYSHAREDATA = "/v2/ecapi.user.spread.info";//我的分享配置
    public static final String SUBMITVIDEOTASK = "/v2/video.task.finish.do";//完成视频成功请求
    public static final String VIDEOTASKLIST = "/v2/video.task.list";//每日视频奖励
    public static final String POINTTASKLIST = "/v2/equity.task.list";//积分任务
    public static final String BINDGAMETOKEN = "/v2/baoqu.bind.user.do";//绑定游戏token
    public static final String SCORETHIEFCONFIGLIST = "/v2/point.activity.thief.config.get";//积分偷取配置
    public static final String SCORETHIEFLIST = "/v2/point.activity.thief.record.list";//积分偷取列表
    public static final String GETSCORETHIEFUSER = "/v2/point.activity.thief.attend.list";//积分偷取的用户
    public static final String GETSGINREDBAG = "/v2/member.signin.redbag.receive.do";//领取签到红包

    public static final String TBKSHOPMATERIAL = "/union/tbk.home.material.list";//渠道
    public static final String TBKRECOMMENDGOODSLIST = "/union/tbk.home.recommend.list";//淘宝客推荐列表
    public static final String TBKDETAILRECOMMEND = "/union/tbk.recommend.list";//淘宝客推荐详情列表
    public static final String JDSHOPCONFIG = "/union/jd.config.get";//jd配置
    public static final String TBKGOODSLIST = "/union/tbk.material.goods.list";//淘宝客清单列表
    public static final String PDDSHOPCONFIG = "/union/pdd.config.get";//pdd配置
    /**
     * Called through getTBKUrl with url and goods_id. The other link converters take different
     * fields: getJDUrl sends url and coupon_url, getPDDUrl sends typeid, p_id and type, and
     * getSuningUrl sends goods_id and mall_id.
     */
    public static final String GETTBKURL = "/union/tbk.url.generate.do";//统一转链接口
    public static final String TBKSHOPCONFIG = "/union/tbk.config.get";//淘宝客配置
    public static final String TBKLOGINURL = "/union/tbk.oauth.url.get";//淘宝客登录地址
    public static final String GETSUNINGURL = "/union/suning.url.generate.do";//获取苏宁链接

    public static final String NEWPEOPLECLASS = "/union/tbk.newer.favorites.list";//新人优选分类
    public static final String NEWPEOPLETASKLIST = "/v2/novice.task.list";//新人任务列表
    public static final String GETTASKREWARD = "/v2/novice.point.receive.do";//领取新手任务奖励
    /**
     * Requested by getButtonGroup, which passes one pid query value.
     */
    public static final String BUTTONGROUP = "/v2/btngroup.get";

    public static final String GETSHOPSHAREURL = "/union/goods.generate.share.url.do";//订制

    public static final String SHOPCLASS = "/union/home.category.list";//分类
    public static final String SHOPBANNER = "/union/home.banner.list";//轮播图
    public static final String GOODSDETAIL = "/union/goods.detail.get";//获取详情

    public static final String SHOPINCOMEDATA = "/union/user.commission.data.get";//获取收益数据

    public static final String SHAREINCOMEDATA = "/v2/user.spread.income.info";//获取分享的收益数据


    public static final String VIPCONFIG = "/v2/parnter.config.get";//会员配置信息
    public static final String VIPRECOMMENDGOODSLIST = "/union/vip.index.recommend.list";//会员推荐
    public static final String GETVIPURL = "/union/vip.url.generate.do";//会员获取链接

    public static final String HOMENEWS = "/v2/news.list";//获取首页新闻
    public static final String HOMEBANNNER = "/v2/home.banner.list";//获取首页banner

    public static final String NEWSHAREDATA = "/v2/share.poster.list";//分享页面组件

    /**
     * The form body is application/x-www-form-urlencoded, and Retrofit percent-encodes the value,
     * so callers pass the raw mobile string.
     */
    @POST(PHONEISREGISTER)
    @FormUrlEncoded
    Call<JsonObject> phoneIsRegister(
            @Field("mobile") String mobile
    );

    /**
     * Sends the mobile together with a token field, so a code request carries both values in one
     * form body.
     */
    @POST(GETPHONECODE)
    @FormUrlEncoded
    Call<JsonObject> getPhoneCode(
            @Field("mobile") String mobile,
            @Field("token") String token
    );

    @POST(REGISTER)
    @FormUrlEncoded
    Call<JsonObject> register(
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Field("password") String password,
            @Field("inviteCode") String inviteCode
    );

    @POST(LOGIN)
    @FormUrlEncoded
    Call<JsonObject> login(
            @Field("mobile") String mobile,
            @Field("code") String code
    );

    /**
     * Only token and carrier reach the server; no mobile field is part of this request.
     */
    @POST(PHONEFASTLOGIN)
    @FormUrlEncoded
    Call<JsonObject> phoneFastLogin(
            @Field("token") String token,
            @Field("carrier") String carrier
    );

    /**
     * Takes exactly the same three fields as setPayPassword; only the path decides which password
     * the request targets.
     */
    @POST(RESETPASSWORD)
    @FormUrlEncoded
    Call<JsonObject> resetPasword(
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Field("password") String password
    );

    @POST(USERINFO)
    @FormUrlEncoded
    Call<JsonObject> getUserInfo(
            @Field("defult") String defult
    );

    @POST(RESTUSERINFO)
    @FormUrlEncoded
    Call<JsonObject> resetUserInfo(
            @Field("avatar_url") String avatar_url,
            @Field("nickname") String nickname,
            @Field("gender") String gender,
            @Field("wx_account") String wx_account,
            @Field("union_order_open") String union_order_open,
            @Field("alipay_account") String alipay_account
    );

    @POST(UPLOADIMG)
    Call<JsonObject> uploadImage(
            @Body MultipartBody multipartBody
    );

    /**
     * images is one String field, so several images must already be joined into that single value
     * by the caller.
     */
    @POST(FEEDBACKSUMIT)
    @FormUrlEncoded
    Call<JsonObject> submitFeedback(
            @Field("content") String content,
            @Field("images") String images
    );

    @POST(SETPAYPASSWORD)
    @FormUrlEncoded
    Call<JsonObject> setPayPassword(
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Field("password") String password
    );

    /**
     * Signing in posts only the atonce flag; no user field is part of the form.
     */
    @POST(SGIN)
    @FormUrlEncoded
    Call<JsonObject> sgin(
            @Field("atonce") String atonce
    );

    /**
     * bind_id travels with mobile and code, so the binding request carries the verification code
     * in the same body.
     */
    @POST(BINDPHONE)
    @FormUrlEncoded
    Call<JsonObject> bindPhone(
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Field("bind_id") String bind_id
    );

    @POST(TAKECASH)
    @FormUrlEncoded
    Call<JsonObject> getCash(
            @Field("type") String type,
            @Field("money") String money,
            @Field("id") String account_id
    );

    @POST(UPDATEUSERPHONECHECK)
    @FormUrlEncoded
    Call<JsonObject> updateUserPhoneCheck(
            @Field("mobile") String mobile,
            @Field("code") String code
    );

    @POST(UPDATEUSERPHONE)
    @FormUrlEncoded
    Call<JsonObject> updateUserPhone(
            @Field("mobile") String mobile,
            @Field("code1") String code1,
            @Field("code2") String code2
    );

    /**
     * Posts device_id to UPDATEOBJECTID as a single form field.
     */
    @POST(UPDATEOBJECTID)
    @FormUrlEncoded
    Call<JsonObject> updateObjectId(
            @Field("device_id") String device_id
    );


    /**
     * The id goes into the query string; for example, id "42" gives a GET to the detail path with
     * ?id=42.
     */
    @GET(MYWITHDRAWALLISTDEATIL)
    Call<JsonObject> getMyWithdrawalDetail(
            @Query("id") String id
    );


    /**
     * Unlike most paged lists here, this one is a form POST, so page and per_page travel in the
     * body instead of the URL.
     */
    @POST(MYWITHDRAWALCORDS)
    @FormUrlEncoded
    Call<JsonObject> getMyWiyhdrawalCordsList(
            @Field("page") String page,
            @Field("per_page") String per_page
    );

    /**
     * Query values follow parameter order, so page "1", per_page "20", type "2" produce
     * ?page=1&per_page=20&type=2; a null type is left out.
     */
    @GET(MYMONEYCORDS)
    Call<JsonObject> getMyMoneyCordsList(
            @Query("page") String page,
            @Query("per_page") String per_page,
            @Query("type") String type
    );

    @GET(MYPOINTCORD)
    Call<JsonObject> getMyPointCords(
            @Query("page") String page,
            @Query("per_page") String per_page,
            @Query("type") String type
    );


    @GET(MYPOINTEXCHANGECORD)
    Call<JsonObject> getMyPointExchangeCords(
            @Query("page") String page,
            @Query("per_page") String per_page
    );

    /**
     * A GET with no parameters, so every call requests the same URL.
     */
    @GET(WITHDRAWALCONFIG)
    Call<JsonObject> getWithdrawalConfig(
    );

    @FormUrlEncoded
    @POST(VERSIONCHECKE)
    Call<JsonObject> getVersionCheck(
            @Field("test") String test
    );

    /**
     * grade and sort_type filter and order the friend list; passing null for either drops it from
     * the query.
     */
    @GET(FRIENDSLIST)
    Call<JsonObject> getMyfriendsList(
            @Query("page") String page,
            @Query("per_page") String per_page,
            @Query("grade") String grade,
            @Query("sort_type") String sort_type
    );


    /**
     * Uses the slash-less USERBINDSTATUS path, so the URL depends on how the base URL ends.
     */
    @FormUrlEncoded
    @POST(USERBINDSTATUS)
    Call<JsonObject> getUserBindStatus(
            @Field("type") String type
    );

    /**
     * vendor names which third-party binding to remove; it is the only field sent.
     */
    @FormUrlEncoded
    @POST(DELETEBIND)
    Call<JsonObject> deleteBind(
            @Field("vendor") String vendor
    );

    @FormUrlEncoded
    @POST(SPLASHLIST)
    Call<JsonObject> getSplashList(
            @Field("test") String test
    );

    /**
     * position is the single selector for which banners come back.
     */
    @POST(BANNNER)
    @FormUrlEncoded
    Call<JsonObject> getBanner(
            @Field("position") String position
    );

    @POST(CONFIG)
    @FormUrlEncoded
    Call<JsonObject> getAppConfig(
            @Field("defult") String defult
    );


    /**
     * Sends the same three fields as authBind; the path alone separates signing in with a
     * third-party account from binding one.
     */
    @FormUrlEncoded
    @POST(UTHSOCIAL)
    Call<JsonObject> authSocial(
            @Field("vendor") String vendor,
            @Field("access_token") String access_token,
            @Field("open_id") String open_id
    );

    @FormUrlEncoded
    @POST(BINDING)
    Call<JsonObject> authBind(
            @Field("vendor") String vendor,
            @Field("access_token") String access_token,
            @Field("open_id") String open_id
    );


    /**
     * order_id is the only input, so the payment types returned depend on the order.
     */
    @FormUrlEncoded
    @POST(PAYTYPELIST)
    Call<JsonObject> getPayTypeList(
            @Field("order_id") String order_id
    );

    /**
     * The form key is "order", not "order_id" as in getPayTypeList; both code and password go in
     * the same body.
     */
    @FormUrlEncoded
    @POST(ORDERPAY)
    Call<JsonObject> orderPay(
            @Field("order") String order,
            @Field("code") String code,
            @Field("password") String password
    );

    @POST(ALIPAYLOGININFO)
    @FormUrlEncoded
    Call<JsonObject> getAlipayLoginInfo(
            @Field("defult") String defult
    );

    /**
     * A GET with no parameters; the response JsonObject is returned to the caller without any
     * processing here.
     */
    @GET(MYSERVICEMOUDLE)
    Call<JsonObject> getMyServiceMoudle(
    );

    @GET(GETSYSTEMNEWS)
    Call<JsonObject> getNewsList(
            @Query("type") String type,
            @Query("page") String page,
            @Query("per_page") String per_page
    );

    @GET(PUSHNEWSCONFIG)
    Call<JsonObject> getPushNewsConfig(
    );

    /**
     * field names which push setting to change and status gives its new value; one call changes
     * one setting.
     */
    @POST(PUSHNEWSSET)
    @FormUrlEncoded
    Call<JsonObject> setPushNews(
            @Field("field") String field,
            @Field("status") String status
    );

    @GET(SKINTHEME)
    Call<JsonObject> getSkinThemeData(
    );

    /**
     * Takes no arguments, so the coupon list request is identical on every call.
     */
    @GET(COUPONLIST)
    Call<JsonObject> getCouponList(

    );

    /**
     * status filters the user's coupons; like page and per_page it is a String, so callers format
     * numbers themselves.
     */
    @GET(MYCOUPON)
    Call<JsonObject> getMyCouponList(
            @Query("page") String page,
            @Query("per_page") String per_page,
            @Query("status") String status
    );

    /**
     * coupon_id is posted as a form field, unlike getMyCouponList, which sends its arguments in
     * the query.
     */
    @FormUrlEncoded
    @POST(SELECTCOUPON)
    Call<JsonObject> selectCoupon(
            @Field("coupon_id") String coupon_id
    );

    //    //充值配置
    @GET(RECHARGECONFIG)
    Call<JsonObject> getRechargeConfig(
            @Query("mobile") String mobile,
            @Query("member_coupon_id") String member_coupon_id
    );

    //    //充值订单
    @GET(MYMONEYLISTCORDS)
    Call<JsonObject> getMyRechargeCordsList(
            @Query("page") String page,
            @Query("per_page") String per_page
    );


    //    //充值订单详情
    @GET(MYMONEYLISTDEATIL)
    Call<JsonObject> getMyMoneyDetail(
            @Query("order_id") String order_id
    );


    /**
     * A bare GET with no query, so repeated calls hit the same URL.
     */
    @GET(RECHARGEGG)
    Call<JsonObject> getRechargeGG(
    );

    @POST(CANCELORDER)
    @FormUrlEncoded
    Call<JsonObject> cancelOrder(
            @Field("defualt") String defualt
    );

    /**
     * Five form fields; a null member_coupon_id or speed is omitted from the body instead of being
     * sent empty.
     */
    @POST(RECHARGEPAY)
    @FormUrlEncoded
    Call<JsonObject> rechargeOrderPay(
            @Field("face_value") String face_value,
            @Field("mobile") String mobile,
            @Field("member_coupon_id") String member_coupon_id,
            @Field("code") String code,
            @Field("speed") String speed
    );

    /**
     * Posts coupon_id and code together; code is also a field of orderPay and rechargeOrderPay.
     */
    @POST(BUYCOUPON)
    @FormUrlEncoded
    Call<JsonObject> buyCoupon(
            @Field("coupon_id") String coupon_id,
            @Field("code") String code
    );

    @GET(COUPONNEWSLIST)
    Call<JsonObject> getCouponNewsList(
    );

    @GET(GETBINGPHONE)
    Call<JsonObject> getBindPhone(
    );

    @GET(STUDYHOME)
    Call<JsonObject> getStudyHomeData(
    );

    /**
     * cat_id and type narrow the list, while page and per_page page through it; any null argument
     * is dropped from the URL.
     */
    @GET(STUDYLIST)
    Call<JsonObject> getStudyList(
            @Query("cat_id") String cat_id,
            @Query("type") String type,
            @Query("page") String page,
            @Query("per_page") String per_page
    );

    @FormUrlEncoded
    @POST(MYSHAREDATA)
    Call<JsonObject> getMyShareData(
            @Field("test") String test
    );

    /**
     * Posts name and idcard as form fields, so they travel in the request body, not the URL.
     */
    @FormUrlEncoded
    @POST(USERIDCARDCONFRIM)
    Call<JsonObject> userIdCardConfrim(
            @Field("name") String name,
            @Field("idcard") String idcard
    );

    @GET(USERIDCARDINFO)
    Call<JsonObject> getUserIdCardInfo(
    );

    /**
     * goods_name is sent beside url and goods_id, so the request carries the product's display
     * name too.
     */
    @FormUrlEncoded
    @POST(GETTBKPWB)
    Call<JsonObject> getTBKpwb(
            @Field("url") String url,
            @Field("goods_id") String goods_id,
            @Field("goods_name") String goods_name
    );

    /**
     * coupon_url may be null, in which case only url is sent.
     */
    @FormUrlEncoded
    @POST(GETJDURL)
    Call<JsonObject> getJDUrl(
            @Field("url") String url,
            @Field("coupon_url") String coupon_url
    );

    @GET(JDRECOMMENDGOODSLIST)
    Call<JsonObject> getJDGoodsRecommendList(
            @Query("page") String page,
            @Query("per_page") String per_page
    );

    /**
     * Eleven optional filters share one query; null values are skipped. For example, page "1",
     * per_page "20", keyword "shoes" and the rest null give ?page=1&per_page=20&keyword=shoes.
     */
    @GET(GOODSLIST)
    Call<JsonObject> getGoodsList(
            @Query("page") String page,
            @Query("per_page") String per_page,
            @Query("keyword") String keyword,
            @Query("cat_id") String cat_id,
            @Query("material_id") String material_id,
            @Query("sort_type") String sort_type,
            @Query("with_coupon") String with_coupon,
            @Query("price_range") String price_range,
            @Query("platform") String platform,
            @Query("owner") String owner,
            @Query("tmall") String tmall
    );

    /**
     * Unlike the other link converters, this one sends no url field, only typeid, p_id and type.
     */
    @FormUrlEncoded
    @POST(GETPDDURL)
    Call<JsonObject> getPDDUrl(
            @Field("typeid") String typeid,
            @Field("p_id") String p_id,
            @Field("type") String type
    );

    /**
     * type selects which ranking list is paged through.
     */
    @GET(PDDRECOMMENDGOODSLIST)
    Call<JsonObject> getPDDGoodsRecommendList(
            @Query("type") String type,
            @Query("page") String page,
            @Query("per_page") String per_page
    );

    @GET(PDDGOODSCLASSLIST)
    Call<JsonObject> getPDDGoodsClassList(
    );

    @GET(PDDGOODSHOTKEYWORD)
    Call<JsonObject> getPDDGoodsHotKeyword(
    );

    /**
     * pid is the only query value.
     */
    @GET(BUTTONGROUP)
    Call<JsonObject> getButtonGroup(
            @Query("pid") String pid
    );

    @GET(VIPRECOMMENDGOODSLIST)
    Call<JsonObject> getVIPGoodsRecommendList(
            @Query("page") String page,
            @Query("per_page") String per_page
    );

    /**
     * Builds a query with type, page and per_page on TYPEGOODSLIST.
     */
    @GET(TYPEGOODSLIST)
    Call<JsonObject> getTypeGoodsList(
            @Query("type") String type,
            @Query("page") String page,
            @Query("per_page") String per_page
    );

    @GET(JDGOODSCLASSLIST)
    Call<JsonObject> getJDGoodsClassList(
    );

    /**
     * Same four query keys as getGoodsOrder; only the path separates fans' orders from the user's
     * own.
     */
    @GET(FANSGOODSORDER)
    Call<JsonObject> getFansGoodsOrder(
            @Query("page") String page,
            @Query("per_page") String per_page,
            @Query("platform") String platform,
            @Query("status") String status
    );

    @GET(GOODSORDER)
    Call<JsonObject> getGoodsOrder(
            @Query("page") String page,
            @Query("per_page") String per_page,
            @Query("platform") String platform,
            @Query("status") String status
    );

    /**
     * pid picks the level of categories returned.
     */
    @GET(GOODGOODSCLASS)
    Call<JsonObject> getGoodGoodsClass(
            @Query("pid") String pid
    );

    /**
     * cat_id should come from getGoodGoodsClass results, and page and per_page page through that
     * category.
     */
    @GET(GOODGOODSCORD)
    Call<JsonObject> getGoodGoodsCords(
            @Query("cat_id") String cat_id,
            @Query("page") String page,
            @Query("per_page") String per_page
    );

    /**
     * Posts the material id once per call; repeating the call repeats the request.
     */
    @FormUrlEncoded
    @POST(UPSHARENUM)
    Call<JsonObject> upShareNum(
            @Field("id") String id
    );

    /**
     * type is the only selector for the income breakdown.
     */
    @GET(INCOMEDETAIL)
    Call<JsonObject> getIncomeDetail(
            @Query("type") String type
    );

    /**
     * order_sn is posted as a form field to look up one order.
     */
    @FormUrlEncoded
    @POST(GETTBKORDER)
    Call<JsonObject> getTBKOrder(
            @Field("order_sn") String order_sn
    );

    /**
     * Fetches a token with a GET and no arguments; bindGameToken below posts a token to a
     * different path.
     */
    @GET(GETGAMETOKEN)
    Call<JsonObject> getGameToken(
    );

    @POST(BINDGAMETOKEN)
    @FormUrlEncoded
    Call<JsonObject> bindGameToken(
            @Field("token") String token
    );

    /**
     * code is sent as a query value, so it appears in the request URL.
     */
    @GET(GETUSERINFOSIMPLE)
    Call<JsonObject> getUserInfoSimple(
            @Query("code") String code
    );

    @GET(INCOMEINFO)
    Call<JsonObject> getIncomeInfo(
    );

    /**
     * Posts the invite code under the form key "code".
     */
    @FormUrlEncoded
    @POST(BINDINVITECODE)
    Call<JsonObject> bindInviteCode(
            @Field("code") String code
    );

    @GET(SHAREDATA)
    Call<JsonObject> getShareData(
            @Query("type") String type
    );

    @GET(FRIENDSINCOMEDATA)
    Call<JsonObject> getFriendsIncomeData(
            @Query("member_id") String member_id
    );

    @GET(FRIENDSPOINTRANK)
    Call<JsonObject> getFriendsPointRank(
            @Query("page") String page,
            @Query("per_page") String per_page
    );

    /**
     * goods_id is the only field posted when joining.
     */
    @POST(GOSCORETHIEF)
    @FormUrlEncoded
    Call<JsonObject> goScoreThief(
            @Field("goods_id") String goods_id
    );

    /**
     * Four form fields go to the prize endpoint; null address, mobile or consignee are left out of
     * the body.
     */
    @POST(RECEIVEGIF)
    @FormUrlEncoded
    Call<JsonObject> receiveGif(
            @Field("id") String id,
            @Field("address") String address,
            @Field("mobile") String mobile,
            @Field("consignee") String consignee
    );

    @GET(VIPMEMBERDATA)
    Call<JsonObject> getVIPMemberData(

    );

    @GET(MYROATEGAMECORDDEATIL)
    Call<JsonObject> getRoateGameCordDetail(
            @Query("id") String id
    );


    @GET(SCOREROATEGAMELIST)
    Call<JsonObject> getGameGoodsList(

    );

    @POST(SCOREROATEGAMESELETED)
    @FormUrlEncoded
    Call<JsonObject> getGameSelected(
            @Field("defualt") String defualt
    );

    @GET(SCOREROATEGAMEBROADCAST)
    Call<JsonObject> getGameGoodsBroadcast(
    );

    /**
     * Posts a banner id to SETBANNERDATA as one form field.
     */
    @POST(SETBANNERDATA)
    @FormUrlEncoded
    Call<JsonObject> setBannerId(
            @Field("id") String id
    );

    /**
     * Posts url and goods_id together; either may be null and is then omitted.
     */
    @FormUrlEncoded
    @POST(GETTBKURL)
    Call<JsonObject> getTBKUrl(
            @Field("url") String url,
            @Field("goods_id") String goods_id
    );

    @GET(NEWPEOPLEGOODSLIST)
    Call<JsonObject> getNewPeopleGoodsList(
            @Query("page") String page,
            @Query("per_page") String per_page

    );

    @GET(SGINTASKLIST)
    Call<JsonObject> getSginTaskData(
    );

    @GET(TODAYSGINDATA)
    Call<JsonObject> getTodaySginData(
    );

    /**
     * position_id, type and group_id are posted together for a finished video.
     */
    @FormUrlEncoded
    @POST(SUBMITVIDEOTASK)
    Call<JsonObject> submitVideoTask(
            @Field("position_id") String position_id,
            @Field("type") String type,
            @Field("group_id") String group_id
    );

    @GET(VIDEOTASKLIST)
    Call<JsonObject> getVideoTaskList(
    );

    @GET(POINTTASKLIST)
    Call<JsonObject> getPointTaskList(
    );

    @GET(VIPCONFIG)
    Call<JsonObject> getVipConfig(
    );

    /**
     * The form key is "code", the same key used by bindInviteCode, but the path differs.
     */
    @FormUrlEncoded
    @POST(TBKBIND)
    Call<JsonObject> tbkBind(
            @Field("code") String code

    );


    @GET(SCORETHIEFCONFIGLIST)
    Call<JsonObject> getScoreThiefConfigList(
    );

    @GET(GETSCORETHIEFUSER)
    Call<JsonObject> getScoreThiefUser(
            @Query("goods_id") String goods_id
    );

    /**
     * redbag_id is the only field posted.
     */
    @FormUrlEncoded
    @POST(GETSGINREDBAG)
    Call<JsonObject> getSginRedbag(
            @Field("redbag_id") String redbag_id
    );


    /**
     * Six form fields, the most of any link request here; platform sets which shop's link is
     * built.
     */
    @FormUrlEncoded
    @POST(GETSHOPSHAREURL)
    Call<JsonObject> getShopShareurl(
            @Field("goods_id") String goods_id,
            @Field("mall_id") String mall_id,
            @Field("goods_name") String goods_name,
            @Field("url") String url,
            @Field("coupon_url") String coupon_url,
            @Field("platform") String platform
    );

    /**
     * Sends goods_id and mall_id, the same pair used by getGoodsDetail.
     */
    @FormUrlEncoded
    @POST(GETSUNINGURL)
    Call<JsonObject> getSuningUrl(
            @Field("goods_id") String goods_id,
            @Field("mall_id") String mall_id
    );

    /**
     * platform is the only query value, so banners are fetched per platform.
     */
    @GET(SHOPBANNER)
    Call<JsonObject> getShopBanner(
            @Query("platform") String platform
    );


    /**
     * Like getShopBanner, this takes only platform in the query.
     */
    @GET(SHOPCLASS)
    Call<JsonObject> getShopClass(
            @Query("platform") String platform
    );

    @GET(TBKSHOPMATERIAL)
    Call<JsonObject> getTBKMaterial(
    );

    @GET(TBKRECOMMENDGOODSLIST)
    Call<JsonObject> getTBKGoodsRecommendList(
            @Query("page") String page,
            @Query("per_page") String per_page

    );

    @GET(TBKLOGINURL)
    Call<JsonObject> getTBKLoginUrl(
    );

    @GET(JDSHOPCONFIG)
    Call<JsonObject> getJDConfig(
    );

    @GET(PDDSHOPCONFIG)
    Call<JsonObject> getPDDConfig(
    );

    @GET(TBKSHOPCONFIG)
    Call<JsonObject> getTBKConfig(
    );


    /**
     * item_id and material_id go into the query with the paging values; a null one is omitted.
     */
    @GET(TBKGOODSLIST)
    Call<JsonObject> getTBKGoodsList(
            @Query("page") String page,
            @Query("per_page") String per_page,
            @Query("item_id") String item_id,
            @Query("material_id") String material_id
    );

    /**
     * item_id is the only query value.
     */
    @GET(TBKDETAILRECOMMEND)
    Call<JsonObject> getDetailRecommendGoods(
            @Query("item_id") String item_id

    );

    /**
     * goods_id is posted as a form field.
     */
    @FormUrlEncoded
    @POST(GETVIPURL)
    Call<JsonObject> getVIPUrl(
            @Field("goods_id") String goods_id
    );

    @GET(SHOPINCOMEDATA)
    Call<JsonObject> getShopIncomeData(
    );


    @GET(SHAREINCOMEDATA)
    Call<JsonObject> getShareIncomeData(
    );

    @GET(NEWPEOPLECLASS)
    Call<JsonObject> getNewPeopleShopClass(
    );

    @GET(NEWPEOPLETASKLIST)
    Call<JsonObject> getNewPeopleTaskList(
    );

    /**
     * type names which reward to claim; it is the only form field.
     */
    @POST(GETTASKREWARD)
    @FormUrlEncoded
    Call<JsonObject> getTaskReward(
            @Field("type") String type
    );

    /**
     * All three values go in the query; for example, goods_id "9", mall_id "3", platform "1" give
     * ?goods_id=9&mall_id=3&platform=1.
     */
    @GET(GOODSDETAIL)
    Call<JsonObject> getGoodsDetail(
            @Query("goods_id") String goods_id,
            @Query("mall_id") String mall_id,
            @Query("platform") String platform
    );

    /**
     * A POST with only the test field, so the form body is never empty.
     */
    @FormUrlEncoded
    @POST(HOMENEWS)
    Call<JsonObject> getHomeNews(
            @Field("test") String test
    );

    @GET(HOMEBANNNER)
    Call<JsonObject> getHomeBanner(
    );

    @GET(MYMONEYTYPES)
    Call<JsonObject> getMyMoneyTypes(
    );

    /**
     * type selects which balance type's data is returned.
     */
    @GET(MYMONEYTYPEDATA)
    Call<JsonObject> getMyMoneyTypeData(
            @Query("type") String type
    );

    /**
     * Takes no arguments, so every call requests the same URL.
     */
    @GET(NEWSHAREDATA)
    Call<JsonObject> getShareMoudle(
    );

}
