/*
 * Installs itself as the process-wide default uncaught-exception handler and chains to the handler
 * it replaced. init must run before any crash can be recorded, because uncaughtException needs the
 * stored context to find the storage root.
 */
package com.alberio.yaoxia.utils;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes an uncaught crash to crash/crash_TIME.txt in the app's storage, then lets the system handle it as before.
 */
public class MyCrashHandler implements Thread.UncaughtExceptionHandler {

    private static MyCrashHandler instance;
    private Thread.UncaughtExceptionHandler previous;
    private Context context;

    public static synchronized MyCrashHandler getInstance() {
        if (instance == null) {
            instance = new MyCrashHandler();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        // This check stops a second init from storing this handler as previous, which would make
        // uncaughtException call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Any failure while writing the file is swallowed, so the previous handler still runs.
        try {
            File dir = new File(PhotoBitmapUtils.getPhoneRootPath(context), "crash");
            dir.mkdirs();
            // The file name carries the local time to the second, as crash_yyyyMMdd_HHmmss.txt.
            String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
            try (PrintWriter out = new PrintWriter(new FileWriter(new File(dir, "crash_" + time + ".txt")))) {
                out.println("thread: " + t.getName());
                e.printStackTrace(out);
            }
        } catch (Exception ignored) {
        }
        // Handing on lets the system deal with the crash as it would have without this handler.
        // With no previous handler, nothing more happens after the file is written.
        if (previous != null) {
            previous.uncaughtException(t, e);
        }
    }
}
