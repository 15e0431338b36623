/*
 * Null-tolerant emptiness check; whitespace-only strings count as non-empty.
 */
package com.alberio.yaoxia.mvp.chat.pickerimage.utils;

public class StringUtil {

    /** True for null or "". */
    public static boolean isEmpty(String input) {
        return input == null || input.length() == 0;
    }
}
