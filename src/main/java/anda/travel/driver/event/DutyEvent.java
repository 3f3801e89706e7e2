/*
 * Duty event for going off duty (type 1) or on duty (type 2). Types 11, 12, 21 and 22 mark a true
 * or false state of the pause validity period, and the first digit matches the duty type. Up to
 * two payloads reach BaseEvent.
 */
package anda.travel.driver.event;

/**
 * <p>[司机端]上下班相关事件</p>
 */

public class DutyEvent extends BaseEvent {

    /** 下班 */
    public static final int TYPE_1 = 1;
    /** 上班 */
    public static final int TYPE_2 = 2;
    /** true 下班暂停有效期 */
    public static final int TYPE_11 = 11;
    /** false 下班暂停有效期 */
    public static final int TYPE_12 = 12;
    /** true 上班暂停有效期 */
    public static final int TYPE_21 = 21;
    /** false 上班暂停有效期 */
    public static final int TYPE_22 = 22;

    public DutyEvent(int type) {
        super(type);
    }

    public DutyEvent(int type, Object data) {
        super(type, data);
    }

    public DutyEvent(int type, Object data, Object extra) {
        super(type, data, extra);
    }
}
