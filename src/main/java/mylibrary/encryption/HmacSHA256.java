/*
 * Signs data with HMAC-SHA256 using the UTF-8 bytes of key and writes the 32-byte digest as
 * lowercase hex; a null data or key throws inside the try and returns "".
 */
package mylibrary.encryption;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-SHA256 签名
 */
public class HmacSHA256 {

    /**
     * @return 签名的小写十六进制字符串（64位），出错返回 ""
     */
    public static String getHmacSHA256(String data, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] bytes = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xff maps the signed byte to 0–255, so -1 prints as "ff"; %02x pads 10 to
                // "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
