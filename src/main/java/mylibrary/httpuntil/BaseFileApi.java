/*
 * Sets up one Retrofit client whose OkHttp interceptor stamps every outgoing request with device,
 * session and signature headers, and an adapter that turns each reply into one of three caller
 * notifications. Constructing an instance rebuilds the shared static mRetrofit from buildGson and
 * getheaders. setheaders runs per request inside the interceptor, so its values are read at send
 * time. RetrofitCallback reads the X-ECAPI-ErrorCode header: "0" parses the body into BaseBean,
 * XXTEA-decrypts its data with MyConfig.APP_KEY and passes the text to onSuccess. Any other code
 * goes to onError, followed by a session reset, nothing, or a toast.
 */
package mylibrary.httpuntil;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import mylibrary.arouteruntil.MyArouterUntil;
import mylibrary.beanuntil.BaseBean;
import mylibrary.beanuntil.UserAgent;
import mylibrary.dataSave.ConfigDataSave;
import mylibrary.dataSave.OnlyOneDataSave;
import mylibrary.dataSave.UserDataSave;
import mylibrary.encryption.HmacSHA256;
import org.xxtea.XXTEA;
import mylibrary.httpuntil.jsonserializeruntil.BooleanDefault0Adapter;
import mylibrary.httpuntil.jsonserializeruntil.DoubleDefault0Adapter;
import mylibrary.httpuntil.jsonserializeruntil.IntegerDefault0Adapter;
import mylibrary.httpuntil.jsonserializeruntil.LongDefault0Adapter;
import mylibrary.httpuntil.jsonserializeruntil.StringDefault0Adapter;
import mylibrary.myconfig.MyConfig;
import mylibrary.myuntil.MyLog;
import mylibrary.myuntil.StringUtil;
import mylibrary.myview.ToastUtil;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 功        能：Retrofit 封装类，统一添加请求头并解密响应数据
 */

public class BaseFileApi {

    /**
     * Static, so every BaseFileApi construction replaces the object seen by all code reading this
     * field; service proxies created from an earlier value stay bound to that earlier client.
     */
    protected static Retrofit mRetrofit;
    /**
     * Cached by buildGson: null until the first call, then shared by every later Retrofit built
     * here.
     */
    private static Gson gson;


    public BaseFileApi() {

        // Each construction builds a fresh Retrofit and a fresh OkHttpClient; the base URL comes
        // from MyConfig.BASE_URL and replies are converted with the Gson from buildGson.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(MyConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(buildGson()))
                .client(getheaders())
                .build();

    }



    /**
     * Creates the Gson on the first call and returns the same object afterwards. Primitive and
     * boxed forms of each numeric and boolean type, plus String, are given the same adapter class,
     * so both forms of a field decode alike; setLenient lets the parser accept JSON that strict
     * mode rejects.
     */
    public static Gson buildGson() {
        if (gson == null) {
            gson = new GsonBuilder()
                    .registerTypeAdapter(int.class, new IntegerDefault0Adapter())
                    .registerTypeAdapter(Integer.class, new IntegerDefault0Adapter())
                    .registerTypeAdapter(double.class, new DoubleDefault0Adapter())
                    .registerTypeAdapter(Double.class, new DoubleDefault0Adapter())
                    .registerTypeAdapter(long.class, new LongDefault0Adapter())
                    .registerTypeAdapter(Long.class, new LongDefault0Adapter())
                    .registerTypeAdapter(boolean.class, new BooleanDefault0Adapter())
                    .registerTypeAdapter(Boolean.class, new BooleanDefault0Adapter())
                    .registerTypeAdapter(String.class, new StringDefault0Adapter())
                    .setLenient()
                    .create();
        }
        return gson;
    }

    /**
     * function:创建带请求头拦截器的OkHttpClient
     */
    public static OkHttpClient getheaders() {

        //拦截器
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Runs for every call made through this client, so the token and location headers
                // reflect storage when the request is sent, not when the client was built.
                Request request = chain.request();
                // OkHttp requests are immutable and setheaders returns a new one built from
                // newBuilder, so the result must be reassigned before proceeding or the headers
                // are lost.
                request = setheaders(request);
                return chain.proceed(request);
            }
        };

        // Only the header interceptor is installed; timeouts and other settings keep OkHttp's
        // defaults.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .build();
        return okHttpClient;
    }
    /**
     * function:初始化头部参数
     */
    public static Request setheaders(Request request) {
        String model = Build.MODEL;
        // Prefixing with "" turns a null token into the text "null" rather than a null header
        // value; the stored timestamp and the IMEI below are handled the same way.
        String xecapi_authorization = "" + new UserDataSave().getToken();      // 授权码
        // This stored timestamp feeds only the UserAgent text; the signature further down uses the
        // current clock instead.
        String _timestamp = "" + new ConfigDataSave().get_timestamp();
        // Comma-separated name/value pairs, e.g. model "M1", language "zh", a 1080 by 2340 screen
        // and stored timestamp "99" give "Platform/Android, Device/M1, Lang/zh, ScreenWidth/1080,
        // ScreenHeight/2340, timestamp/99".
        String X_ECAPI_UserAgent = "Platform/Android, Device/" + model + ", Lang/" + UserAgent.getInstance().lang + ", ScreenWidth/" + UserAgent.getInstance().width + ", ScreenHeight/" + UserAgent.getInstance().height + ", timestamp/" + _timestamp;
        // Latitude and longitude joined by a hyphen, e.g. 30.5 and 114.2 give "30.5-114.2"; a
        // negative longitude puts two hyphens side by side.
        String location = new OnlyOneDataSave().get_location_lat() + "-" + new OnlyOneDataSave().get_location_lng();       // 经纬度
        // Passed as returned, without the "" prefix, so this value and the serial number must be
        // non-null: OkHttp's addHeader rejects null values.
        String _X_ECAPI_UDID = new OnlyOneDataSave().getObjectid();
        String _X_ECAPI_SerialNumber = new OnlyOneDataSave().getSerialNumber();
        String _X_ECAPI_IMEI = ""+new OnlyOneDataSave().getIMEI();
        String _X_ECAPI_Ver = MyConfig.VERNAME;


        //添加头部参数
        Request.Builder requestBuilder = request.newBuilder();
        //授权码
        requestBuilder.addHeader("X-ECAPI-Authorization", xecapi_authorization);

        // 平台,设备,语言,屏幕宽,屏幕高,时间戳
        requestBuilder.addHeader("X-ECAPI-UserAgent", X_ECAPI_UserAgent);
        //设备ID
        requestBuilder.addHeader("X-ECAPI-UDID", _X_ECAPI_UDID);
        //定位经纬度
        requestBuilder.addHeader("X-ECAPI-location", location);
        //版本号
        requestBuilder.addHeader("X-ECAPI-Ver", _X_ECAPI_Ver);
        // 序列号
        requestBuilder.addHeader("X-ECAPI-SerialNumber", _X_ECAPI_SerialNumber);
        // IMEI
        requestBuilder.addHeader("X-ECAPI-IMEI", _X_ECAPI_IMEI);

        //配置服务器加密验证头： 计算签名==公式：HMACSHA256(当前时间戳/1000，app_sign_key)
        String timestamp = ""+System.currentTimeMillis()/1000;
        // The seconds value above is whole seconds, e.g. 12345678 ms gives "12345"; it is signed
        // with this key from MyConfig.
        String app_sgin_key = MyConfig.APP_SGIN_KEY;
        // Argument order matters here: the seconds string goes first and the key second.
        String sum = HmacSHA256.getHmacSHA256(timestamp,app_sgin_key);
        // The header carries the digest, a comma and the exact seconds string that was signed,
        // e.g. "<digest>,12345".
        String sign = sum + "," + timestamp;
        //加密参数
        requestBuilder.header("X-ECAPI-Sign", sign);

        // The sign header is set with header(), which replaces any existing value, whereas the
        // addHeader calls above append, so a request that already carries one of those headers
        // would send it twice.
        request = requestBuilder.build();

        return request;
    }
    /**
     * 网络请求回调的接口：请求成功后回调onSuccess并返回解密后的数据，服务器返回错误码时回调onError，请求失败时回调onFailure
     * @param <T>
     */
    public interface ApiCallback<T>{
        /**
         * Receives the decrypted plaintext of BaseBean's data field, not the raw body.
         */
        void onSuccess(String data) throws Exception;
        /**
         * Called for a null body or bean, for any exception while handling a reply, and for
         * transport failures.
         */
        void onFailure() throws Exception;
        /**
         * error_code is the raw header text, which is "null" when the header is absent; error_desc
         * has been URL-decoded.
         */
        void onError(String error_code,String error_desc) throws Exception;
    }

    /**
     * Retrofit回调，处理错误码、解密数据并转发给ApiCallback
     * @param <T> 这个是返回数据的泛型，根据你当前请求什么类型来确定返回类型
     */
    protected class RetrofitCallback<T> implements Callback<T> {

        private ApiCallback<T> mCallback;
        private Context context;
        /**
         * RetrofitCallback is a non-static inner class, so creating one needs an enclosing
         * BaseFileApi instance; the context is later used for navigation and toasts.
         */
        public RetrofitCallback(ApiCallback<T> callback, Context context) {
            mCallback = callback;
            this.context = context;
        }
        @Override
        public void onResponse(Call<T> call, retrofit2.Response<T> response) {
            try {
                // With no context the reply is dropped and none of the three callbacks fire.
                if (context == null)
                    return;
                // A missing header yields the string "null", which is not "0" and therefore takes
                // the error branch.
                String error_code = "" + response.headers().get("X-ECAPI-ErrorCode");
                if (error_code.equals("0")) {
                    // Only "0" means success. A null body reports onFailure and returns.
                    if (response.body() == null) { mCallback.onFailure(); return; }
                    //XXTEA解密
                    BaseBean bean = new Gson().fromJson("" + response.body(), BaseBean.class);
                    // The body was turned into text through its toString and parsed by a plain new
                    // Gson, not the one from buildGson, so its adapters and leniency do not apply;
                    // empty text parses to null, which this check catches.
                    if (bean == null) { mCallback.onFailure(); return; }
                    // A null data field becomes the text "null" before decryption; the key is
                    // APP_KEY's bytes in the platform default charset.
                    String Data = XXTEA.decryptBase64StringToString("" + bean.getData(), MyConfig.APP_KEY.getBytes());
                    MyLog.i("Data(upfile)=====" + Data);
                    mCallback.onSuccess(Data);
                } else {
                    // Decoded once, so the caller's onError and the default toast below see the
                    // same text.
                    String error_desc = StringUtil.toURLDecoded(response.headers().get("X-ECAPI-ErrorDesc"));
                    // onError fires before the side effects below, so the caller has already been
                    // told by the time the session is cleared or a toast appears.
                    mCallback.onError(error_code, error_desc);
                    switch (error_code) {
                        // Both codes clear the stored user data but save and restore the phone
                        // number, so it survives the reset.
                        case "10001":
                        case "10002":
                        {
                            //清除用户数据（保留手机号），返回登录
                            String phone = new UserDataSave().getphone();
                            new UserDataSave().clear();
                            new UserDataSave().setphone(phone);
                            // The islogin flag acts as a latch: while it stays "1", later 10001 or
                            // 10002 replies still clear data but do not open the login screen
                            // again.
                            if (!new OnlyOneDataSave().getislogin().equals("1")) {
                                new OnlyOneDataSave().setislogin("1");
                                // A non-Activity context yields null here and takes the else branch.
                                Activity activity = context instanceof Activity ? (Activity) context : null;
                                if (activity != null) {
                                    // Matching is by substring of the local class name, so any
                                    // activity whose name contains MainActivity takes the first
                                    // route; the other route passes an extra true to
                                    // MyArouterUntil.
                                    if (activity.getLocalClassName().contains("MainActivity")) {
                                        //已进入首页
                                        MyArouterUntil.start(context, "/user/UserLoginActivity");
                                    } else {
                                        //未进入首页
                                        MyArouterUntil.start(context, "/user/UserLoginActivity", true);
                                    }
                                } else {
                                    MyArouterUntil.start(context, "/user/UserLoginActivity");
                                }

                            }

                        }
                        break;
                        // 20000 is reported through onError only, with no toast and no session
                        // change.
                        case "20000":
                            break;
                        default:
                            //默认提示错误信息
                            ToastUtil.toastShow(context, "" + error_desc);
                            break;
                    }
                }
            } catch (Exception e) {
                // Exceptions thrown by ApiCallback methods also land here; the caller is told through onFailure.
                e.printStackTrace();
                // If onFailure itself throws, that exception is only printed, so nothing
                // propagates back into Retrofit.
                try {
                    mCallback.onFailure();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
        @Override
        public void onFailure(Call<T> call, Throwable t) {
            //请求失败
            t.printStackTrace();
            try{
                // The toast and onFailure share one try, so an exception from the toast skips the
                // caller's onFailure.
                ToastUtil.toastShow(context, "网络不给力");
                mCallback.onFailure();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }



}
