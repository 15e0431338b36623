/*
 * Builds the badge broadcast from the app's launcher component and sends it; launchers that do not
 * handle the action ignore it.
 */
package com.alberio.yaoxia.utils;

import android.content.Context;
import android.content.Intent;

/**
 * The unread count on the launcher icon, for launchers that take the badge broadcast (0 clears it).
 */
public class BadgeUtil {

    public static void setBadgeCount(Context context, int count, int iconResId) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launcher activity there is no class name to put in the broadcast, so nothing
        // is sent.
        if (intent == null || intent.getComponent() == null) {
            return;
        }
        Intent badge = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // Negative counts are sent as 0, e.g. -3 becomes 0.
        badge.putExtra("badge_count", Math.max(0, count));
        badge.putExtra("badge_count_package_name", context.getPackageName());
        badge.putExtra("badge_count_class_name", intent.getComponent().getClassName());
        context.sendBroadcast(badge);
    }
}
