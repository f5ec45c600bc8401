/*
 * Turns a string into its MD5 digest as uppercase hexadecimal: toMD5 hashes the text, and
 * printHexBinary formats the bytes.
 */
package mylibrary.cache;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import mylibrary.myuntil.StringUtil;

public class MD5Tools {
    public static String toMD5(String text) {
        if (StringUtil.isEmpty(text))return "";
        byte[] digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(text.getBytes());
            digest = md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // If MD5 is unavailable, digest stays null and the result is the empty string.
        return printHexBinary(digest);
    }
    public static String printHexBinary(byte[] data) {
        if (data==null){
            return "";
        }
        StringBuilder r = new StringBuilder(data.length*2);
        for (byte b : data) {
            // Masking with 0xFF maps a byte of -1 to 255, printed as "FF". A 16-byte digest gives
            // 32 characters.
            r.append(String.format("%02X", new Integer(b & 0xFF)));
        }
        return r.toString();
    }
}
