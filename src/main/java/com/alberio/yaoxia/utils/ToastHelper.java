/*
 * Named aliases over Tip: showToast shows a long tip and showToastShort a short one.
 */
package com.alberio.yaoxia.utils;

import android.content.Context;

public class ToastHelper {

    public static void showToast(Context context, String msg) {
        Tip.tiplong(context, msg);
    }

    public static void showToastShort(Context context, String msg) {
        Tip.tipshort(context, msg);
    }
}
