/*
 * Base for a state page. It holds the context and the reload listener, inflates its layout lazily
 * from onCreateView, and sends taps either to onReloadEvent or to the listener. LoadLayout fills
 * the fields through setCallback before a page is shown.
 */
package com.alberio.common.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * One state page of a LoadLayout (loading, empty, error...): the layout it shows and what a tap
 * on it does. Subclasses name the layout in onCreateView.
 */
public abstract class Callback {

    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    public Callback() {
    }

    /**
     * Used by SuccessCallback, which passes its content view here so nothing is inflated.
     */
    Callback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** The page's view, inflated from onCreateView's layout on first use; a tap asks for a reload. */
    public View getRootView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(onCreateView(), null);
        }
        // The listener is set again on each call, replacing the previous one. A subclass whose
        // onReloadEvent returns true keeps the reload listener from running.
        rootView.setOnClickListener(v -> {
            if (onReloadEvent(context, rootView)) return;
            if (onReloadListener != null) onReloadListener.onReload(v);
        });
        return rootView;
    }

    /** Returns true when the tap is handled here and no reload should follow. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    protected abstract int onCreateView();

    public interface OnReloadListener {
        void onReload(View v);
    }
}
