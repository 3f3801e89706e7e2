/*
 * UI event: type 1 asks the main-screen Activity to close, and type 2 concerns read and unread
 * messages. Up to two payloads are passed to BaseEvent.
 */
package anda.travel.driver.event;

/**
 * <p>UI变化相关事件</p>
 */

public class UIEvent extends BaseEvent {

    /** 关闭主界面的Activity*/
    public static final int TYPE_1 = 1;

    /** 已读、未读消息 */
    public static final int TYPE_2 = 2;

    public UIEvent(int type) {
        super(type);
    }

    public UIEvent(int type, Object data) {
        super(type, data);
    }

    public UIEvent(int type, Object data, Object data2) {
        super(type, data,data2);
    }
}
