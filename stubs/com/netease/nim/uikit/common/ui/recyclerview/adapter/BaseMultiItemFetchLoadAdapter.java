// Stand-in for the NIM UIKit (com.netease.nim.uikit.common.ui.recyclerview.adapter)
// BaseMultiItemFetchLoadAdapter: a list adapter over data items that tells its listener of clicks on the child
// views its rows register.
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface OnItemChildListener<T> {
        void onItemChildClick(View view, int position, T item);

        boolean onItemChildLongClick(View view, int position, T item);
    }

    protected final List<T> data = new ArrayList<>();
    private OnItemChildListener<T> listener;

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemChildListener(OnItemChildListener<T> listener) {
        this.listener = listener;
    }

    public void onItemChildClick(View view, int position) {
        T item = getItem(position);
        if (listener != null && item != null) {
            listener.onItemChildClick(view, position, item);
        }
    }

    public boolean onItemChildLongClick(View view, int position) {
        T item = getItem(position);
        return listener != null && item != null && listener.onItemChildLongClick(view, position, item);
    }
}
