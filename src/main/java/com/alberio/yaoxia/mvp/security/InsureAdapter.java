/*
 * Feeds a list of strings to a list view, one text row per entry, reusing recycled rows through a
 * holder stored in the view tag.
 */
package com.alberio.yaoxia.mvp.security;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alberio.yaoxia.R;

import java.util.List;

public class InsureAdapter extends BaseAdapter {

    List<String> stringList;
    Context mContext;
    public InsureAdapter(List<String> list, Context context) {
        stringList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return stringList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        Holder holder;
        // A fresh row is inflated only when no recycled view is offered; its holder caches the
        // text view so later reuse skips the lookup.
        if (convertView==null){
            holder = new Holder();
            view=LayoutInflater.from(mContext).inflate(R.layout.insure_adapter,null);
            holder.content = (TextView) view.findViewById(R.id.content);
            view.setTag(holder);
        }else {
            view = convertView;
            holder = (Holder) view.getTag();
        }

        holder.content.setText(stringList.get(position));
        return view;
    }

    /**
     * Swaps in the new list reference without copying it, then tells the list view to redraw with
     * the new count.
     */
    public void setList(List<String> list) {
        this.stringList = list;
        notifyDataSetChanged();
    }


    public static class Holder{
        TextView content;
    }
}
