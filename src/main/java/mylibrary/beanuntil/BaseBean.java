package mylibrary.beanuntil;

/**
 * 接口返回的外层数据，data 为加密后的 Base64 字符串
 */
public class BaseBean {
    private String data;

    public String getData() {
        return data;
    }
}
