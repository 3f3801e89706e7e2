/*
 * Formats times as text with SimpleDateFormat in the default locale and time zone. Every overload
 * ends in format(Date, String), which returns "" for a null Date.
 */
package anda.travel.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static final String DATE_TIME = "yyyy-MM-dd HH:mm";

    public static String format(long time) {
        return format(time, DATE_TIME);
    }

    public static String format(long time, String pattern) {
        return format(new Date(time), pattern);
    }

    public static String format(Date date, String pattern) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads.
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatDate(long time, String pattern) {
        return format(time, pattern);
    }

    public static String formatDateTime(long time) {
        return format(time, DATE_TIME);
    }
}
