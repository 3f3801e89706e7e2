/*
 * Turns null into a default: "" for strings and 0 for Double and Integer. getString, toStr and
 * toText behave exactly like getValue.
 */
package anda.travel.utils;

/** Null-safe reads of boxed and nullable values. */
public class TypeUtil {
    public static String getValue(String value) {
        return value == null ? "" : value;
    }

    public static String getString(String value) {
        return getValue(value);
    }

    public static String toStr(String value) {
        return getValue(value);
    }

    public static String toText(String value) {
        return getValue(value);
    }

    public static double getDouble(Double value) {
        return value == null ? 0 : value;
    }

    public static int getInt(Integer value) {
        return value == null ? 0 : value;
    }
}
