/*
 * Sets up the shared Retrofit client that talks to the app's backend, and turns responses back
 * into simple success, error or failure callbacks. On the way out, an OkHttp interceptor adds
 * device and user headers to every request, signs it with HMAC-SHA256, and replaces any form body
 * with one XXTEA-encrypted field. On the way back, RetrofitCallback reads the X-ECAPI response
 * headers, stores a renewed token, decrypts the payload when needed, and on a login error clears
 * the user data and opens the login screen. A single Gson instance with lenient parsing and custom
 * adapters is built lazily and shared by the Retrofit converter.
 */
package mylibrary.httpuntil;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.Proxy;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseApi {

    /**
     * Static and shared by every BaseApi, so each construction replaces the instance that all
     * users of this field see.
     */
    protected static Retrofit mRetrofit = null;
    private static Gson gson;


    /**
     * Each construction builds a fresh client from the base URL, the cached Gson and a new OkHttp
     * client carrying the signing interceptor.
     */
    public BaseApi() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(MyConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(buildGson()))
                .client(getheaders())
                .build();
    }

    /**
     * The Gson is built on the first call and reused after that. Each adapter is registered for
     * both the boxed and the primitive type, so fields declared either way are read through it.
     */
    public static Gson buildGson() {
        if (gson == null) {
            gson = new GsonBuilder()
                    .registerTypeAdapter(Integer.class, new IntegerDefault0Adapter())
                    .registerTypeAdapter(int.class, new IntegerDefault0Adapter())
                    .registerTypeAdapter(Double.class, new DoubleDefault0Adapter())
                    .registerTypeAdapter(double.class, new DoubleDefault0Adapter())
                    .registerTypeAdapter(Long.class, new LongDefault0Adapter())
                    .registerTypeAdapter(long.class, new LongDefault0Adapter())
                    .registerTypeAdapter(Boolean.class, new BooleanDefault0Adapter())
                    .registerTypeAdapter(boolean.class, new BooleanDefault0Adapter())
                    .registerTypeAdapter(String.class, new StringDefault0Adapter())
                    .setLenient()           //json宽松
                    .create();
        }
        return gson;
    }


    /**
     * Returns a new client on each call. Proxy.NO_PROXY makes it connect directly and ignore any
     * system proxy setting.
     */
    public static OkHttpClient getheaders() {
        return new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request newRequest = setheaders(chain.request());
                        return chain.proceed(newRequest);
                    }
                }).proxy(Proxy.NO_PROXY)
                .build();
    }

    /**
     * Rebuilds the request with identity headers and a signature, and encrypts the form body if
     * there is one. A request with no body skips to the final else branch and is signed over the
     * timestamp alone.
     */
    public static Request setheaders(Request request) {

        String model = Build.MODEL;
        // The string concatenation turns a null token into the text "null" instead of failing on a
        // null header value.
        String token = ""+new UserDataSave().getToken();
        String timestamp = "" + new ConfigDataSave().get_timestamp();
        String httpagent = "Platform/Android, Device/" + model + ", Lang/" + UserAgent.getInstance().lang + ", ScreenWidth/" + UserAgent.getInstance().width + ", ScreenHeight/" + UserAgent.getInstance().height + ", timestamp/" + timestamp;
        String udid = ""+new OnlyOneDataSave().getObjectid();
        String SerialNumber = ""+new OnlyOneDataSave().getSerialNumber();
        String IMEI = ""+new OnlyOneDataSave().getIMEI();
        // Sent as "lat-lng", both values joined with a hyphen.
        String location = new OnlyOneDataSave().get_location_lat() + "-" + new OnlyOneDataSave().get_location_lng();
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.addHeader("X-ECAPI-Authorization", token);
        requestBuilder.addHeader("X-ECAPI-UserAgent", httpagent);
        requestBuilder.addHeader("X-ECAPI-UDID", udid);
        requestBuilder.addHeader("X-ECAPI-location", location);
        requestBuilder.addHeader("X-ECAPI-Ver", MyConfig.VERNAME);
        requestBuilder.addHeader("X-ECAPI-SerialNumber",SerialNumber);
        requestBuilder.addHeader("X-ECAPI-IMEI",IMEI);


        FormBody formBody = (FormBody) request.body();
        if (formBody != null) {
            Map<String, String> bodyMap = new HashMap<>();
            FormBody.Builder formBuilder = new FormBody.Builder();
            for (int i = 0; i < formBody.size(); i++) {
                String value;
                try {
                    // Re-encodes each already-encoded value with URLEncoder, then rewrites the
                    // result into RFC 3986 style. For example "a b*~" becomes "a+b*%7E", and the
                    // replaces turn that into "a%20b%2A~".
                    value = URLEncoder.encode(formBody.encodedValue(i), "UTF-8")
                            .replace("*", "%2A")
                            .replace("+", "%20")
                            .replace("%7E", "~");
                } catch (UnsupportedEncodingException e) {
                    value = formBody.encodedValue(i);
                }
                // A HashMap keeps only the last value of a field name that appears twice.
                bodyMap.put(formBody.encodedName(i), value);
            }

            // HashMap order is undefined, so the entries are sorted by name to give the signer and
            // the server the same string.
            List<Map.Entry<String, String>> weatherList = new ArrayList<>(bodyMap.entrySet());
            //对数组进行排序
            Collections.sort(weatherList, new Comparator<Map.Entry<String, String>>() {
                @Override
                public int compare(Map.Entry<String, String> lhs, Map.Entry<String, String> rhs) {
                    //按参数名升序
                    return lhs.getKey().toString().compareTo(rhs.getKey());
                }
            });
            StringBuilder cacheStr = new StringBuilder();
            //拼接签名串
            for(int i=0;i<weatherList.size();i++){
                // HashMap entries print as "name=value", so two fields give "a=1&b=2&" before the
                // trailing ampersand is cut off.
                cacheStr.append(weatherList.get(i).toString()+"&");
            }

            // Empty only when the form has no fields.
            if(cacheStr.length() > 0){

                String body = cacheStr.substring(0,cacheStr.lastIndexOf("&"));
                // Seconds since the epoch, sent alongside the signature so the server can
                // recompute it.
                String timestampSign = "" + System.currentTimeMillis() / 1000;
                // The signed text is timestamp + sorted body + serial number. For example, time
                // 1700000000, body "a=1" and serial "S" are signed as "1700000000a=1S".
                String sign = HmacSHA256.getHmacSHA256(timestampSign + body + SerialNumber,MyConfig.APP_SGIN_KEY);

                requestBuilder.addHeader("X-ECAPI-Sign",sign+","+timestampSign);

                // The plain joined string is replaced by its XXTEA-encrypted Base64 form, which
                // becomes the only field, named "x", in the new body.
                body = XXTEA.encryptToBase64String(body,MyConfig.APP_KEY);

                formBuilder.add("x",body);
            }else {
                // An empty form is still signed, over timestamp and serial number, and header()
                // replaces rather than appends the sign header.
                String timestampSign = "" + System.currentTimeMillis() / 1000;
                String sign = HmacSHA256.getHmacSHA256(timestampSign+SerialNumber,MyConfig.APP_SGIN_KEY);
                requestBuilder.header("X-ECAPI-Sign", sign+","+timestampSign);
            }

            // Swaps in the rebuilt body and keeps the original method. The original fields are
            // gone from the request and travel only inside "x".
            requestBuilder.method(request.method(), formBuilder.build());
        } else {
            String timestampSign = "" + System.currentTimeMillis() / 1000;
            String sign = HmacSHA256.getHmacSHA256(timestampSign,MyConfig.APP_SGIN_KEY);
            requestBuilder.header("X-ECAPI-Sign", sign+","+timestampSign);
        }
        return requestBuilder.build();
    }


    /**
     * Turns the X-ECAPI headers of a response into ApiCallback calls. The context must be an
     * Activity. Otherwise the cast throws, and the catch below reports it through onFailure.
     */
    protected class RetrofitCallback<T> implements Callback<T> {

        /**
         * Supplied per call. The context is used for the destroyed check, toasts and starting the
         * login screen.
         */
        private ApiCallback<T> mCallback;
        private Context context;

        public RetrofitCallback(ApiCallback<T> callback, Context con) {
            this.mCallback = callback;
            this.context = con;
        }

        @Override
        public void onResponse(Call<T> call, retrofit2.Response<T> response) {
            try {
                // Any non-2xx HTTP status goes straight to onFailure, and the ECAPI headers are
                // not read.
                if (!response.isSuccessful()) {
                    mCallback.onFailure();
                    return;
                }
                // When the screen is already destroyed, no callback fires at all.
                if (((Activity) context).isDestroyed()) {
                    return;
                }

                // A non-empty X-New-Authorization header replaces the stored token, so later
                // requests carry it.
                String authorization = response.headers().get("X-New-Authorization");
                if(authorization!=null&&authorization.length()>0){
                    UserDataSave userDataSave = new UserDataSave();
                    userDataSave.setToken(authorization);
                }
                // A missing error code header becomes the text "null", which is not "0", so the
                // response takes the error branch.
                String code = ""+response.headers().get("X-ECAPI-ErrorCode");
                if (code.equals("0")){

                    String body = ""+response.body();
                    if(StringUtil.isEmpty(body)){
                        mCallback.onFailure();
                        return;
                    }
                    String Crypt = ""+response.headers().get("X-ECAPI-Crypt");
                    // Crypt "2" means the body is used as it stands. A missing or other value
                    // means the body is a BaseBean whose data field is XXTEA-decrypted with
                    // APP_KEY.
                    if(StringUtil.isEmpty(Crypt)||!Crypt.equals("2")){

                        // A plain Gson is used here, not the lenient one from buildGson.
                        BaseBean baseBean = new Gson().fromJson(body,BaseBean.class);
                        if(baseBean==null){
                            mCallback.onFailure();
                            return;
                        }

                        String data = XXTEA.decryptBase64StringToString(baseBean.getData(),MyConfig.APP_KEY.getBytes());

                        MyLog.i("Data(result)=====" + data);

                        mCallback.onSuccess(data);
                   }else {

                        mCallback.onSuccess(body);
                        MyLog.i("Data(res)=====" + response.body());
                    }
                }else {
                    // The description is URL-decoded first. onError runs before any code-specific
                    // handling, so the caller hears about login errors too.
                    String ErrorDesc = StringUtil.toURLDecoded(response.headers().get("X-ECAPI-ErrorDesc"));
                    mCallback.onError(code,ErrorDesc);


                    // Codes 10001 and 10002 clear the stored user data but keep the phone number,
                    // and open the login screen only while the islogin flag is not "1".
                    switch (code){
                        case "10001"://用户未登录
                        case "10002"://用户已经退出登录
                            //清空用户数据，保留手机号，跳转登录
                            String phone = new UserDataSave().getphone();
                            new UserDataSave().clear();
                            new UserDataSave().setphone(phone);
                            if(!new OnlyOneDataSave().getislogin().equals("1")){
                                new OnlyOneDataSave().setislogin("1");
                                Activity activity = (Activity) context;
                                if(activity!=null){
                                    // From a screen whose class name contains MainActivity, the
                                    // login route is started without the extra true argument, and
                                    // from any other screen with it.
                                    if(activity.getLocalClassName().contains("MainActivity")){
                                        MyArouterUntil.start(context,"/user/UserLoginActivity");
                                    }else {
                                        MyArouterUntil.start(context,"/user/UserLoginActivity",true);
                                    }
                                }else {
                                    MyArouterUntil.start(context,"/user/UserLoginActivity",true);
                                }
                            }
                            return;
                        // Code 20000 ends here with no toast, after onError has already run.
                        case "20000"://系统内部异常或崩溃
                           return;
                    }

                    // A toast is shown only for a non-empty description.
                    if(StringUtil.isEmpty(ErrorDesc)){
                        return;
                    }

                    ToastUtil.toastShow(context,""+ErrorDesc);
                }

            } catch (Exception e) {
                // Exceptions are caught here, printed and reported through onFailure.
                e.printStackTrace();
                // onFailure is declared to throw, so its own exception is caught and printed, and
                // none of them leave onResponse.
                try {
                    mCallback.onFailure();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        /**
         * Called for transport problems such as no connection or a timeout, before any response
         * exists.
         */
        @Override
        public void onFailure(Call<T> call, Throwable t) {
            t.printStackTrace();
            try {
                mCallback.onFailure();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * onSuccess receives the decrypted data string or the raw body, depending on the X-ECAPI-Crypt
     * header. onError receives the header error code and its decoded description. All three
     * methods may throw, and RetrofitCallback catches what they throw.
     */
    public interface ApiCallback<T> {
        void onSuccess(String id) throws Exception;

        void onError(String code,String desc) throws Exception;

        void onFailure() throws Exception;
    }
}
