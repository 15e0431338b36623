/*
 * Reports whether the device manufacturer equals xiaomi, ignoring case.
 */
package com.alberio.yaoxia.utils;

import android.os.Build;

public class SystemUtils {
	/**
	 * XIAO MI
	 */
	public static boolean isMIUI() {
		if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
			return true;
		} else {
			return false;
		}
	}
}
