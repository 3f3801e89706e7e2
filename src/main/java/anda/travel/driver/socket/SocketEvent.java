/*
 * Event posted on EventBus for SocketService, which handles it on the main thread; type picks the
 * action and data carries its argument, with none for TYPE_103.
 */
package anda.travel.driver.socket;

import anda.travel.driver.event.BaseEvent;

/**
 * <p>发给 SocketService 的事件</p>
 */
public class SocketEvent extends BaseEvent {

    /** 请求订单的位置和里程（data = orderUuid），回复以 OrderEvent(4) 发出 */
    public static final int TYPE_101 = 101;

    /** 立即上传行程点（data = UploadOrderEntity） */
    public static final int TYPE_102 = 102;

    /** 清除当前行程 */
    public static final int TYPE_103 = 103;

    public SocketEvent(int type) {
        super(type);
    }

    public SocketEvent(int type, Object data) {
        super(type, data);
    }
}
