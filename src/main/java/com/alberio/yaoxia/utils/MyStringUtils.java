/*
 * Stateless static helpers. generateSessionId and parseTid undo each other over
 * PATIENT_ACCOUNT_PREFIX, and replaceWeek relies on isEmptyString and WEEK_NAMES.
 */
package com.alberio.yaoxia.utils;

/**
 * String helpers shared by the screens: empty checks, IM session ids of patients, digits of .NET dates, week days.
 */
public class MyStringUtils {

    /**
     * The IM account of a patient is this prefix followed by the patient's uid.
     */
    public static final String PATIENT_ACCOUNT_PREFIX = "p";

    /**
     * Monday comes first, so day number d maps to index d-1.
     */
    private static final String[] WEEK_NAMES = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /**
     * True for null, "" and the text "null" (a missing value written into a string). Spaces count as text: the
     * screens trim input themselves where blank input should count as empty.
     */
    public static boolean isEmptyString(String str) {
        return str == null || str.length() == 0 || "null".equals(str);
    }

    /**
     * The P2P session id (IM account) of the patient with this uid.
     */
    public static String generateSessionId(String uid) {
        // The uid is trimmed: " 42 " gives "p42", and null gives the prefix alone.
        return PATIENT_ACCOUNT_PREFIX + (uid == null ? "" : uid.trim());
    }

    /**
     * The patient uid in a P2P session id made by generateSessionId; 0 when it holds none.
     */
    public static int parseTid(String sessionId) {
        if (isEmptyString(sessionId)) {
            return 0;
        }
        // An id without the prefix is parsed as it stands. "p42" and "42" both give 42, while "px"
        // throws NumberFormatException and gives 0. A number too big for an int also gives 0.
        String id = sessionId.startsWith(PATIENT_ACCOUNT_PREFIX) ? sessionId.substring(PATIENT_ACCOUNT_PREFIX.length()) : sessionId;
        try {
            return Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The digits of a value such as "/Date(631123200000+0800)/" ("631123200000"); the sign and anything after the
     * first run of digits is dropped. Null or a value without digits gives "".
     */
    public static String getNum(String str) {
        if (str == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c >= '0' && c <= '9') {
                sb.append(c);
            } else if (sb.length() > 0) {
                break;
            }
        }
        return sb.toString();
    }

    /**
     * Week days given as numbers ("1,3,7", 1 = Monday, 7 or 0 = Sunday) as names ("周一、周三、周日").
     * Parts that are not numbers 0..7 are kept as they are.
     */
    public static String replaceWeek(String week) {
        if (isEmptyString(week)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Splits on the ASCII comma, the full-width comma and the Chinese enumeration comma. Empty
        // parts from doubled separators are skipped below.
        for (String part : week.split("[,，、]")) {
            String p = part.trim();
            if (p.length() == 0) {
                continue;
            }
            String name = p;
            try {
                int day = Integer.parseInt(p);
                // Trace: "1,3,0" gives 周一、周三、周日, while "8" or "x" stay as written.
                if (day >= 1 && day <= 7) {
                    name = WEEK_NAMES[day - 1];
                } else if (day == 0) {
                    name = WEEK_NAMES[6];
                }
            } catch (NumberFormatException ignored) {
            }
            // The separator goes only between names, never in front of the first.
            if (sb.length() > 0) {
                sb.append("、");
            }
            sb.append(name);
        }
        return sb.toString();
    }
}
