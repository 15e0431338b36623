/*
 * Keeps a map from position to page view, filled through setViewForPosition, and a current
 * position. resetHeight stores the position and asks for layout, and onMeasure then sizes the
 * pager to that one view. A position with no view registered falls back to normal ViewPager
 * measuring.
 */
package com.alberio.yaoxia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager as tall as its current page: pages register their view with setViewForPosition, and resetHeight
 * (called when the page changes) measures that page and resizes the pager to it.
 */
public class AutoHeightViewPager extends ViewPager {

    /**
     * Entries are only added or replaced here, never removed.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private int current;

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewForPosition(View view, int position) {
        views.put(position, view);
    }

    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = views.get(current);
        if (view != null) {
            // The page is measured with no height limit so it reports its full height, and the
            // pager is then fixed to exactly that height; a page 480 px tall makes the pager 480
            // px tall.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
