/*
 * Network state event: type 1 when the connection drops, type 2 when it comes back. It carries up
 * to two optional payloads, which are passed to BaseEvent.
 */
package anda.travel.driver.event;

/**
 *<p>描述：网络状态变化</p>
 *
 */

public class NetworkEvent extends BaseEvent {

    /** 网络断开*/
    public static final int TYPE_1 = 1;
    /** 网络连通*/
    public static final int TYPE_2 = 2;


    public NetworkEvent(int type) {
        super(type);
    }

    public NetworkEvent(int type, Object data) {
        super(type, data);
    }

    public NetworkEvent(int type, Object data, Object data2) {
        super(type, data,data2);
    }
}
