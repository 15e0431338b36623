/*
 * Pure string building with no state. Both numbers are treated as 0 when null, and each part
 * appears only when it is above 0.
 */
package com.alberio.yaoxia.utils;

/**
 * A patient's age as text. The age is in whole years; the month age (月龄) counts the months past those years and
 * is asked for only under 3 years, so it is shown only then.
 */
public class AgeUtil {

    /**
     * Example: (30, 0) gives "30岁", (1, 6) gives "1岁6个月", (0, 5) gives "5个月", (0, 0) gives "".
     */
    public static String generateAge(Integer age, Integer moonsAge) {
        // Example: (3, 4) gives "3岁", because the months are dropped from 3 years on.
        int years = age == null ? 0 : age;
        int months = moonsAge == null ? 0 : moonsAge;
        StringBuilder sb = new StringBuilder();
        if (years > 0) {
            sb.append(years).append("岁");
        }
        if (months > 0 && years < 3) {
            sb.append(months).append("个月");
        }
        return sb.toString();
    }

    /**
     * Same text as generateAge, for the prescription drafts (empty when neither age is set).
     */
    public static String generateAge2(Integer age, Integer moonsAge) {
        return generateAge(age, moonsAge);
    }
}
