/*
 * Gives each account type a fixed int code, read through value(); the ordinal isn't used, so the
 * codes start at 1.
 */
package mylibrary.myenum;

/**
 * 第三方账号类型，绑定/解绑时作为 vendor 传给服务器
 */
public enum ENUM_SOCIAL_VENDOR {
    WEIXIN(1),
    TAOBAO(2),
    ALIPAY(3);

    private int value;

    ENUM_SOCIAL_VENDOR(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
