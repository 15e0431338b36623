/*
 * A FrameLayout that keeps one Callback per class and swaps its single child for the chosen page's
 * root view. setupSuccessLayout registers and shows the content. setupCallback registers state
 * pages with this layout's context and reload listener. showCallback does the swap.
 */
package com.alberio.common.loadsir.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.alberio.common.loadsir.callback.Callback;
import com.alberio.common.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the page's content and its state pages and shows one of them at a time.
 */
public class LoadLayout extends FrameLayout {

    /**
     * Keyed by the callback's class, so registering a second callback of the same class replaces
     * the first.
     */
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> current;

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    public void setupSuccessLayout(Callback callback) {
        callbacks.put(callback.getClass(), callback);
        showCallback(callback.getClass());
    }

    public void setupCallback(Callback callback) {
        callback.setCallback(null, getContext(), onReloadListener);
        callbacks.put(callback.getClass(), callback);
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    /** Shows the page registered for the class; an unknown class is refused. */
    public void showCallback(Class<? extends Callback> status) {
        Callback callback = callbacks.get(status);
        if (callback == null) {
            throw new IllegalArgumentException(status.getSimpleName() + " is not registered");
        }
        // Showing the class already shown does nothing, so the view is not removed and added
        // again.
        if (status == current) return;
        removeAllViews();
        View view = callback.getRootView();
        // A view still attached to another parent is detached first, because addView refuses a
        // child that already has a parent.
        if (view.getParent() != null) ((android.view.ViewGroup) view.getParent()).removeView(view);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        current = status;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }
}
