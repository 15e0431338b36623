/*
 * Backs a ListView of Process names shown as tabs, with the row at selectId highlighted. A tap on
 * a name reports its position to ProClickListener but does not move the highlight; the caller does
 * that with setSelectId, which redraws all rows. Views are reused through convertView and a
 * TitleHolder tag.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.Process;

import java.util.List;

public class ProAdapter extends BaseAdapter {
    Context mContext;
    List<Process> sortList;
    /**
     * Defaults to 0, so the first row is highlighted until setSelectId is called.
     */
    int selectId;
    ProClickListener listener;

    public ProAdapter(List<Process> list, Context con, ProClickListener listener) {
        sortList = list;
        mContext = con;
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

    /**
     * Stores the position to highlight and redraws, so the old and new rows swap colors.
     */
    public void setSelectId(int position) {
        selectId = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        TitleHolder holder;
        if (convertView == null) {
            holder = new TitleHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.sorttitle_adapter, null);
            holder.name = convertView.findViewById(R.id.title_name);
            convertView.setTag(holder);

        } else {
            holder = (TitleHolder) convertView.getTag();
        }

        holder.name.setText(sortList.get(position).getName());

        // Set on every getView so the captured position matches the row now shown; with a null
        // listener, taps are ignored.
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

        // Both branches set a color, so a reused view never keeps the highlight of its earlier
        // row.
        if (selectId == position) {
            holder.name.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.name.setBackgroundColor(mContext.getResources().getColor(R.color.gray_line));
        }
        return convertView;
    }


    public static class TitleHolder {
        TextView name;
    }

    /**
     * Replaces the list and redraws. selectId is kept, so it may now point at a different entry or
     * past the end.
     */
    public void setSortList(List<Process> list) {
        this.sortList = list;

        notifyDataSetChanged();
    }

    public interface ProClickListener {
        void onItemClick(int position);
    }
}
