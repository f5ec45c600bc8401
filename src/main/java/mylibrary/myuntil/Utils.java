package mylibrary.myuntil;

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
}
