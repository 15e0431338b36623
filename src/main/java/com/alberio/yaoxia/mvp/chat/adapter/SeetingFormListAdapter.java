/*
 * Shows the names of FormTemplates in chat_from_item rows with the checkbox hidden, and passes the
 * row position to TitleClickListener when the item layout is tapped. setSortList swaps in a new
 * list and triggers a redraw at once. getCount reads the list directly, so the list must never be
 * null.
 */
package com.alberio.yaoxia.mvp.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.FormTemplates;

import java.util.List;

/**
 * Lists the user's form templates by name. A tap on a row reports its position.
 */
public class SeetingFormListAdapter extends BaseAdapter {
    /**
     * These fields are package-private and not final; sortList is replaced through setSortList.
     */
    Context mContext;
    List<FormTemplates> sortList;
    TitleClickListener listener;

    public SeetingFormListAdapter(List<FormTemplates> sortList, Context mContext, TitleClickListener listener) {
        this.sortList = sortList;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // The list given to the constructor or to setSortList must not be null, because size() is
        // called on it directly.
        return sortList.size();
    }

    @Override
    public Object getItem(int position) {
        return sortList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.chat_from_item, parent, false);
        }
        RelativeLayout line = (RelativeLayout) convertView.findViewById(R.id.item);
        ((TextView) convertView.findViewById(R.id.form_name)).setText(sortList.get(position).getName());
        // This adapter never uses the layout's checkbox, so it is hidden on every bind, including
        // for recycled rows.
        convertView.findViewById(R.id.checkbox).setVisibility(View.GONE);
        line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        return convertView;
    }

    public void setSortList(List<FormTemplates> sortList) {
        // Replaces the reference, not the contents, so later edits to the old list no longer reach
        // the adapter. notifyDataSetChanged makes the view rebind from the new list.
        this.sortList = sortList;
        notifyDataSetChanged();
    }

    public interface TitleClickListener {
        void onItemClick(int position);
    }
}
