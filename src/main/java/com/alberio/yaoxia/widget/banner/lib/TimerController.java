/*
 * start posts a Runnable to run after one interval; each run calls onTick and posts itself again
 * as long as cancel has not set the flag.
 */
package com.alberio.yaoxia.widget.banner.lib;

import android.os.Handler;
import android.os.Looper;

/**
 * A repeating tick on the main thread (the banner's auto-scroll): onTick every interval from start() until
 * cancel().
 */
public abstract class TimerController {

    private final long interval;
    /**
     * Bound to the main looper, so onTick runs on the main thread whichever thread created the
     * controller.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean cancelled = true;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!cancelled) {
                onTick();
                // The next tick is scheduled after onTick returns, so the gap between ticks is the
                // interval plus onTick's own run time.
                handler.postDelayed(this, interval);
            }
        }
    };

    public TimerController(long interval) {
        this.interval = interval;
    }

    protected abstract void onTick();

    public void start() {
        // Removing the pending tick first keeps repeated start calls from running two chains of
        // ticks at once.
        handler.removeCallbacks(tick);
        cancelled = false;
        handler.postDelayed(tick, interval);
    }

    public void cancel() {
        cancelled = true;
        handler.removeCallbacks(tick);
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
