/*
 * Treats null, empty and whitespace-only text alike as empty.
 */
package com.alberio.yaoxia.utils;

public class ExampleUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
