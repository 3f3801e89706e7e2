/*
 * Account message event: type 1 for the gesture password, type 2 for an account switch, type 3 for
 * being forced offline. Up to two payloads go to BaseEvent, so extra2 stays null.
 */
package anda.travel.driver.event;

public class MessageEvent extends BaseEvent {

    /** 手势密码*/
    public static final int TYPE_1 = 1;

    /** 切换账号*/
    public static final int TYPE_2 = 2;

    /** 被强制下线*/
    public static final int TYPE_3 = 3;

    public MessageEvent(int type) {
        super(type);
    }

    public MessageEvent(int type, Object data) {
        super(type, data);
    }

    public MessageEvent(int type, Object data, Object data2) {
        super(type, data,data2);
    }

}
