/*
 * Thin wrappers over android.util.Log at three levels. Each overload without a tag passes TAG to
 * its tagged twin, and only the tagged ones check ifdebug before writing.
 */
package com.alberio.yaoxia.utils;

import android.util.Log;

/**
 * The app's log: writes to logcat only while ifdebug is on.
 */
public class Mlog {

    public static final String TAG = "yaoxia";

    /**
     * Whether logging is on; App also hands it to MvvmHelper.init.
     */
    public static boolean ifdebug = true;

    public static void e(Object msg) {
        e(TAG, msg);
    }

    public static void e(String tag, Object msg) {
        if (ifdebug) {
            // String.valueOf turns any object into text, so a null message prints "null" instead
            // of throwing.
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void i(Object msg) {
        i(TAG, msg);
    }

    public static void i(String tag, Object msg) {
        if (ifdebug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void d(Object msg) {
        d(TAG, msg);
    }

    public static void d(String tag, Object msg) {
        if (ifdebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
