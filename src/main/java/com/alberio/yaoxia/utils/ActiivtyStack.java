/*
 * A lazily created, process-wide singleton around a Stack of activities. Only getScreenManager is
 * synchronized; push, pop and popAll work on the shared stack without locking.
 */
package com.alberio.yaoxia.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open base screens: each pushes itself when created; popActivity finishes one and takes it off.
 */
public class ActiivtyStack {

    private static ActiivtyStack instance;
    private final Stack<Activity> activityStack = new Stack<>();

    public static synchronized ActiivtyStack getScreenManager() {
        if (instance == null) {
            instance = new ActiivtyStack();
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        // Removing first keeps each activity in the stack only once, so pushing one that is
        // already there moves it to the top.
        activityStack.remove(activity);
        activityStack.push(activity);
    }

    public void popActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            // An activity that is already finishing is only taken off the stack, not finished a
            // second time.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every screen on the stack (leaving the app).
     */
    public void popAllActivity() {
        while (!activityStack.isEmpty()) {
            // Each pass takes the top activity off, newest first, so the loop ends once the stack
            // is empty.
            popActivity(activityStack.peek());
        }
    }
}
