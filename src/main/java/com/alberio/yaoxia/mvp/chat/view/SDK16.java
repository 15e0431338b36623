/*
 * Schedules a runnable on a view's next animation frame through postOnAnimation.
 */
package com.alberio.yaoxia.mvp.chat.view;

import android.view.View;

public class SDK16 {
    public static void postOnAnimation(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
