/*
 * Exposes one method per server endpoint. Each method turns its arguments into a Retrofit call on
 * the ServerUrl service and enqueues it asynchronously with a RetrofitCallback that wraps the
 * caller's ApiCallback and Context. Callers normally get the shared object through getInstance,
 * and the constructor builds the service from mRetrofit and stores it in the static mServer that
 * every method reads. Paged lists fill their page-size argument from MyConfig.pager turned into a
 * string. Several methods send a fixed literal instead of a caller value.
 */
package mylibrary.httpuntil;

import android.content.Context;

import com.google.gson.JsonObject;

import mylibrary.myconfig.MyConfig;
import retrofit2.Call;

public class UserApi extends BaseApi {
    /**
     * Static, and overwritten each time the constructor runs, so every instance uses whichever
     * service was created last.
     */
    public static ServerUrl mServer;
    /**
     * Holds the object returned by getInstance. It stays null until the first getInstance call.
     */
    public static UserApi mUserApi;

    /**
     * Calling this constructor directly also replaces mServer, which changes the service used by
     * the object that getInstance returns.
     */
    public UserApi() {
        mServer = mRetrofit.create(ServerUrl.class);

    }

    /**
     * Creates the object lazily on the first call and returns that same object on later calls.
     */
    public static UserApi getInstance() {
        if (mUserApi == null) {
            mUserApi = new UserApi();
        }
        return mUserApi;
    }
    /**
     * The caller supplies the page and status, while the page size always comes from
     * MyConfig.pager. For example, a pager of 20 sends "20" as the second argument.
     */
    public void getMyCouponList(Context context,String page,String status, ApiCallback callback) {
        Call<JsonObject> call = mServer.getMyCouponList(page,MyConfig.pager+"" ,status);
        // enqueue returns at once. The outcome reaches callback through RetrofitCallback, which is
        // also handed context; every method here uses context only for this wrapper.
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    public void deleteBind(Context context,String authType, ApiCallback callback) {
        Call<JsonObject> call = mServer.deleteBind(authType);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }
    public void getPushNewsConfig(Context context, ApiCallback callback) {
        Call<JsonObject> call = mServer.getPushNewsConfig();
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }

    /**
     * The on/off flag is sent first and type second, in the order the caller passes them.
     */
    public void setPushNews(Context context,String onoff,String type, ApiCallback callback) {
        Call<JsonObject> call = mServer.setPushNews(onoff,type);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }



    public void getUserInfoSimple(Context context,String userId, ApiCallback callback) {
        Call<JsonObject> call = mServer.getUserInfoSimple(userId);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    public void submitFeedback(Context context, String content, String media, ApiCallback callback) {
        Call<JsonObject> call = mServer.submitFeedback(content, media);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }
    /**
     * The card code is forwarded as the only argument, and the result arrives through the callback
     * like all other calls here.
     */
    public void getMyMoneyTypeData(Context context, String cardCode, ApiCallback callback) {
        Call<JsonObject> call = mServer.getMyMoneyTypeData(cardCode);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }
    public void getMyMoneyTypes(Context context, ApiCallback callback) {
        Call<JsonObject> call = mServer.getMyMoneyTypes();
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }
    /**
     * The service receives page, then the page size from MyConfig.pager, then type, so type moves
     * from second to third position.
     */
    public void getMyMoneyCordsList(Context context, String page, String type, ApiCallback callback) {
        Call<JsonObject> call = mServer.getMyMoneyCordsList(page, MyConfig.pager + "", type);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }
    public void getVIPMemberData(Context context,  ApiCallback callback) {
        Call<JsonObject> call = mServer.getVIPMemberData();
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    public void selectCoupon(Context context, String couponCode, ApiCallback callback) {
        Call<JsonObject> call = mServer.selectCoupon(couponCode);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    /**
     * Takes no order argument from the caller. An empty string literal is always sent as the
     * single service argument.
     */
    public void cancelOrder(Context context,  ApiCallback callback) {
        Call<JsonObject> call = mServer.cancelOrder("");
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    public void getIncomeDetail(Context context, String id, ApiCallback callback) {
        Call<JsonObject> call = mServer.getIncomeDetail(id);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    /**
     * Both identifiers are forwarded unchanged and in the same order.
     */
    public void getRechargeConfig(Context context, String id, String id2, ApiCallback callback) {
        Call<JsonObject> call = mServer.getRechargeConfig(id, id2);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    /**
     * The four news-list methods share getNewsList and differ only in the literal first argument:
     * "4" here, "1" in getSystemNewsList, "2" in getMoneyNewsList and "3" in getRefundNewsList. In
     * each one, id is sent second and the page size third.
     */
    public void getNewFriendsNewsList(Context context, String id, ApiCallback callback) {
        Call<JsonObject> call = mServer.getNewsList("4", id, MyConfig.pager + "");
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    public void getSystemNewsList(Context context, String id, ApiCallback callback) {
        Call<JsonObject> call = mServer.getNewsList("1", id, MyConfig.pager + "");
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    public void getMoneyNewsList(Context context, String id, ApiCallback callback) {
        Call<JsonObject> call = mServer.getNewsList("2", id, MyConfig.pager + "");
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    public void getRefundNewsList(Context context, String id, ApiCallback callback) {
        Call<JsonObject> call = mServer.getNewsList("3", id, MyConfig.pager + "");
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }



    public void updateObjectId(Context context, String id, ApiCallback callback) {
        Call<JsonObject> call = mServer.updateObjectId(id);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }

    /**
     * Sends an empty string literal as the only argument. The caller supplies nothing but the
     * context and callback.
     */
    public void getAlipayLoginInfo(Context context, ApiCallback callback) {
        Call<JsonObject> call = mServer.getAlipayLoginInfo("");
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }

    public void phoneFastLogin(Context context, String id, String id2, ApiCallback callback) {
        Call<JsonObject> call = mServer.phoneFastLogin(id, id2);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }

    /**
     * All three identifiers pass through in their given order. The companion updateUserPhoneCheck
     * takes two identifiers instead.
     */
    public void updateUserPhone(Context context,String id, String id2,String id3, ApiCallback callback) {
        Call<JsonObject> call = mServer.updateUserPhone(id, id2,id3);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }
    public void updateUserPhoneCheck(Context context,String id, String id2, ApiCallback callback) {
        Call<JsonObject> call = mServer.updateUserPhoneCheck(id, id2);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }
    public void login(Context context, String id, String id2, ApiCallback callback) {
        Call<JsonObject> call = mServer.login(id, id2);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    public void getIncomeInfo(Context context, ApiCallback callback) {
        Call<JsonObject> call = mServer.getIncomeInfo();
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }

    public void getWithdrawalConfig(Context context, ApiCallback callback) {
        Call<JsonObject> call = mServer.getWithdrawalConfig();
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    /**
     * Like getAlipayLoginInfo, this sends an empty string literal rather than a caller value.
     */
    public void getUserInfo(Context context, ApiCallback callback) {
        Call<JsonObject> call = mServer.getUserInfo("");
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }

    /**
     * The three social-auth values reach the service in the same order as the parameters:
     * auth_type, device_id, auth_info.
     */
    public void authSocial(Context context, String auth_type, String device_id, String auth_info, ApiCallback callback) {
        Call<JsonObject> call = mServer.authSocial(auth_type, device_id, auth_info);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }

    public void authBind(Context context, String invite_code, String auth_type, String auth_key, ApiCallback callback) {
        Call<JsonObject> call = mServer.authBind(invite_code, auth_type, auth_key);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }

    public void phoneIsRegister(Context context, String id, ApiCallback callback) {
        Call<JsonObject> call = mServer.phoneIsRegister(id);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    public void getPhoneCode(Context context, String phone, String code, ApiCallback callback) {
        Call<JsonObject> call = mServer.getPhoneCode(phone, code);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    /**
     * Forwards code, deviceId, phone and phoneCode in parameter order, so callers must keep that
     * order.
     */
    public void register(Context context, String code, String deviceId, String phone, String phoneCode, ApiCallback callback) {
        Call<JsonObject> call = mServer.register(code, deviceId, phone, phoneCode);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }

    /**
     * The new password is sent first, then phone, then phone_code, matching the parameter order.
     */
    public void resetPasword(Context context, String new_password, String phone, String phone_code, ApiCallback callback) {
        Call<JsonObject> call = mServer.resetPasword(new_password, phone, phone_code);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }

    public void bindInviteCode(Context context, String id, ApiCallback callback) {
        Call<JsonObject> call = mServer.bindInviteCode(id);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    public void bindPhone(Context context, String new_phone, String password, String phone_code, ApiCallback callback) {
        Call<JsonObject> call = mServer.bindPhone(new_phone, password, phone_code);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }

    /**
     * All six profile fields are forwarded in parameter order, from nick_name through signature.
     */
    public void resetUserInfo(Context context, String nick_name, String gender, String avatar, String
            sign_freeze, String user_bg, String signature, ApiCallback callback) {
        Call<JsonObject> call = mServer.resetUserInfo(nick_name, gender, avatar, sign_freeze, user_bg, signature);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    public void userIdCardConfrim(Context context, String id, String id2, ApiCallback callback) {
        Call<JsonObject> call = mServer.userIdCardConfrim(id, id2);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    public void getUserIdCardInfo(Context context, ApiCallback callback) {
        Call<JsonObject> call = mServer.getUserIdCardInfo();
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }



    /**
     * The last two arguments are forwarded as id, id3, id2. The caller's third value therefore
     * goes second and the second goes third; for example, (a, b, c) reaches the service as (a, c,
     * b).
     */
    public void getCash(Context context, String id, String id2, String id3, ApiCallback callback) {
        Call<JsonObject> call = mServer.getCash(id, id3, id2);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }



    public void getUserBindStatus(Context context, String id, ApiCallback callback) {
        Call<JsonObject> call = mServer.getUserBindStatus(id);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    /**
     * Unlike getCash, all three identifiers keep their parameter order here.
     */
    public void setPayPassword(Context context, String id, String id2, String id3, ApiCallback callback) {
        Call<JsonObject> call = mServer.setPayPassword(id, id2, id3);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }
    public void getTaskReward(Context context,String id, ApiCallback callback) {
        Call<JsonObject> call = mServer.getTaskReward(id);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    public void sgin(Context context, String id, ApiCallback callback) {
        Call<JsonObject> call = mServer.sgin(id);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }

    public void getTodaySginData(Context context, ApiCallback callback) {
        Call<JsonObject> call = mServer.getTodaySginData();
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }

    /**
     * id goes first and the page size second. No type or status argument is sent.
     */
    public void getMyRechargeCordsList(Context context, String id, ApiCallback callback) {
        Call<JsonObject> call = mServer.getMyRechargeCordsList(id, MyConfig.pager + "");
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    /**
     * Takes no page from the caller. The service always receives type, the page size and the
     * literal "1" third, so repeated calls with the same type send the same arguments.
     */
    public void getMyPointCords(Context context,String type, ApiCallback callback) {
        Call<JsonObject> call = mServer.getMyPointCords(type, MyConfig.pager + "","1");
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    /**
     * Same shape as getMyRechargeCordsList: id first, then the configured page size.
     */
    public void getMyPointExchangeCords(Context context, String id, ApiCallback callback) {
        Call<JsonObject> call = mServer.getMyPointExchangeCords(id, MyConfig.pager + "");
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    public void getMyWiyhdrawalCordsList(Context context, String id, ApiCallback callback) {
        Call<JsonObject> call = mServer.getMyWiyhdrawalCordsList(id, MyConfig.pager + "");
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    public void getRoateGameCordDetail(Context context, String id, ApiCallback callback) {
        Call<JsonObject> call = mServer.getRoateGameCordDetail(id);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }

    /**
     * The four identifiers are forwarded unchanged, in parameter order.
     */
    public void receiveGif(Context context, String id, String id2,String id3,String id4, ApiCallback callback) {
        Call<JsonObject> call = mServer.receiveGif(id, id2,id3,id4);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    public void getMyMoneyDetail(Context context, String id, ApiCallback callback) {
        Call<JsonObject> call = mServer.getMyMoneyDetail(id);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    public void getMyWithdrawalDetail(Context context, String id, ApiCallback callback) {
        Call<JsonObject> call = mServer.getMyWithdrawalDetail(id);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }

    public void getShareMoudle(Context context, ApiCallback callback) {
        Call<JsonObject> call = mServer.getShareMoudle();
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    /**
     * The page size is inserted in second position, which moves id2 and id3 to third and fourth.
     * For example, ("2", x, y) reaches the service as ("2", pager, x, y).
     */
    public void getMyfriendsList(Context context,String id,String id2,String id3, ApiCallback callback) {
        Call<JsonObject> call = mServer.getMyfriendsList(id, MyConfig.pager + "",id2,id3);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    /**
     * Sends an empty string literal. No version value is taken from the caller.
     */
    public void getVersionCheck(Context context, ApiCallback callback) {
        Call<JsonObject> call = mServer.getVersionCheck("");
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }



    /**
     * Also sends an empty string literal as its only argument.
     */
    public void getMyShareData(Context context, ApiCallback callback) {
        Call<JsonObject> call = mServer.getMyShareData("");
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }


    public void getFriendsIncomeData(Context context, String id, ApiCallback callback) {
        Call<JsonObject> call = mServer.getFriendsIncomeData(id);
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }

    /**
     * Takes no arguments besides context and callback and forwards none to the service.
     */
    public void getShopIncomeData(Context context,  ApiCallback callback) {
        Call<JsonObject> call = mServer.getShopIncomeData();
        call.enqueue(new RetrofitCallback<JsonObject>(callback, context));
    }




}
