/*
 * Converts between typed text and amounts, falling back to zero instead of throwing.
 */
package com.alberio.yaoxia.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalUtil {

    /**
     * The amount typed in a field; empty or not a number gives 0.
     */
    public static BigDecimal str2BigDecimal(String str) {
        if (MyStringUtils.isEmptyString(str)) {
            return BigDecimal.ZERO;
        }
        try {
            // trim lets " 12.5 " parse, while text such as "12a" throws NumberFormatException and
            // becomes 0.
            return new BigDecimal(str.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * A money amount with two decimals ("12.50"); null gives "0.00".
     */
    public static String decimal2Str(BigDecimal value) {
        // Rounds half up to two places, e.g. 12.345 gives "12.35" and 12.5 gives "12.50";
        // toPlainString never uses exponent form.
        return (value == null ? BigDecimal.ZERO : value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
