/*
 * Formats prices as text with exactly two decimals, rounding half up.
 */
package com.alberio.yaoxia.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DoubleUtils {

    /**
     * A price with two decimals, rounded half up: 3.005 gives "3.01", 2 gives "2.00".
     */
    public static String getTwoDecimal(double value) {
        // Going through String.valueOf keeps 3.005 as written. new BigDecimal(3.005) would take
        // the binary value just below it and round to 3.00.
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String getTwoDecimal(BigDecimal value) {
        return (value == null ? BigDecimal.ZERO : value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * A price given as text; empty or not a number gives "0.00".
     */
    public static String getTwoDecimal(String value) {
        return getTwoDecimal(BigDecimalUtil.str2BigDecimal(value));
    }
}
