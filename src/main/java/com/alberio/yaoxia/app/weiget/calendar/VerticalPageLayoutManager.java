/*
 * Turns a LinearLayoutManager into a one-page-at-a-time pager: a PagerSnapHelper makes scrolling
 * settle on a single child, and child attach and detach events plus the idle scroll state become
 * listener calls. The last scroll delta is kept in drift, so a page leaving the window can be
 * reported as passed going forward or backward. onAttachedToWindow must run before any of this
 * works, since it wires both the snap helper and the child listener.
 */
package com.alberio.yaoxia.app.weiget.calendar;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that snaps one whole item (one month page) at a time and tells its
 * listener which page came to rest.
 */
public class VerticalPageLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    public interface OnViewPagerListener {
        void onInitComplete();

        void onPageRelease(boolean isNext, int position);

        void onPageSelected(int position, boolean isBottom);
    }

    /**
     * One helper per manager; on idle, findSnapView asks it for the page the scroll settled on.
     */
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener onViewPagerListener;
    /** Sign of the last scroll: >= 0 when moving to later positions. */
    private int drift;

    public VerticalPageLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.onViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        // The manager registers itself, so its own attach and detach methods receive the child
        // events.
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // Init is reported only when this attach leaves exactly one child, as with the first page
        // laid out; attaches that leave two or more children report nothing.
        if (onViewPagerListener != null && getChildCount() == 1) {
            onViewPagerListener.onInitComplete();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (onViewPagerListener != null) {
            // A drift of 0 counts as forward too, since the test is drift >= 0.
            onViewPagerListener.onPageRelease(drift >= 0, getPosition(view));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && onViewPagerListener != null) {
            View snap = snapHelper.findSnapView(this);
            if (snap != null) {
                int position = getPosition(snap);
                // isBottom is true only for the last adapter position; with 12 items, only
                // position 11.
                onViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Recorded before scrolling; a positive dy moves toward later positions, which
        // onChildViewDetachedFromWindow reads as forward.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
