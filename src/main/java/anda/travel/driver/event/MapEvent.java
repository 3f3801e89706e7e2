/*
 * Map and navigation event. Types 1 to 6 cover trip time, navigation distance, speed, fuel use and
 * estimated fare, and 101 to 107 carry live navigation readings such as speeds, fuel, total
 * mileage, NaviInfo and TravelTime. Types 202 to 208 adjust the route mileage, the passenger
 * avatar and the banner. The constructors pass up to three payloads to BaseEvent unchanged, so a
 * subscriber reads the type first and then casts data, extra or extra2 by convention.
 */
package anda.travel.driver.event;

/**
 *<p>描述：地图相关事件</p>
 *
 */

public class MapEvent extends BaseEvent {

    /** 行程时间*/
    public static final int TYPE_1 = 1;

    /** 导航距离*/
    public static final int TYPE_2 = 2;

    /** 实时速度*/
    public static final int TYPE_3 = 3;

    /** 实时油耗*/
    public static final int TYPE_4 = 4;

    /** 返回预估价*/
    public static final int TYPE_5 = 5;

    /** 绑定返回预估价*/
    public static final int TYPE_6 = 6;

    /** 当前速度*/
    public static final int TYPE_101 = 101;
    /** 平均速度*/
    public static final int TYPE_102 = 102;
    /** 平均速度*/
    public static final int TYPE_103 = 103;
    /** 油耗*/
    public static final int TYPE_104 = 104;
    /** 总里程（小数点后面两位）*/
    public static final int TYPE_105 = 105;
    /** 转向信息、前方路况信息(NaviInfo) */
    public static final int TYPE_106 = 106;
    /** 到先方预计剩余行驶时间(TravelTime)*/
    public static final int TYPE_107 = 107;

    public static final int TYPE_201 = 201;

    /** 修改route总里程*/
    public static final int TYPE_202 = 202;

    public static final int TYPE_203 = 203;

    /** 设置客人头像*/
    public static final int TYPE_204 = 204;

    /** 显示客人头像*/
    public static final int TYPE_205 = 205;

    /** 隐藏客人头像*/
    public static final int TYPE_206 = 206;

    /** 隐藏客人头像*/
    public static final int TYPE_207 = 207;

    /** 刷新banner*/
    public static final int TYPE_208 = 208;

    public MapEvent(int type) {
        super(type);
    }

    public MapEvent(int type, Object data) {
        super(type, data);
    }

    public MapEvent(int type, Object data, Object data2) {
        super(type, data,data2);
    }

    /**
     * Only this constructor fills extra2; the shorter ones leave the trailing payloads null.
     */
    public MapEvent(int type, Object data, Object data2, Object data3) {
        super(type, data,data2, data3);
    }
}
