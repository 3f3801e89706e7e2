package anda.travel.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Money and number display: two decimals, or as few as needed when not kept. */
public class NumberUtil {
    public static String format(double value) {
        return format(value, true);
    }

    /** keepZero true always shows two decimals; false drops trailing zeros (12.50 → 12.5, 3.00 → 3). */
    public static String format(double value, boolean keepZero) {
        BigDecimal decimal = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP);
        if (keepZero) {
            return decimal.toPlainString();
        }
        decimal = decimal.stripTrailingZeros();
        return decimal.scale() < 0 ? decimal.setScale(0).toPlainString() : decimal.toPlainString();
    }

    public static String formatCost(double value, boolean keepZero) {
        return format(value, keepZero);
    }

    public static String formatMoney(double value) {
        return format(value, true);
    }

    public static String formatNumber(Double value, boolean keepZero) {
        return format(value == null ? 0 : value, keepZero);
    }
}
