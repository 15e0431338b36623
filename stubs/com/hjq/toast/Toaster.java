// Stand-in for Toaster (com.hjq.toast) Toaster: shows a short Android Toast from any thread, using
// the application context of the last started Activity's process.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private Toaster() {
    }

    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) return;
        // Needs no init here, unlike Toaster, which must first get the application through init.
        Application app = currentApplication();
        if (app == null) return;
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
