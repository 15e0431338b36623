/*
 * Backs a RecyclerWheelView with the real rows plus PAD blank rows at each end, so every real row
 * can sit in the middle. selectedPosition and itemHeight live here and are shared with the view.
 * The first real row to be laid out fixes itemHeight, which then sizes the padding rows and the
 * view. select rebinds all rows and notifies the subclass.
 */
package com.alberio.yaoxia.widget.recycleiew;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The rows of a RecyclerWheelView. The wheel shows VISIBLE_ITEMS rows with the selected one in the middle, so
 * blank rows pad both ends; subclasses bind only the real rows, the selected one differently from the others, and
 * hear which row the wheel settled on.
 */
public abstract class RecyclerWheelViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Rows on screen; the middle one is the selected row. */
    public static final int VISIBLE_ITEMS = 5;
    /**
     * Padding rows per end: 5 / 2 = 2.
     */
    static final int PAD = VISIBLE_ITEMS / 2;
    private static final int TYPE_PAD = 1, TYPE_ITEM = 0;

    public interface OnItemMeasuredListener {
        void onItemMeasured();
    }

    /**
     * -1 means nothing is selected, so all rows bind as not selected until the first select.
     */
    private int selectedPosition = -1;
    private int itemHeight;
    private OnItemMeasuredListener onItemMeasuredListener;

    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent);

    public abstract void onBindSelectedViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract void onBindNotSelectedViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract int getWheelItemCount();

    /** The wheel settled on this row (a real row position). */
    public abstract void onSelectedItemPosition(int position);

    /**
     * Called once, when the height of a row is known (the wheel is then sized and can be positioned).
     */
    public void setOnItemMeasuredListener(OnItemMeasuredListener listener) {
        this.onItemMeasuredListener = listener;
    }

    int getItemHeight() {
        return itemHeight;
    }

    int getSelectedPosition() {
        return selectedPosition;
    }

    void select(int position) {
        // Reselecting the same row causes no rebind and no second callback.
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        // A full rebind redraws the old selected row as unselected as well as the new one.
        notifyDataSetChanged();
        onSelectedItemPosition(position);
    }

    @Override
    public int getItemCount() {
        // For example, 10 real rows give 14 adapter rows: 0-1 and 12-13 are blank, and 2-11 hold
        // real rows 0-9.
        return getWheelItemCount() + 2 * PAD;
    }

    @Override
    public int getItemViewType(int position) {
        return position < PAD || position >= PAD + getWheelItemCount() ? TYPE_PAD : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_PAD) {
            View blank = new View(parent.getContext());
            // Until a real row is measured, blank rows are 1 px. They are resized at bind time
            // once itemHeight is known.
            blank.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, itemHeight)));
            return new RecyclerView.ViewHolder(blank) {
            };
        }
        final RecyclerView.ViewHolder holder = onCreateItemViewHolder(parent);
        holder.itemView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                // Only the first non-zero height is taken, so all rows are assumed to share one
                // height.
                if (itemHeight == 0 && b - t > 0) {
                    itemHeight = b - t;
                    v.removeOnLayoutChangeListener(this);
                    // Posted so that the rebind and the listener run after the current layout
                    // pass, not during it. RecyclerView does not accept data-change notifications
                    // while it is computing a layout.
                    v.post(() -> {
                        notifyDataSetChanged();
                        if (onItemMeasuredListener != null) {
                            onItemMeasuredListener.onItemMeasured();
                        }
                    });
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_PAD) {
            // The LayoutParams are edited in place so that a recycled blank row picks up the
            // measured height.
            holder.itemView.getLayoutParams().height = Math.max(1, itemHeight);
            return;
        }
        // Adapter positions are shifted by PAD, so subclasses see only real row numbers.
        int real = position - PAD;
        if (real == selectedPosition) {
            onBindSelectedViewHolder(holder, real);
        } else {
            onBindNotSelectedViewHolder(holder, real);
        }
    }
}
