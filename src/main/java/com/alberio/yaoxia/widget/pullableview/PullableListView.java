/*
 * List that tells PullToRefreshLayout where pulls may start. Down is allowed when it cannot scroll
 * further up, and up when it cannot scroll further down.
 */
package com.alberio.yaoxia.widget.pullableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView inside PullToRefreshLayout: it can be pulled down at its top and up at its bottom.
 */
public class PullableListView extends ListView implements Pullable {

    public PullableListView(Context context) {
        super(context);
    }

    public PullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canPullDown() {
        // A list whose rows all fit allows both pulls, since it can scroll in neither direction.
        return !canScrollVertically(-1);
    }

    @Override
    public boolean canPullUp() {
        return !canScrollVertically(1);
    }
}
