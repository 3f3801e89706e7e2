/*
 * Builds the date labels and half-hour slot labels for a reservation picker, and formats
 * timestamps, using the device's default time zone and locale. Date options come from dateAfter,
 * which shifts today by whole days. Slot lists come from slotsFrom, which counts 30-minute steps
 * from a start minute up to midnight. earliestSlot supplies that start by adding the lead time to
 * the current time and rounding up.
 */
package anda.travel.driver.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 时间工具：预约日期、时间段选项与时间格式化
 */
public class TimeUtils {
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    /**
     * 预约至少提前30分钟，时间段每30分钟一档
     */
    private static final int LEAD_MINUTES = 30;
    private static final int SLOT_MINUTES = 30;

    /**
     * 当前时间，如 "09:05"
     */
    public static String getCurrentTime() {
        return formatTime(System.currentTimeMillis(), "HH:mm");
    }

    public static String getToday() {
        return dateAfter(0);
    }

    public static String getTomorrow() {
        return dateAfter(1);
    }

    public static String getDayAfterTomorrow() {
        return dateAfter(2);
    }

    /**
     * 可预约日期：今天、明天、后天
     */
    public static String[] getDateOptions() {
        return new String[]{getToday(), getTomorrow(), getDayAfterTomorrow()};
    }

    /**
     * 深夜（今天已无可预约时段）：明天、后天
     */
    public static String[] getLateNightDateOptions() {
        return new String[]{getTomorrow(), getDayAfterTomorrow()};
    }

    /**
     * 最早可预约时刻起至当天结束的时间段
     */
    public static String[] getTodayTimeSlots() {
        // If the rounded start reaches 1440, this returns an empty array. For example, at 23:20
        // the lead gives 23:50, which rounds up to 1440.
        return slotsFrom(earliestSlot());
    }

    /**
     * 深夜时最早可预约时刻已到次日，时间段从次日该时刻起
     */
    public static String[] getLateNightTimeSlots() {
        // Same computation as getTodayTimeSlots. After the lead time crosses midnight, the start
        // is a small minute count, so the list begins early on the next day.
        return slotsFrom(earliestSlot());
    }

    public static String[] getFullDayTimeSlots() {
        return slotsFrom(0);
    }

    /**
     * 如 "05-20 14:30"
     */
    public static String formatTime(long time) {
        return formatTime(time, "MM-dd HH:mm");
    }

    public static String formatTime(long time, String pattern) {
        // Uses the default locale and time zone, and creates a new SimpleDateFormat on every call,
        // so no formatter is shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String formatDateTime(long time) {
        return formatTime(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 时长（毫秒）显示为 "mm:ss"，满1小时为 "h:mm:ss"
     */
    public static String formatDuration(long millis) {
        // abs makes negative durations print like positive ones. For example, 3725000 ms is 3725 s
        // with hours = 1, giving "1:02:05"; 125000 ms gives "02:05".
        long seconds = Math.abs(millis) / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    private static String dateAfter(int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so Dec 31 plus 1 day gives Jan 1.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return formatTime(calendar.getTimeInMillis(), DATE_PATTERN);
    }

    /**
     * 当前时刻加提前量后，向上取整到时间段的分钟数（0点起算；跨过零点即为次日的分钟数）
     */
    private static int earliestSlot() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, LEAD_MINUTES);
        int minutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        // Rounds up to a multiple of 30. For example, 14:05 plus 30 is 14:35, or 875 minutes, and
        // (875+29)/30*30 = 900, which is 15:00; an exact 900 stays 900. At 23:40 the lead wraps to
        // 00:10, which is 10 minutes and rounds to 30.
        return (minutes + SLOT_MINUTES - 1) / SLOT_MINUTES * SLOT_MINUTES;
    }

    private static String[] slotsFrom(int startMinutes) {
        List<String> slots = new ArrayList<>();
        // Stops before 1440, so the last label is "23:30", and a start of 0 yields 48 labels.
        for (int m = startMinutes; m < 24 * 60; m += SLOT_MINUTES) {
            slots.add(String.format(Locale.getDefault(), "%02d:%02d", m / 60, m % 60));
        }
        return slots.toArray(new String[0]);
    }
}
