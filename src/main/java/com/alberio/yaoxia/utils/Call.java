/*
 * Confirms a call in a dialog showing the title and showNumber, then opens the dialer. Only phone
 * goes into the tel: URI; showNumber is just what the user reads.
 */
package com.alberio.yaoxia.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks before calling: a dialog with the title and the number shown, then the dialer with the number.
 */
public class Call {

    public static void call_phone(final Activity activity, String title, String showNumber, final String phone) {
        // An empty number stops here with a tip, so no dialog opens.
        if (MyStringUtils.isEmptyString(phone)) {
            Tip.tipshort(activity, "暂无电话号码");
            return;
        }
        // ACTION_DIAL fills in the number and leaves the user to place the call.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(showNumber)
                .setNegativeButton("取消", null)
                .setPositiveButton("呼叫", (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))))
                .show();
    }
}
