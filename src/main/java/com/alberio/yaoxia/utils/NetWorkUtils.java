/*
 * Reads the connection state, the app's own package version and the device's ANDROID_ID from
 * system services. isConnected and isWifi both look at the active network. packageInfo feeds both
 * version getters, which differ only in return type and fallback.
 */
package com.alberio.yaoxia.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

public class NetWorkUtils {

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and the absence of an active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Only the active network is checked, so Wi-Fi counts only while it carries the traffic.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 are enough here, because only basic fields such as versionCode are read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // Returns the integer versionCode, or -1 when the package lookup fails.
        return info == null ? -1 : info.versionCode;
    }

    /**
     * The version code as the server's "version" field wants it.
     */
    public static String getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // Gives "0" when the lookup fails, so the field is never null.
        return info == null ? "0" : String.valueOf(info.versionCode);
    }

    /**
     * The device id sent as the device code: the ANDROID_ID ("" when the system gives none).
     */
    @SuppressLint("HardwareIds")
    public static String getNewMac(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getMCode(Context context) {
        // Returns the same value as getNewMac.
        return getNewMac(context);
    }
}
