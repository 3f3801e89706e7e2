/*
 * Dispatch event: type 1 when a new order arrives, type 2 when a driver comes online. It carries
 * up to two payloads, so extra2 always stays null.
 */
package anda.travel.driver.event;

/**
 * <p>司机派单 事件</p>
 */

public class DispatchEvent extends BaseEvent {

    /** 新订单来了 */
    public static final int TYPE_1 = 1;
    /** 有司机上线 */
    public static final int TYPE_2 = 2;

    public DispatchEvent(int type) {
        super(type);
    }

    public DispatchEvent(int type, Object data) {
        super(type, data);
    }

    public DispatchEvent(int type, Object data, Object data2) {
        super(type, data,data2);
    }

}
