package mylibrary.myuntil;

import java.io.Closeable;
import java.io.IOException;

/**
 * 输入处理
 */
public class Utils {

    /**
     * 去掉所有空白，如手机号 "138 1234 5678" -> "13812345678"
     */
    public static String formatString(String str) {
        if (str == null) {
            return "";
        }
        return str.replaceAll("\\s", "");
    }

    /**
     * Closes a stream, if there is one, printing rather than throwing a failure to close.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
