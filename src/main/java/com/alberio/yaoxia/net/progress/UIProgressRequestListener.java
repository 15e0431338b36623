/*
 * Moves each progress report from the upload thread onto the main thread. onRequestProgress only
 * posts, and the posted runnable calls onUIRequestProgress with the same three values, in the
 * order they were reported.
 */
package com.alberio.yaoxia.net.progress;

import android.os.Handler;
import android.os.Looper;

/**
 * A ProgressRequestListener whose onUIRequestProgress runs on the main thread, so it can update
 * views.
 */
public abstract class UIProgressRequestListener implements ProgressRequestListener {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onRequestProgress(final long bytesWritten, final long contentLength, final boolean done) {
        mainHandler.post(() -> onUIRequestProgress(bytesWritten, contentLength, done));
    }

    public abstract void onUIRequestProgress(long bytesWrite, long contentLength, boolean done);
}
