// Stand-in for the NIM UIKit (com.netease.nim.uikit.common.ui.recyclerview.holder) BaseViewHolder: a list row
// whose child views can be registered for click and long-click events of the row's adapter.
package com.netease.nim.uikit.common.ui.recyclerview.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * Clicks and long clicks on a registered child view go straight to the adapter with the row's
 * binding position; an id not found is skipped.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final BaseMultiItemFetchLoadAdapter<?, ?> adapter;

    public BaseViewHolder(View itemView, BaseMultiItemFetchLoadAdapter<?, ?> adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    public BaseViewHolder addOnClickListener(int viewId) {
        View v = itemView.findViewById(viewId);
        if (v != null) {
            v.setClickable(true);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adapter.onItemChildClick(view, getBindingAdapterPosition());
                }
            });
        }
        return this;
    }

    public BaseViewHolder addOnLongClickListener(int viewId) {
        View v = itemView.findViewById(viewId);
        if (v != null) {
            v.setLongClickable(true);
            v.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return adapter.onItemChildLongClick(view, getBindingAdapterPosition());
                }
            });
        }
        return this;
    }
}
