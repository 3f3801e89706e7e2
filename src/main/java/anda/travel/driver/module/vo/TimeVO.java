/*
 * Splits epoch milliseconds into year, month, day and hour with Calendar in the device's default
 * time zone, keeps the raw milliseconds, and formats the result to the hour.
 */
package anda.travel.driver.module.vo;

import java.util.Calendar;
import java.util.Locale;

/**
 * A point in time split into its fields (month counts from 1).
 */
public class TimeVO {

    public int year;
    public int month;
    public int day;
    public int hour;
    public long timeStmap;

    public static TimeVO createFrom(Long time) {
        // A null Long gives a null TimeVO instead of throwing on unboxing.
        return time == null ? null : createFrom(time.longValue());
    }

    public static TimeVO createFrom(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        TimeVO vo = new TimeVO();
        vo.year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0 (January is 0), so 1 is added.
        vo.month = calendar.get(Calendar.MONTH) + 1;
        vo.day = calendar.get(Calendar.DAY_OF_MONTH);
        vo.hour = calendar.get(Calendar.HOUR_OF_DAY);
        vo.timeStmap = time;
        return vo;
    }

    public String getStrTime() {
        // Minutes always print as 00, and month, day and hour are padded to two digits, e.g. hour
        // 9 prints as 09.
        return String.format(Locale.CHINA, "%d-%02d-%02d %02d:00", year, month, day, hour);
    }
}
