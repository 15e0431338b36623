/*
 * Registered as a broadcast receiver, but onReceive ignores every intent; only a log tag is
 * defined.
 */
package com.alberio.yaoxia.mvp.adv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PushMessageReceiver extends BroadcastReceiver {

    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
