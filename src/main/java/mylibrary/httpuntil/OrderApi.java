/*
 * Wraps the payment endpoints: getInstance lazily creates one OrderApi, whose constructor builds
 * the static mServer from the inherited mRetrofit. Each method enqueues one ServerUrl call with a
 * new inherited RetrofitCallback.
 */
package mylibrary.httpuntil;

import android.content.Context;

/**
 * 功 能：支付订单相关功能API
 */

public class OrderApi extends BaseApi {
    public static ServerUrl mServer;
    public static OrderApi mUserApi;

    public OrderApi() {
        // The superclass constructor has already run, so mRetrofit must be set by now.
        mServer = mRetrofit.create(ServerUrl.class);
    }

    public static OrderApi getInstance() {
        if (mUserApi == null) {
            mUserApi = new OrderApi();
        }
        return mUserApi;
    }


    /**
     * function: 充值支付订单
     */
    public void rechargeOrderPay(Context context, String pay_orderid, String paytypeid, String paytime, String paycode, String buymobile, ApiCallback apiCallback) {
        // All five payment strings go through positionally, with no local checks.
        mServer.rechargeOrderPay(pay_orderid, paytypeid, paytime, paycode, buymobile).enqueue(new RetrofitCallback<>(apiCallback, context));
    }

    /**
     * function: 获取支付方式列表
     */
    public void getPayTypeList(Context context, String type, ApiCallback apiCallback) {
        mServer.getPayTypeList(type).enqueue(new RetrofitCallback<>(apiCallback, context));
    }
    /**
     * function: 购买游戏订单支付
     */
    public void orderPay(Context context, String orderid, String paytypeid, String paypwd, ApiCallback apiCallback) {
        // paypwd is forwarded exactly as given.
        mServer.orderPay(orderid, paytypeid, paypwd).enqueue(new RetrofitCallback<>(apiCallback, context));
    }

}
