/*
 * Driver offline event: type 1 when an offline message arrives. Types 10, 11 and 12 report already
 * offline, a timeout failure that changes state, or a network failure. Up to two payloads go to
 * BaseEvent.
 */
package anda.travel.driver.event;

/**
 * <p>司机下线 事件</p>
 */

public class OfflineEvent extends BaseEvent {

    /** 收到离线消息 */
    public static final int TYPE_1 = 1;

    /** 已经离线 */
    public static final int TYPE_10 = 10;
    /** 超时失败(修改状态) */
    public static final int TYPE_11 = 11;
    /** 网络异常失败 */
    public static final int TYPE_12 = 12;

    public OfflineEvent(int type) {
        super(type);
    }

    public OfflineEvent(int type, Object data) {
        super(type, data);
    }

    public OfflineEvent(int type, Object data, Object data2) {
        super(type, data, data2);
    }

}
