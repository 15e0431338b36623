/*
 * Keeps one static Toast and one static application context. Every public overload goes into show,
 * which picks a context and then, on the main thread, cancels the previous toast and shows the new
 * one.
 */
package com.alberio.yaoxia.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toasts. One toast at a time: a new tip replaces the one showing. Callable from any thread.
 */
public class Tip {

    /**
     * The application context lives as long as the process, so holding it statically keeps no
     * screen alive.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;
    /**
     * Read and written only inside the runnable, which always runs on the main thread.
     */
    private static Toast toast;

    public static void tipshort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT, false);
    }

    /**
     * center: show the toast in the middle of the screen.
     */
    public static void tipshort(Context context, String msg, boolean center) {
        show(context, msg, Toast.LENGTH_SHORT, center);
    }

    public static void tipshort(String msg) {
        show(null, msg, Toast.LENGTH_SHORT, false);
    }

    public static void tiplong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG, false);
    }

    public static void tiplong(Context context, String msg, boolean center) {
        show(context, msg, Toast.LENGTH_LONG, center);
    }

    public static void tiplong(String msg) {
        show(null, msg, Toast.LENGTH_LONG, false);
    }

    private static void show(Context context, String msg, int duration, boolean center) {
        // A null or empty message shows nothing.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (context != null) {
            // Stored as the application context, so the tip can outlive the screen that asked for
            // it.
            appContext = context.getApplicationContext();
        }
        // Overloads without a context rely on a stored context or on the Application found by
        // reflection; with neither, nothing shows.
        Context ctx = context();
        if (ctx == null) {
            return;
        }
        Runnable r = () -> {
            // Cancelling first stops quick tips from queueing one after another.
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(ctx, msg, duration);
            if (center) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.show();
        };
        // On the main thread the toast is made at once; other threads post it to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    /**
     * The application context, for the helpers called without one: the last one handed to a tip, else the running
     * Application.
     */
    public static Context context() {
        if (appContext != null) {
            return appContext;
        }
        try {
            // Reflection on ActivityThread.currentApplication returns the process's Application;
            // any failure gives null.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
