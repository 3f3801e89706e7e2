package anda.travel.driver.socket;

import anda.travel.driver.data.entity.OrderEntity;

/**
 * One push from the server (the "push" of a PUSH frame). For order pushes type is the OrderEvent
 * type it is posted as; the other codes are below.
 */
public class SocketPushContent {

    /** 新订单（抢单） */
    public static final int NEW_ORDER = 10001;
    /** 平台指派的订单（直接接单） */
    public static final int ASSIGNED = 10002;
    /** 调度开始（data.dispatch：uuid, address, lat, lng） */
    public static final int DISPATCH_START = 40001;
    /** 调度结束 */
    public static final int DISPATCH_END = 40002;
    /** 上下班：DUTY + DutyEvent 的类型 */
    public static final int DUTY = 50000;
    /** 账号已停用，被强制下线 */
    public static final int ACCOUNT_DISABLED = 60003;
    /** 在其它设备登录，被强制下线 */
    public static final int KICKED_OUT = 60005;
    /** 消息（title, content, linkUrl, pushTime）：类型为 msgType，没有时为 type - MESSAGE */
    public static final int MESSAGE = 70000;

    public int type;
    public String uuid;
    public String orderUuid;
    public Data data;
    public String title;
    public String content;
    public String linkUrl;
    public Long pushTime;
    public Integer msgType;
    public String typeStr;

    public static class Data {
        public String orderUuid;
        public OrderEntity orderDetailBean;
        public String msg;
    }
}
