/*
 * Lists message entries as rows showing a category title and a formatted time, and reports a tap
 * on a row to a MessageListener as its position. ShowMessageActivity builds the adapter over its
 * own list and calls setList with that same list after each page, so the adapter and the activity
 * share one list.
 */
package com.alberio.yaoxia.mvp.lawyerassist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.AnswerEntity;
import com.alberio.yaoxia.utils.DateFormatUtils;

import java.util.List;

public class ShowMessageAdapter extends BaseAdapter {
    /**
     * Not copied; getCount and getView read it directly.
     */
    private List<AnswerEntity> alist;
    private Context mContext;
    MessageListener listener;

    public ShowMessageAdapter(List<AnswerEntity> alist, Context aContext, MessageListener listener) {
        this.alist = alist;
        this.mContext = aContext;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return alist.size();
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
        MessageHolder holder;
        View v;
        if (convertView == null) {
            holder = new MessageHolder();
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            v = mInflater.inflate(R.layout.showmessage_adapter, null);
            holder.title = (TextView) v.findViewById(R.id.title);
            holder.message = (TextView) v.findViewById(R.id.message);
            holder.datetime = (TextView) v.findViewById(R.id.datetime);
            holder.root = (LinearLayout) v.findViewById(R.id.root);
            v.setTag(holder);
        } else {
            holder = (MessageHolder) convertView.getTag();
            v = convertView;
        }
        holder.title.setText(alist.get(position).getCategory());
        // DateFormatUtils formats the entry's time as yyyy-MM-dd HH:mm.
        holder.datetime.setText(DateFormatUtils.formateNETTime(alist.get(position).getDtime(), "yyyy-MM-dd HH:mm"));
        // Recreated on every bind so a recycled row reports its current position.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.clickListener(position);
                }
            }
        });
        return v;
    }

    public static class MessageHolder {
        TextView title, message, datetime;
        LinearLayout root;
    }

    /**
     * Replaces the list reference and notifies the ListView to redraw.
     */
    public void setList(List<AnswerEntity> alist) {
        this.alist = alist;
        notifyDataSetChanged();
    }

    /**
     * position is the index into the list this adapter currently holds.
     */
    public interface MessageListener {
        void clickListener(int position);
    }
}
