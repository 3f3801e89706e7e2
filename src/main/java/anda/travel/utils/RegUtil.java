/*
 * Checks that a string is exactly eleven digits beginning with 1. Null never matches, and isPhone
 * gives the same answer.
 */
package anda.travel.utils;

import java.util.regex.Pattern;

public class RegUtil {
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isPhone(String phone) {
        return isPhoneNumber(phone);
    }
}
