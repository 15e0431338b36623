/*
 * Sets offsets for each item from its adapter position, and assumes every item spans one column.
 */
package com.alberio.yaoxia.widget.layoutmanager;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps in a grid: rowSpacing between rows, columnSpacing between columns, none at the outer edges; each
 * column gives up the same width.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // Left and right split columnSpacing so that each item loses
        // columnSpacing*(spanCount-1)/spanCount. With 3 columns and 30 px, the columns get 0/20,
        // 10/10 and 20/0, so every inner gap is 30.
        outRect.left = column * columnSpacing / spanCount;
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        // Only items past the first row get a top gap.
        if (position >= spanCount) {
            outRect.top = rowSpacing;
        }
    }
}
