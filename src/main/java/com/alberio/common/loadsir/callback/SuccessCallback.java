/*
 * Wraps the page's existing content as a state page. It returns that view as it is instead of
 * inflating one, so no click listener is ever set on it.
 */
package com.alberio.common.loadsir.callback;

import android.content.Context;
import android.view.View;

/**
 * The page's own content, shown by LoadLayout.showSuccess(); taps stay with the content.
 */
public class SuccessCallback extends Callback {

    private final View content;

    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
        this.content = view;
    }

    @Override
    protected int onCreateView() {
        return 0;
    }

    @Override
    public View getRootView() {
        return content;
    }
}
