/*
 * Lays out every item in one pass. All views are scrapped, then each item is fetched, measured and
 * placed at the running x. The layout moves down by the tallest height of the current row whenever
 * the next item would cross the right padding.
 */
package com.alberio.yaoxia.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A flow layout (流式布局) for tags: items are placed left to right and wrap to a new row when the width is used
 * up; each row is as tall as its tallest item. The list does not scroll; with auto-measure on it takes the height
 * of all rows.
 */
public class MyLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping first lets each pass rebuild the layout from position 0 while reusing the same
        // views; with no items, nothing is added.
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // The x > left-padding check keeps an item wider than the row on a row of its own
            // instead of leaving an empty row above it. Example with no padding and a width of
            // 300: items of 120, 120 and 120 go at x 0 and 120, then 240 + 120 > 300 wraps the
            // third to x 0 one row lower.
            if (x + w > getPaddingLeft() + width && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            layoutDecorated(child, x + lp.leftMargin, y + lp.topMargin, x + w - lp.rightMargin, y + h - lp.bottomMargin);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
