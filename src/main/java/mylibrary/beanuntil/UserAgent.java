/*
 * Holds one shared set of screen width, height and language, created lazily under a lock by
 * getInstance; the fields are public and written directly.
 */
package mylibrary.beanuntil;

/**
 * User-Agent 参数：屏幕宽高与语言，在 MainActivity 中设置，请求头中读取
 */
public class UserAgent {
    private static UserAgent instance;

    public int width;
    public int height;
    public String lang;

    private UserAgent() {
    }

    public static synchronized UserAgent getInstance() {
        if (instance == null) {
            instance = new UserAgent();
        }
        return instance;
    }
}
