/*
 * Converts strings to and from Base64 of their UTF-8 bytes using NO_WRAP, so encoded text has no
 * line breaks; a null input gives "" in either direction.
 */
package mylibrary.dataSave;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 缓存的键和值都以Base64保存
 */
public class base64code {

    public static String toBase64(String str) {
        if (str == null) {
            return "";
        }
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * 没有保存过的键（null）返回 ""，与没有缓存时 BaseCache.get 一致
     */
    public static String FromBase64(String str) {
        if (str == null) {
            return "";
        }
        return new String(Base64.decode(str, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
