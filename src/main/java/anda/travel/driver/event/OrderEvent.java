package anda.travel.driver.event;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>司机接单 事件</p>
 */

public class OrderEvent extends BaseEvent {

    /** 选择时间 */
    public static final int TYPE_1 = 1;

    /** 接单成功 */
    public static final int TYPE_2 = 2;

    /** 确认上车 */
    public static final int TYPE_3 = 3;

    /** 取消订单 */
    public static final int TYPE_4 = 4;

    /** 开始行程 */
    public static final int TYPE_11 = 11;

    /** 结束行程 */
    public static final int TYPE_12 = 12;

    /** 立即确认上车 */
    public static final int TYPE_5 = 5;

    /** 高德即时单 上报司机位置 */
    public static final int TYPE_6 = 6;

    /** 其它端接单成功 */
    public static final int TYPE_100 = 100;
    /** 司机取消了订单 */
    public static final int TYPE_20201 = 20201;
    /** 司机申请司机改派 */
    public static final int TYPE_20202 = 20202;
    /** 司机申请改派 驳回 */
    public static final int TYPE_20203 = 20203;
    /** 司机拒绝 司机改派 */
    public static final int TYPE_20204 = 20204;
    /** 司机同意 司机改派 */
    public static final int TYPE_20205 = 20205;
    /** 司机到达目的地 */
    public static final int TYPE_20206 = 20206;
    /** 司机行程结束返回账单 */
    public static final int TYPE_20207 = 20207;
    /** 点击了极速抢单*/
    public static final int TYPE_30202 = 30202;
    /** 取消了极速抢单*/
    public static final int TYPE_30203 = 30203;

    /** 新消息-立即弹出订单 */
    public static final int TYPE_1111111 = 1111111;

    /**
     * Hands this instance to the default EventBus through post, so callers need no bus reference of
     * their own.
     */
    public void dispatch() {
        EventBus.getDefault().post(this);
    }

    /**
     * The codes are not declared in order: TYPE_5 and TYPE_6 come after TYPE_11 and TYPE_12. They
     * span small values, the 20201–20207 and 30202–30203 ranges, and 1111111, and all fit in an
     * int.
     */
    public OrderEvent(int type) {
        super(type);
    }

    public OrderEvent(int type, Object data) {
        super(type, data);
    }

    public OrderEvent(int type, Object data, Object data2) {
        super(type, data,data2);
    }
    /**
     * This four-argument form puts the third payload into extra2, alongside data and extra.
     */
    public OrderEvent(int type, Object data, Object data2, Object data3) {
        super(type, data,data2,data3);
    }

}
