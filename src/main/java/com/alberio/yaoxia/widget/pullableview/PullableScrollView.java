/*
 * ScrollView that tells PullToRefreshLayout where pulls may start, at its top or bottom edge, with
 * two public flags that can switch each direction off for this view.
 */
package com.alberio.yaoxia.widget.pullableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView inside PullToRefreshLayout: it can be pulled down at its top and up at its bottom.
 */
public class PullableScrollView extends ScrollView implements Pullable {

    /** Whether the screen allows pulling down (refresh) and up (load more) at all. */
    public boolean canPullDown = true;
    public boolean canPullUp = true;

    public PullableScrollView(Context context) {
        super(context);
    }

    public PullableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canPullDown() {
        // Both this view's flag and the top edge must allow the pull. PullToRefreshLayout checks
        // its own canPullDown before asking here, so either flag set to false blocks it.
        return canPullDown && !canScrollVertically(-1);
    }

    @Override
    public boolean canPullUp() {
        // The same rule applies at the bottom edge for load-more.
        return canPullUp && !canScrollVertically(1);
    }
}
