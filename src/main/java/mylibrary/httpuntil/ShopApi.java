/*
 * Wraps the shopping endpoints: new-user goods, categories, banners, goods detail and sharing,
 * platform authorisation, goods lists, promotion links and order lists. getInstance lazily builds
 * one ShopApi, whose constructor creates the static mServer from the inherited mRetrofit. Each
 * wrapper calls one ServerUrl method, enqueues it and hands the caller's callback and context to a
 * new inherited RetrofitCallback. Paged lists read MyConfig.pager at call time. Some wrappers fill
 * other slots with fixed literals or empty strings, and the two getGoodsList overloads fill the
 * same eleven-argument service call in different ways.
 */
package mylibrary.httpuntil;

import android.content.Context;

import mylibrary.myconfig.MyConfig;

/**
 * 功 能：购物相关功能API
 */

public class ShopApi extends BaseApi {
    /**
     * Static and reassigned by each constructor call; it stays null until an instance is built.
     */
    public static ServerUrl mServer;
    /**
     * Cached instance from getInstance; null until first use.
     */
    public static ShopApi mUserApi;

    public ShopApi() {
        // The superclass constructor runs first, so mRetrofit must already be set when this proxy
        // is created.
        mServer = mRetrofit.create(ServerUrl.class);
    }

    public static ShopApi getInstance() {
        // The first call constructs and caches; later calls reuse the same object and mServer.
        if (mUserApi == null) {
            mUserApi = new ShopApi();
        }
        return mUserApi;
    }

    //===============================================================新人首单优惠================================================
    /**
     * function: 获取新人商品一级分类
     */
    public void getNewPeopleShopClass(Context context, ApiCallback apiCallback) {
        mServer.getNewPeopleShopClass().enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    /**
     * function: 获取新人专享商品
     */
    public void getNewPeopleGoodsList(Context context, String type, ApiCallback apiCallback) {
        // The second argument is fixed to "20"; only type comes from the caller.
        mServer.getNewPeopleGoodsList(type,"20").enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    /**
     * function: 获取二级分类列表
     */
    public void getShopClass(Context context, String searchValue, ApiCallback apiCallback) {
        mServer.getShopClass(searchValue).enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    /**
     * function: 获取Banner
     */
    public void getShopBanner(Context context, String type, ApiCallback apiCallback) {
        mServer.getShopBanner(type).enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    //===============================================================商品详情================================================
    /**
     * function:商品详情玩家推荐
     */
    public void getDetailRecommendGoods(Context context, String itemID, ApiCallback apiCallback) {
        mServer.getDetailRecommendGoods(itemID).enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    //===============================================================授权绑定================================================
    /**
     * function: 淘宝授权绑定
     */
    public void tbkBind(Context context, String openid, ApiCallback callback) {
        // The parameter is named callback here but is wrapped exactly like apiCallback elsewhere.
        mServer.tbkBind(openid).enqueue(new RetrofitCallback<>(callback, context));
    }
    /**
     * function: 获取淘宝授权登录url
     */
    public void getTBKLoginUrl(Context context, ApiCallback callback) {
        mServer.getTBKLoginUrl().enqueue(new RetrofitCallback<>(callback, context));
    }

    /**
     * function: 商品详情
     */
    public void getGoodsDetail(Context context, String classid, String itemid, String couponid, ApiCallback apiCallback) {
        // classid, itemid and couponid are all strings forwarded in that order, so a swap would
        // still compile.
        mServer.getGoodsDetail(classid, itemid, couponid).enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function:商品分享
     */
    public void getShopShareurl(Context context, String classid, String itemid, String couponid, String title, String logo, String price, ApiCallback apiCallback) {
        // Six strings are forwarded positionally; price is text, so any formatting is up to the
        // caller.
        mServer.getShopShareurl(classid, itemid, couponid, title, logo, price).enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function: 淘宝口令生成
     */
    public void getTBKpwb(Context context, String title, String logo, String shop_id, ApiCallback apiCallback) {
        mServer.getTBKpwb(title, logo, shop_id).enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function: 获取淘宝商品精选列表
     */
    public void getTBKGoodsHomeRecommendList(Context context, String searchValue, ApiCallback apiCallback) {
        // This wrapper calls the service's getTBKGoodsRecommendList, while the wrapper of that
        // name below calls getTBKGoodsList; trace by the service call, not the wrapper name.
        mServer.getTBKGoodsRecommendList(searchValue, "" + MyConfig.pager).enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function: 获取商品分类列表
     */
    public void getTypeGoodsList(Context context, String searchValue, String webName, ApiCallback apiCallback) {
        mServer.getTypeGoodsList(searchValue, webName, "" + MyConfig.pager).enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function: 获取淘宝商品精选列表
     */
    public void getTBKGoodsRecommendList(Context context, String searchValue, ApiCallback apiCallback) {
        // Same service call as getTBKGoodsList below, but with orderby fixed to an empty string
        // and biejiaopc fixed to "6708".
        mServer.getTBKGoodsList(searchValue, "" + MyConfig.pager, "", "6708").enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function: 获取淘宝商品列表
     */
    public void getTBKGoodsList(Context context, String searchValue, String orderby, String biejiaopc, ApiCallback apiCallback) {
        // The page comes from MyConfig.pager; orderby and biejiaopc come from the caller.
        mServer.getTBKGoodsList(searchValue, "" + MyConfig.pager, orderby, biejiaopc).enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function:获取京东配置
     */
    public void getJDConfig(Context context, ApiCallback apiCallback) {
        mServer.getJDConfig().enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function: 获取京东推荐商品列表
     */
    public void getJDGoodsRecommendList(Context context, String searchValue, ApiCallback apiCallback) {
        mServer.getJDGoodsRecommendList(searchValue, "" + MyConfig.pager).enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function: 获取唯品会推荐商品列表
     */
    public void getVIPGoodsRecommendList(Context context, String searchValue, ApiCallback apiCallback) {
        mServer.getVIPGoodsRecommendList(searchValue, "" + MyConfig.pager).enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function: 获取拼多多配置
     */
    public void getPDDConfig(Context context, ApiCallback apiCallback) {
        mServer.getPDDConfig().enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function: 获取拼多多推荐商品列表
     */
    public void getPDDGoodsRecommendList(Context context, String searchValue, String sort, ApiCallback apiCallback) {
        // Here sort comes before the page value, unlike the recommend lists, where the page is
        // second.
        mServer.getPDDGoodsRecommendList(searchValue, sort, "" + MyConfig.pager).enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function: 获取拼多多商品推广链接
     */
    public void getPDDUrl(Context context, String recordid, String escape, String openid, ApiCallback apiCallback) {
        // recordid, escape and openid are forwarded positionally in that order.
        mServer.getPDDUrl(recordid, escape, openid).enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function: 获取淘宝商品推广链接
     */
    public void getTBKUrl(Context context, String goodid, String escape, ApiCallback apiCallback) {
        mServer.getTBKUrl(goodid, escape).enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function: 获取唯品会商品推广链接
     */
    public void getVIPUrl(Context context, String goodid, ApiCallback apiCallback) {
        mServer.getVIPUrl(goodid).enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function: 获取苏宁商品推广链接
     */
    public void getSuningUrl(Context context, String recordid, String escape, ApiCallback apiCallback) {
        mServer.getSuningUrl(recordid, escape).enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function: 获取京东商品推广链接
     */
    public void getJDUrl(Context context, String goodid, String escape, ApiCallback apiCallback) {
        mServer.getJDUrl(goodid, escape).enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function: 获取拼多多商品热搜关键词
     */
    public void getPDDGoodsHotKeyword(Context context, ApiCallback apiCallback) {
        mServer.getPDDGoodsHotKeyword().enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function: 获取拼多多商品分类
     */
    public void getPDDGoodsClassList(Context context, ApiCallback apiCallback) {
        mServer.getPDDGoodsClassList().enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function: 获取京东商品分类
     */
    public void getJDGoodsClassList(Context context, ApiCallback apiCallback) {
        mServer.getJDGoodsClassList().enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function: 获取商品列表
     */
    public void getGoodsList(Context context, String searchValue, String sort, String webName, String escape, ApiCallback apiCallback) {
        // Of the eleven positional arguments, only searchValue, the page, sort (fourth), webName
        // (fifth) and escape (ninth) carry values; the rest are empty strings.
        mServer.getGoodsList(searchValue, "" + MyConfig.pager, "", sort, webName
                , "", "", "", escape, "", "").enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function: 获取商品列表
     */
    public void getGoodsList(Context context, String searchValue, String orderBy, String classId,String cat,String free,String webName, String originPrice, String keyWork, ApiCallback apiCallback) {
        // Slots three to eleven receive orderBy, empty, empty, classId, cat, free, webName,
        // originPrice and keyWork; the two overloads put different values in the same slots, so
        // check positions against the service signature when editing either.
        mServer.getGoodsList(searchValue, "" + MyConfig.pager, orderBy, "", "", classId, cat, free,webName
                , originPrice, keyWork).enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function: 获取自营商品订单列表
     */
    public void getGoodsOrder(Context context, String type, String beginDate, String endDate, ApiCallback apiCallback) {
        // The page value from MyConfig.pager sits second, between type and the date range.
        mServer.getGoodsOrder(type, "" + MyConfig.pager, beginDate, endDate).enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function:获取粉丝自营商品订单列表
     */
    public void getFansGoodsOrder(Context context, String type, String beginDate, String endDate, ApiCallback apiCallback) {
        // Uses the same argument layout as getGoodsOrder.
        mServer.getFansGoodsOrder(type, "" + MyConfig.pager, beginDate, endDate).enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function:获取淘宝客订单列表
     */
    public void getTBKOrder(Context context, String status, ApiCallback apiCallback) {
        // Only status is sent; unlike the other order lists, no page value is passed.
        mServer.getTBKOrder(status).enqueue(new RetrofitCallback<>(apiCallback, context));
    }


}
