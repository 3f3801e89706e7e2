/*
 * Event for an address request exchanged with the weex layer; type 1000 means fetch an address,
 * and each constructor passes its arguments unchanged to BaseEvent.
 */
package anda.travel.driver.event;

/**
 * 接口weex 交互额地址事件
 */
public class AddressEvent extends BaseEvent {

    /** 获取地址 */
    public static final int TYPE_1000 = 1000;

    public AddressEvent(int type) {
        super(type);
    }

    public AddressEvent(int type, Object data) {
        super(type, data);
    }

    public AddressEvent(int type, Object data, Object data2) {
        super(type, data,data2);
    }

    public AddressEvent(int type, Object data, Object data2, Object data3) {
        super(type, data,data2, data3);
    }

}
