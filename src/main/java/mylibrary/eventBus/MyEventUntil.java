/*
 * Wraps the default EventBus. creat and finish register or unregister a subscriber only when its
 * current state calls for it, so calling either one twice does not throw. Each post overload
 * builds a MyEventMessage with the given code, fills one or two extra fields and posts it.
 */
package mylibrary.eventBus;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 注册、注销和发送
 */
public class MyEventUntil {

    /**
     * 注册，已注册过的不再重复注册
     */
    public static void creat(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void finish(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * Only the code is set: postion and error stay 0, and content and object stay null.
     */
    public static void post(int code) {
        EventBus.getDefault().post(new MyEventMessage(code));
    }

    public static void post(int code, int postion) {
        MyEventMessage message = new MyEventMessage(code);
        message.setPostion(postion);
        EventBus.getDefault().post(message);
    }

    public static void post(int code, String content) {
        MyEventMessage message = new MyEventMessage(code);
        message.setContent(content);
        EventBus.getDefault().post(message);
    }

    public static void post(int code, Object object) {
        MyEventMessage message = new MyEventMessage(code);
        message.setObject(object);
        EventBus.getDefault().post(message);
    }

    /**
     * Reports a result together with a flag: error is 0 for success and 1 for failure, as
     * MyEventMessage defines it.
     */
    public static void post(int code, Object object, int error) {
        MyEventMessage message = new MyEventMessage(code);
        message.setObject(object);
        message.setError(error);
        EventBus.getDefault().post(message);
    }
}
