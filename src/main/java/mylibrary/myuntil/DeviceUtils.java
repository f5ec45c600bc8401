/*
 * Reads device identifiers from system settings and the telephony service, and returns a string in
 * every case rather than null.
 */
package mylibrary.myuntil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

/**
 * 设备标识
 */
public class DeviceUtils {

    /**
     * 设备唯一标识：ANDROID_ID，取不到时随机生成一个
     */
    public static String getUniqueId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // isEmpty also treats the text "null" as missing. The fallback is a 32-character hex UUID
        // that isn't stored, so each such call returns a different value.
        if (StringUtil.isEmpty(androidId)) {
            androidId = UUID.randomUUID().toString().replace("-", "");
        }
        return androidId;
    }

    /**
     * IMEI，无权限或系统不允许读取时返回 ""
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        try {
            // Any exception here or in getDeviceId, such as one from a missing permission or a
            // null service, ends in the catch.
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }
}
