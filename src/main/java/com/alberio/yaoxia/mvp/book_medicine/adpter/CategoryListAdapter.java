/*
 * Shows one text row per category name in sortList and colours the row whose position equals
 * selectId with the highlight colour, leaving every other row dark. Callers swap the data with
 * setSortList and move the highlight with setSelectId. Both call notifyDataSetChanged so the
 * visible rows are bound again. A tap on a row's text reports that row's position to the
 * CategoryClickListener, and the caller decides whether to move the highlight.
 */
package com.alberio.yaoxia.mvp.book_medicine.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alberio.yaoxia.R;

import java.util.List;

public class CategoryListAdapter extends BaseAdapter {
    /**
     * Position of the highlighted row, compared directly with the position in getView. As an int
     * field it starts at 0, so the first row is highlighted until setSelectId is called.
     */
    int selectId;
    Context mContext;
    CategoryClickListener listener;

    public CategoryListAdapter(List<String> sortList, Context mContext, CategoryClickListener listener) {
        this.sortList = sortList;
        this.mContext = mContext;
        this.listener = listener;
    }

    List<String> sortList;

    @Override
    public int getCount() {
        return sortList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Expects a list position, not a category id from the data, because getView compares it with
     * the row position.
     */
    public void setSelectId(int categoryid) {
        selectId=categoryid;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        TitleHolder holder = null;
        // Holder pattern: the first bind inflates the row and stores its TextView in the tag, and
        // later binds of a recycled row read it back instead of searching again.
        if (convertView == null) {
            holder = new TitleHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.class_fenlei_itme_itme, null);
            holder.name = convertView.findViewById(R.id.title_name);
            convertView.setTag(holder);
        } else {
            holder = (TitleHolder) convertView.getTag();
        }
        holder.name.setText(sortList.get(position));
        // The colour is set in both branches because a recycled row may still carry the highlight
        // from the row it showed before.
        if (position==selectId){
            holder.name.setTextColor(Color.parseColor("#9D2A32"));
        }else {
            holder.name.setTextColor(Color.parseColor("#202020"));
        }
        // The listener is replaced on every bind so that a recycled row reports its current
        // position, not the one it was first built for.
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        return convertView;
    }
    public static class TitleHolder {
        TextView name;
    }
    public void setSortList(List<String> sortList) {
        this.sortList = sortList;
        notifyDataSetChanged();
    }
    public interface CategoryClickListener {
        void onItemClick(int postion);

    }
}
