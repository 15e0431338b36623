/*
 * Vertical list that acts as a wheel. A snap helper settles scrolling on a row, and when scrolling
 * stops the row covering the vertical centre is passed to the adapter as the selection. It works
 * only with a RecyclerWheelViewAdapter, whose blank padding rows let the first and last real rows
 * reach the centre. Once the adapter knows its row height, the view is fixed at VISIBLE_ITEMS rows
 * tall.
 */
package com.alberio.yaoxia.widget.recycleiew;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A wheel picker: a vertical list that snaps a row to its middle; the row in the middle is the selected one.
 */
public class RecyclerWheelView extends RecyclerView {

    private final LinearLayoutManager layoutManager;
    private RecyclerWheelViewAdapter wheelAdapter;

    public RecyclerWheelView(Context context) {
        this(context, null);
    }

    public RecyclerWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManager = new LinearLayoutManager(context);
        setLayoutManager(layoutManager);
        // After a drag or fling, the snap helper scrolls the nearest row's centre onto the list's
        // centre.
        new LinearSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Selection is read only when the wheel is at rest, so rows passing the centre
                // mid-fling are not reported.
                if (newState == SCROLL_STATE_IDLE) {
                    selectCentre();
                }
            }
        });
    }

    public void setRecyclerWheelViewAdapter(RecyclerWheelViewAdapter adapter) {
        this.wheelAdapter = adapter;
        setAdapter(adapter);
    }

    /**
     * Turns the wheel to the row (a real row position) and selects it.
     */
    public void setSelectedPosition(int position) {
        if (wheelAdapter == null || position < 0 || position >= wheelAdapter.getWheelItemCount()) {
            return;
        }
        // With PAD rows above, real row n is adapter row n + 2. Putting adapter row n at the top
        // places real row n third of five, in the middle. For example, n = 3 puts adapter row 5 in
        // the centre.
        layoutManager.scrollToPositionWithOffset(position, 0);
        wheelAdapter.select(position);
    }

    /**
     * Rebinds the rows after the data changed, keeping the selection.
     */
    public void updateDataAndNotify() {
        if (wheelAdapter != null) {
            wheelAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Before any row is measured, normal measuring applies. Afterwards the height is exact,
        // for example 40 px × 5 = 200 px.
        if (wheelAdapter != null && wheelAdapter.getItemHeight() > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(wheelAdapter.getItemHeight() * RecyclerWheelViewAdapter.VISIBLE_ITEMS, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    private void selectCentre() {
        if (wheelAdapter == null) {
            return;
        }
        // For example, with a height of 200 the centre is 100. A child spanning 80 to 120 at
        // adapter position 4 selects real row 2.
        int centre = getHeight() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTop() <= centre && child.getBottom() >= centre) {
                int real = getChildAdapterPosition(child) - RecyclerWheelViewAdapter.PAD;
                // Padding rows map outside 0..count-1 and are not selected, but the search still
                // stops at the first child covering the centre.
                if (real >= 0 && real < wheelAdapter.getWheelItemCount()) {
                    wheelAdapter.select(real);
                }
                return;
            }
        }
    }
}
