/*
 * Reserves room below each item, and also at its right when the orientation is 0, in
 * getItemOffsets, and paints the drawable into that room in onDraw, with both sized from the
 * drawable's intrinsic size. Any orientation other than 0 acts as vertical.
 */
package com.alberio.yaoxia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lines between the items of a list or grid, drawn with the drawable given to setDrawable: under each item
 * (VERTICAL, 1) or also at its right (HORIZONTAL, 0).
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private Drawable drawable;

    public GridItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    /**
     * With no drawable the lines take no room; an intrinsic size of 0 or less, as a ColorDrawable
     * reports, becomes 1 px.
     */
    private int size(boolean height) {
        if (drawable == null) {
            return 0;
        }
        int s = height ? drawable.getIntrinsicHeight() : drawable.getIntrinsicWidth();
        return s > 0 ? s : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, orientation == 0 ? size(false) : 0, size(true));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (drawable == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // In orientation 0 the bottom strip also runs under the right strip so the corner is
            // filled. A child from x 0 to 200 with bottom 100 and a 2×2 drawable gets a bottom
            // strip (0,100)–(202,102) and a right strip (200,top)–(202,100).
            drawable.setBounds(child.getLeft(), child.getBottom(), child.getRight() + (orientation == 0 ? size(false) : 0), child.getBottom() + size(true));
            drawable.draw(c);
            if (orientation == 0) {
                drawable.setBounds(child.getRight(), child.getTop(), child.getRight() + size(false), child.getBottom());
                drawable.draw(c);
            }
        }
    }
}
