/*
 * Signals a change in the driver's payment information under type 1 or 2, with up to two payloads
 * passed to BaseEvent.
 */
package anda.travel.driver.event;

/**
 * <p>司机付款信息有变</p>
 */

public class PayEvent extends BaseEvent {

    public static final int TYPE_1 = 1;

    public static final int TYPE_2 = 2;

    public PayEvent(int type) {
        super(type);
    }

    public PayEvent(int type, Object data) {
        super(type, data);
    }

    public PayEvent(int type, Object data, Object data2) {
        super(type, data,data2);
    }

}
