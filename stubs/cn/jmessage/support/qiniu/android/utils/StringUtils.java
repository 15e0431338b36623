// Stand-in for the string helper JMessage bundles (cn.jmessage.support.qiniu.android.utils) StringUtils.
package cn.jmessage.support.qiniu.android.utils;

public class StringUtils {
    /** True for null, "" or only whitespace. */
    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
