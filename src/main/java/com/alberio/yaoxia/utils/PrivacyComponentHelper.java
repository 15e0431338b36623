/*
 * Turns each listed manifest component on or off through PackageManager.
 */
package com.alberio.yaoxia.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The push components stay switched off until the user accepts the privacy terms; App switches them on then.
 */
public class PrivacyComponentHelper {

    /**
     * Fully qualified class names; each must match a component the package declares.
     */
    static final String[] PUSH_COMPONENTS = {
            "com.alberio.yaoxia.mvp.adv.MyReceiver",
            "com.alberio.yaoxia.mvp.adv.PushMessageService",
    };

    public static void enableJPush(Context context, boolean enable) {
        PackageManager pm = context.getPackageManager();
        // Disabling sets an explicit disabled state rather than returning to the manifest default.
        int state = enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        for (String name : PUSH_COMPONENTS) {
            try {
                // DONT_KILL_APP keeps the running process alive after the change.
                pm.setComponentEnabledSetting(new ComponentName(context, name), state, PackageManager.DONT_KILL_APP);
            } catch (RuntimeException e) {
                Mlog.e("PrivacyComponentHelper", name + ": " + e);
            }
        }
    }
}
