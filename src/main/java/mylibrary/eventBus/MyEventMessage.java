/*
 * Carries one EventBus event. The code passed to the constructor cannot change later, and the
 * optional integer, text, object and error flag are set afterwards; any that are not set stay 0 or
 * null.
 */
package mylibrary.eventBus;

/**
 * EventBus 消息：code 为 MyEventConfig 中的事件码，其余为附带数据
 */
public class MyEventMessage {

    private int code;
    private int postion;//位置、页码等整数
    private String content;//文字
    private Object object;//对象
    /**
     * Stays 0, the success value, unless setError is called.
     */
    private int error;//0 成功 1 失败

    public MyEventMessage(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }
}
