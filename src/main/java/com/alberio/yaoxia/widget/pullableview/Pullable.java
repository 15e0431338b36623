package com.alberio.yaoxia.widget.pullableview;

/**
 * A content view of PullToRefreshLayout: says when a pull may start.
 */
public interface Pullable {

    /** At the top: a downward drag pulls the refresh header. */
    boolean canPullDown();

    /** At the bottom: an upward drag pulls the load-more footer. */
    boolean canPullUp();
}
