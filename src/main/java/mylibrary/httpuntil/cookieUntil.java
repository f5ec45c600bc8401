/*
 * Writes the app's request identity into the WebView cookie store. setCookies gathers the token, a
 * user-agent summary, device identifiers and the version name, and passes each name=value pair to
 * synCookies. synCookies stores the pair under MyConfig.APP_COOKIE_URL and flushes the store.
 */
package mylibrary.httpuntil;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.lorrabex.bbpig.base.MyApplication;

import mylibrary.beanuntil.UserAgent;
import mylibrary.dataSave.OnlyOneDataSave;
import mylibrary.dataSave.UserDataSave;
import mylibrary.myconfig.MyConfig;

public class cookieUntil {
    public static void synCookies(Context context, String url) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // The url parameter holds the cookie string itself, such as "X-ECAPI-Ver=" plus the
        // version name. The target address is always MyConfig.APP_COOKIE_URL.
        cookieManager.setCookie(MyConfig.APP_COOKIE_URL, url);
        CookieSyncManager.getInstance().sync();
    }
    public static void setCookies(Context context) {
        String model = Build.MODEL; // 手机型号
        String token="";
        UserDataSave userDataSave=new UserDataSave();
        // Appending to "" turns a null token into the text "null" instead of throwing. The IMEI
        // value below is built the same way.
        token+=userDataSave.getToken();
        String X_ECAPI_UserAgent="Platform/Android, Device/"+model+", Lang/"+ UserAgent.getInstance().lang +", ScreenWidth/"+UserAgent.getInstance().width +", ScreenHeight/"+UserAgent.getInstance().height;
        String X_ECAPI_UDID=new OnlyOneDataSave().getObjectid();
        String X_ECAPI_SerialNumber=new OnlyOneDataSave().getSerialNumber();
        String X_ECAPI_IMEI=""+new OnlyOneDataSave().getIMEI();
        // Each pair goes through its own synCookies call, so one setCookies call syncs the store
        // six times.
        synCookies(MyApplication.getInstance(), "X-ECAPI-Authorization=" + token);
        synCookies(MyApplication.getInstance(), "X-ECAPI-UserAgent=" + X_ECAPI_UserAgent);
        synCookies(MyApplication.getInstance(), "X-ECAPI-UDID=" + X_ECAPI_UDID);
        synCookies(MyApplication.getInstance(), "X-ECAPI-Ver=" + MyConfig.VERNAME);
        synCookies(MyApplication.getInstance(), "X-ECAPI-SerialNumber=" + X_ECAPI_SerialNumber);
        synCookies(MyApplication.getInstance(), "X-ECAPI-IMEI=" + X_ECAPI_IMEI);

    }




}
