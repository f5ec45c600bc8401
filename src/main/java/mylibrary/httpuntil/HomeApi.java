/*
 * Exposes home, study, game, video-task, configuration and banner endpoints as one-line wrappers
 * around the ServerUrl service. getInstance lazily builds a single HomeApi, whose constructor
 * creates the static mServer proxy from the inherited mRetrofit. Every wrapper calls one mServer
 * method, enqueues the call and wraps the caller's ApiCallback and Context in a new inherited
 * RetrofitCallback. Some wrappers fix arguments instead of taking them: an empty string, fixed
 * literals or the current MyConfig.pager value. Every method returns void, so results arrive only
 * through the callback.
 */
package mylibrary.httpuntil;

import android.content.Context;

import mylibrary.myconfig.MyConfig;

/**
 * 功 能：首页相关功能API
 */

public class HomeApi extends BaseApi {
    /**
     * Static and reassigned by each constructor call, so it reflects mRetrofit as it was at the
     * latest construction; it stays null until an instance is built.
     */
    public static ServerUrl mServer;
    /**
     * Cached instance from getInstance; null until first use.
     */
    public static HomeApi mUserApi;

    public HomeApi() {
        // The superclass constructor runs before this line, so mRetrofit must already be set;
        // create binds the proxy to that Retrofit object.
        mServer = mRetrofit.create(ServerUrl.class);
    }

    public static HomeApi getInstance() {
        // The first call constructs and caches; later calls return the cached object without
        // rebuilding mServer.
        if (mUserApi == null) {
            mUserApi = new HomeApi();
        }
        return mUserApi;
    }

    //===============================================================游戏模块================================================

    /**
     * function: 获取游戏券资讯列表
     */
    public void getCouponNewsList(Context context, ApiCallback apiCallback) {
        // Each call makes a new RetrofitCallback for its own ApiCallback and Context; enqueue
        // returns at once and the outcome arrives later through the callback.
        mServer.getCouponNewsList().enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function: 获取游戏券商品列表
     */
    public void getCouponList(Context context, ApiCallback apiCallback) {
        // Takes no request arguments; only the context and callback are needed.
        mServer.getCouponList().enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    /**
     * function: 购买游戏主券
     */
    public void buyCoupon(Context context, String classid,String nums, ApiCallback apiCallback) {
        // classid and nums are forwarded in that order as strings, so any count must be converted
        // to text by the caller.
        mServer.buyCoupon(classid,nums).enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    //===============================================================学习模块================================================
    /**
     * function: 点击文章分享助赚任务
     */
    public void upShareNum(Context context,String recordid, ApiCallback apiCallback) {
        // recordid is forwarded unchanged.
        mServer.upShareNum(recordid).enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    /**
     * function: 获取学习视频列表
     */
    public void getStudyList(Context context,String  classid,String sort, String searchValue, ApiCallback apiCallback) {
        // The pager value is read from MyConfig when the call is made and sent as text, e.g. a
        // pager of 2 is sent as "2"; callers move between pages by updating that field before
        // calling.
        mServer.getStudyList(classid,sort,searchValue,"" + MyConfig.pager).enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    /**
     * function: 是否绑定手机
     */
    public void getBindPhone(Context context, ApiCallback apiCallback) {
        mServer.getBindPhone().enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    //===============================================================徒步模块================================================
    /**
     * function: 获取高积分任务分类
     */
    public void getGoodGoodsClass(Context context, String type, ApiCallback apiCallback) {
        // type is forwarded as given, with no local check.
        mServer.getGoodGoodsClass(type).enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    /**
     * function: 获取高积分任务徒步商品列表
     */
    public void getGoodGoodsCords(Context context, String searchValue, String cid, ApiCallback apiCallback) {
        // The third argument is the fixed string "5"; callers cannot override it.
        mServer.getGoodGoodsCords(searchValue, cid, "5").enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    //===============================================================观看视频模块================================================

    /**
     * function: 提交视频观看任务
     */
    public void submitVideoTask(Context context,String viewtime, String bannerid, String pic_pos, ApiCallback apiCallback) {
        // viewtime, bannerid and pic_pos are all strings, so their order must match the service
        // method exactly; a swap would still compile.
        mServer.submitVideoTask(viewtime,bannerid,pic_pos).enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    /**
     * function: 获取视频观看任务列表
     */
    public void getVideoTaskList(Context context, ApiCallback apiCallback) {
        mServer.getVideoTaskList().enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    /**
     * function: 获取高积分任务
     */
    public void getPointTaskList(Context context, ApiCallback apiCallback) {
        mServer.getPointTaskList().enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    //===============================================================首页模块================================================
    /**
     * function: 获取首页学习舞台数据
     */
    public void getStudyHomeData(Context context, ApiCallback apiCallback) {
        mServer.getStudyHomeData().enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    /**
     * function: 获取分享
     */
    public void getShareData(Context context,String classId, ApiCallback apiCallback) {
        // classId is forwarded unchanged.
        mServer.getShareData(classId).enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    /**
     * function: 获取VIP配置
     */
    public void getVipConfig(Context context, ApiCallback apiCallback) {
        mServer.getVipConfig().enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    /**
     * function: 获取好友积分榜
     */
    public void getFriendsPointRank(Context context, ApiCallback apiCallback) {
        // Sends the fixed pair "1" and "15" instead of caller values, so every call sends the same
        // two values.
        mServer.getFriendsPointRank("1","15").enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function: 获取分享收益数据
     */
    public void getShareIncomeData(Context context, ApiCallback apiCallback) {
        mServer.getShareIncomeData().enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    /**
     * function: 获取签到任务数据
     */
    public void getSginTaskData(Context context, ApiCallback apiCallback) {
        mServer.getSginTaskData().enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    /**
     * function: 获取新手任务列表
     */
    public void getNewPeopleTaskList(Context context, ApiCallback apiCallback) {
        mServer.getNewPeopleTaskList().enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    //===============================================================游戏模块================================================
    /**
     * function: 获取精选游戏列表
     */
    public void getGameSelected(Context context, ApiCallback apiCallback) {
        // Sends an empty string as the only argument instead of a caller value.
        mServer.getGameSelected("").enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    /**
     * function: 获取游戏商品列表
     */
    public void getGameGoodsList(Context context, ApiCallback apiCallback) {
        mServer.getGameGoodsList().enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    /**
     * function: 获取积分窃取用户
     */
    public void getScoreThiefUser(Context context, String classid, ApiCallback apiCallback) {
        // classid is forwarded unchanged; goScoreThief below follows the same shape.
        mServer.getScoreThiefUser(classid).enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    /**
     * function: 参与积分窃积分
     */
    public void goScoreThief(Context context, String classid, ApiCallback apiCallback) {
        mServer.goScoreThief(classid).enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    /**
     * function: 获取积分窃取配置列表
     */
    public void getScoreThiefConfigList(Context context, ApiCallback apiCallback) {
        mServer.getScoreThiefConfigList().enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    /**
     * function:获取仙境商品广播
     */
    public void getGameGoodsBroadcast(Context context, ApiCallback apiCallback) {
        mServer.getGameGoodsBroadcast().enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    //===============================================================首页配置================================================
    /**
     * function:获取APP配置
     */
    public void getAppConfig(Context context, ApiCallback apiCallback) {
        // Like getGameSelected, getHomeNews and getSplashList, this sends an empty string as its
        // sole argument.
        mServer.getAppConfig("").enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function:获取app充值公告配置
     */
    public void getRechargeGG(Context context, ApiCallback apiCallback) {
        mServer.getRechargeGG().enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function:获取Banner
     */
    public void getBanner(Context context, String type, ApiCallback apiCallback) {
        // type is forwarded unchanged; getButtonGroup below uses the same pattern.
        mServer.getBanner(type).enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    /**
     * function:获取资讯Banner
     */
    public void getHomeBanner(Context context, ApiCallback apiCallback) {
        mServer.getHomeBanner().enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    /**
     * function:获取首页按钮组
     */
    public void getButtonGroup(Context context, String type, ApiCallback apiCallback) {
        mServer.getButtonGroup(type).enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    /**
     * function:我的页面模块
     */
    public void getMyServiceMoudle(Context context, ApiCallback apiCallback) {
        mServer.getMyServiceMoudle().enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    /**
     * function: 设置banner点击数据
     */
    public void setBannerId(Context context,String bannerId, ApiCallback apiCallback) {
        // bannerId is forwarded unchanged; whatever the server replies still goes through the
        // usual callback path.
        mServer.setBannerId(bannerId).enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function:获取最新讯息
     */
    public void getHomeNews(Context context, ApiCallback apiCallback) {
        mServer.getHomeNews("").enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function:获取启动页
     */
    public void getSplashList(Context context, ApiCallback apiCallback) {
        mServer.getSplashList("").enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    /**
     * function:获取皮肤主题名称
     */
    public void getSkinThemeData(Context context, ApiCallback apiCallback) {
        mServer.getSkinThemeData().enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    /**
     * function:获取游戏绑定token
     */
    public void getGameToken(Context context, ApiCallback apiCallback) {
        mServer.getGameToken().enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    /**
     * function:绑定游戏Token
     */
    public void bindGameToken(Context context, String gametoken, ApiCallback apiCallback) {
        // gametoken is forwarded as given, with no local check for null or empty text.
        mServer.bindGameToken(gametoken).enqueue(new RetrofitCallback<>(apiCallback, context));
    }


}
