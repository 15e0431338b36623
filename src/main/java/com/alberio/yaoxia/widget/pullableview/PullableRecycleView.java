/*
 * RecyclerView that tells PullToRefreshLayout where pulls may start. Down is allowed when it
 * cannot scroll further up, and up when it cannot scroll further down.
 */
package com.alberio.yaoxia.widget.pullableview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView inside PullToRefreshLayout: it can be pulled down at its top and up at its bottom.
 */
public class PullableRecycleView extends RecyclerView implements Pullable {

    public PullableRecycleView(Context context) {
        super(context);
    }

    public PullableRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canPullDown() {
        // A short list allows both pulls, because it can scroll in neither direction.
        return !canScrollVertically(-1);
    }

    @Override
    public boolean canPullUp() {
        return !canScrollVertically(1);
    }
}
