package anda.travel.driver.data.entity;

/**
 * Listen setting: remind type and the appointment window as ms text (empty or null = none).
 */
public class OrderListenerEntity {

    public int remindType;
    public String appointTimeStart;
    public String appointTimeEnd;

    public int getRemindType() {
        return remindType;
    }

    public Long getStartTime() {
        return parse(appointTimeStart);
    }

    public Long getEndTime() {
        return parse(appointTimeEnd);
    }

    private static Long parse(String time) {
        if (time == null || time.isEmpty()) return null;
        return Long.valueOf(time);
    }
}
