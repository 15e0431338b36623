/*
 * Sets the light status bar flag on an activity's decor view.
 */
package com.alberio.yaoxia.utils;

import android.app.Activity;
import android.view.View;

public class StatueTextColorUtils {

    /**
     * Dark status bar icons and text, for a light status bar.
     */
    public static void StatusBarLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // OR-ing keeps the other system UI flags that are already set.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
