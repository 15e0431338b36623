/*
 * Formats an elapsed time as minutes and seconds.
 */
package com.alberio.yaoxia.utils;

import java.util.Locale;

public class ProgressTextUtils {

    /**
     * A recording time in milliseconds as "mm:ss".
     */
    public static String getProgressText(long millis) {
        long s = Math.max(0, millis / 1000);
        // Minutes are not capped at 59: 3725000 ms gives "62:05". A negative time gives "00:00".
        return String.format(Locale.CHINA, "%02d:%02d", s / 60, s % 60);
    }
}
