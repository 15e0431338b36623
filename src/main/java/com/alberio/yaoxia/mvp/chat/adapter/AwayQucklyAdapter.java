/*
 * Feeds a swipeable list of quick-reply rows, each showing the reply's trimmed content, and
 * reports taps to the host through TitleClickListener. getView inflates a row once and keeps its
 * views in a TitleHolder stored as the view tag. On every bind it rewires both click handlers to
 * the row's current position. The host owns the list: it acts on onItemClick and onDeleteClick by
 * position and passes a changed list back through setSortList, which redraws all rows.
 */
package com.alberio.yaoxia.mvp.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.QuickReply;
import com.alberio.yaoxia.widget.cehua.SwipeMenuLayout;

import java.util.List;

public class AwayQucklyAdapter extends BaseAdapter {

    /**
     * Read by position in getCount and getView, so it must be set to a non-null list before the
     * adapter is attached.
     */
    List<QuickReply> sortList;
    Context mContext;
    TitleClickListener listener;

    public AwayQucklyAdapter(List<QuickReply> sortList, Context mContext, TitleClickListener listener) {
        this.sortList = sortList;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return sortList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TitleHolder viewHolder;
        if (convertView == null) {
            viewHolder = new TitleHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.eduit_quck_item, null);
            viewHolder.name = (TextView) convertView.findViewById(R.id.title_name);
            viewHolder.mdelete = (LinearLayout) convertView.findViewById(R.id.delete);
            viewHolder.swipeMenuLayout= (SwipeMenuLayout) convertView.findViewById(R.id.swip);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TitleHolder) convertView.getTag();
        }
        viewHolder.name.setText(sortList.get(position).getContent().trim());
        final TitleHolder holder=viewHolder;
        // The handler is replaced on each bind, so a recycled row reports its new position rather
        // than the one it was inflated for. The swipe menu closes after the callback, and only
        // when a listener is set.
        viewHolder.mdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(position);
                    holder.swipeMenuLayout.smoothClose();
                }
            }
        });

        viewHolder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

        return convertView;
    }

    /**
     * Keeps the given list reference rather than a copy and redraws, so later positions from the
     * listener index into this list.
     */
    public void setSortList(List<QuickReply> sortList) {
        this.sortList = sortList;
        notifyDataSetChanged();
    }

    public interface TitleClickListener {
        void onItemClick(int position);
        void onDeleteClick(int position);
    }

    public static class TitleHolder {
        TextView name;
        LinearLayout mdelete;
        SwipeMenuLayout swipeMenuLayout;
    }
}
