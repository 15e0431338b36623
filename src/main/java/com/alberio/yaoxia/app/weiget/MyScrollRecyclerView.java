/*
 * Sums the dx and dy of every onScrolled call into running offsets, and passes the new and
 * previous totals to one listener.
 */
package com.alberio.yaoxia.app.weiget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that reports each scroll step to an OnScrollListener with the offsets before and
 * after (the home screen moves its function-page indicator with it).
 */
public class MyScrollRecyclerView extends RecyclerView {

    private OnScrollListener onScrollListener;
    /**
     * Running sums of scroll deltas since the view was made. They are never reset, even when the
     * adapter changes.
     */
    private int scrollX;
    private int scrollY;

    public MyScrollRecyclerView(Context context) {
        this(context, null);
    }

    public MyScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        int oldX = scrollX;
        int oldY = scrollY;
        scrollX += dx;
        scrollY += dy;
        // Example: with totals (0, 100), a dy of 30 reports (0, 130, 0, 100).
        if (onScrollListener != null) onScrollListener.onScrollChanged(scrollX, scrollY, oldX, oldY);
    }

    public interface OnScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
