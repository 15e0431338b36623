/*
 * Format checks on mobile numbers and id-card numbers; surrounding spaces are ignored.
 */
package com.alberio.yaoxia.utils;

public class PhoneUtils {

    /**
     * A mainland mobile number: 11 digits starting with 1 and 3..9.
     */
    public static boolean isMobileNO(String mobile) {
        // matches needs the whole string: "13812345678" passes, while "12812345678" fails on its
        // second digit.
        return mobile != null && mobile.trim().matches("1[3-9]\\d{9}");
    }

    /**
     * A resident id card number: 15 digits, or 17 digits and a check digit (0-9 or X) that matches them.
     */
    public static boolean isIdCard(String card) {
        if (card == null) {
            return false;
        }
        // Upper-casing lets a lowercase x count as the check character.
        String id = card.trim().toUpperCase();
        if (id.matches("\\d{15}")) {
            return true;
        }
        if (!id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String checks = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        // The weighted sum of the first 17 digits, mod 11, indexes checks. For example, a sum of
        // 22 gives index 0, so the 18th character must be '1'.
        return checks.charAt(sum % 11) == id.charAt(17);
    }
}
