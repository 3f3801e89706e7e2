package anda.travel.driver.event;

/**
 * Account events: 3 and 4 close the identity screen, 4 = logged out, 5 = kicked out (token expired
 * or logged in elsewhere).
 */
public class UserEvent extends BaseEvent {

    public static final int TYPE_3 = 3;

    /** 被强制下线 */
    public static final int KICKED_OUT = 5;

    public UserEvent(int type) {
        super(type);
    }

    public UserEvent(int type, Object data) {
        super(type, data);
    }
}
