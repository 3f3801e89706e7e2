/*
 * Cleans identity-number input down to digits and the letter X.
 */
package anda.travel.driver.util;

/**
 * 身份证号输入过滤
 */
public class FilterUtils {

    /**
     * 只保留数字与字母X（身份证号末位校验码）
     */
    public static String filterInvalidChars(String str) {
        if (str == null) {
            return "";
        }
        // Lowercase x is kept as typed, e.g. "12 3x-" gives "123x".
        return str.replaceAll("[^0-9xX]", "");
    }
}
