/*
 * Static helpers with no shared state: lenient parsing of text into numbers, a letter-sequence id
 * generator, query-string splitting, a lookup from a patient's gender and age to a head drawable,
 * and device and app facts read from Build and the package manager. The parsing helpers never
 * throw; failure of any kind, null input included, becomes zero.
 */
package com.alberio.yaoxia.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.alberio.yaoxia.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Conversions and device facts shared by the screens.
 */
public class CommonUtil {

    /**
     * The number in the text, or 0 when it is not a whole number.
     */
    public static int convertInt(String value) {
        try {
            // Catching Exception covers both a null value (trim throws) and NumberFormatException:
            // " 12 " gives 12, "1.5" gives 0.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Same rule as convertInt for long: null or unparsable text gives 0L.
     */
    public static long convertLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    public static double convertDouble(String value) {
        // Double.parseDouble accepts forms such as "1e3" (1000.0) and "NaN"; anything it rejects,
        // or null, gives 0.
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return 0d;
        }
    }

    public static boolean isInteger(String value) {
        // At most nine digits keeps every match inside int range, so a true result means
        // convertInt parses it rather than falling back to 0; "1234567890" is rejected although it
        // fits.
        return value != null && value.trim().matches("[-+]?\\d{1,9}");
    }

    public static boolean isNullOrZero(Integer value) {
        return value == null || value == 0;
    }

    /**
     * Equal values; two nulls are equal.
     */
    public static boolean compareInteger(Integer a, Integer b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * The id of a new question or option in a form: "A" for 0, "B" for 1, ... "Z", then "AA", "AB"...
     */
    public static String generateQuestionId(int index) {
        StringBuilder sb = new StringBuilder();
        int n = index;
        do {
            // Bijective base 26: subtracting one after each division makes 26 give "AA" rather
            // than "BA". Trace 27: 27 % 26 = 1 puts 'B', n becomes 27 / 26 - 1 = 0, which puts
            // 'A', giving "AB".
            sb.insert(0, (char) ('A' + n % 26));
            n = n / 26 - 1;
        } while (n >= 0);
        return sb.toString();
    }

    /**
     * "a=1&b=x" as a map; a pair without "=" maps to "".
     */
    public static Map<String, String> getUrlParams(String param) {
        Map<String, String> map = new LinkedHashMap<>();
        if (param == null || param.trim().length() == 0) {
            return map;
        }
        // Values are not URL-decoded; only the first '=' splits, so "a=b=c" maps a to "b=c"; empty
        // pieces, as in "a=1&&b=2", are skipped; a repeated key overwrites the earlier value but
        // keeps the first key's position.
        for (String pair : param.split("&")) {
            if (pair.length() == 0) {
                continue;
            }
            int eq = pair.indexOf('=');
            if (eq < 0) {
                map.put(pair, "");
            } else {
                map.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return map;
    }

    /**
     * The default head of a patient by gender and age band (up to 20, 21-40, 41-55, 56-69, 70 on). A baby (no
     * whole years but some months) gets the youngest head; an unknown gender or age the default head.
     */
    public static int getPatientHeadResId(Integer genderValue, Integer ageValue, Integer moonsAgeValue) {
        int gender = genderValue == null ? 0 : genderValue;
        int age = ageValue == null ? 0 : ageValue;
        int moonsAge = moonsAgeValue == null ? 0 : moonsAgeValue;
        int[] boys = {R.drawable.ic_head_boy1, R.drawable.ic_head_boy2, R.drawable.ic_head_boy3, R.drawable.ic_head_boy4, R.drawable.ic_head_boy5};
        int[] girls = {R.drawable.ic_head_gril1, R.drawable.ic_head_gril2, R.drawable.ic_head_gril3, R.drawable.ic_head_gril4, R.drawable.ic_head_gril5};
        // Gender 1 picks the boy heads and 2 the girl heads; any other value, including null read
        // as 0, returns the default head.
        int[] heads = gender == 1 ? boys : gender == 2 ? girls : null;
        if (heads == null) {
            return R.drawable.ic_head_default;
        }
        // Zero or negative years: a months-only age counts as the youngest band, no months gives
        // the default head.
        if (age <= 0) {
            return moonsAge > 0 ? heads[0] : R.drawable.ic_head_default;
        }
        // Upper bounds are inclusive: 20 gives the first head, 21 the second, and 70 or more the
        // fifth.
        if (age <= 20) {
            return heads[0];
        } else if (age <= 40) {
            return heads[1];
        } else if (age <= 55) {
            return heads[2];
        } else if (age <= 69) {
            return heads[3];
        }
        return heads[4];
    }

    public static boolean isHuaWei() {
        // Upper-casing makes the match case-insensitive; a null manufacturer reads as empty,
        // giving false.
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toUpperCase();
        return maker.contains("HUAWEI") || maker.contains("HONOR");
    }

    /**
     * Whether the shopping parts are hidden: on Huawei devices, as the message board of the courses is.
     */
    public static boolean isNeedHideShopping() {
        return isHuaWei();
    }

    public static String getDeviceName() {
        return Build.BRAND;
    }

    public static String getModelName() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getVersionName() {
        Context context = com.alberio.yaoxia.utils.Tip.context();
        // A NameNotFoundException or a NullPointerException, such as from a null context, gives an
        // empty string.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            return "";
        }
    }
}
