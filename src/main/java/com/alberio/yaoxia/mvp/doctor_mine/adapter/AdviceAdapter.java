/*
 * ListView adapter that shows each YiZhuMssg in its list as one item_advice row holding the
 * message content. The list is replaced as a whole through setdList or setList, and both trigger a
 * redraw. getCount and getView read whatever list is current, so it must not be null.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.YiZhuMssg;

import java.util.ArrayList;
import java.util.List;

/**
 * 医嘱参考
 *
 */
public class AdviceAdapter extends BaseAdapter {

    List<YiZhuMssg> list = new ArrayList<YiZhuMssg>();
    Context context;

    /**
     * Keeps the given list reference as it is, so the empty ArrayList the field starts with is
     * replaced here.
     */
    public AdviceAdapter(List<YiZhuMssg> list, Context context) {
        super();
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not stay stable when the list is replaced.
        return position;
    }

    /**
     * Same effect as setList: swaps the reference and notifies the list view to redraw.
     */
    public void setdList(List<YiZhuMssg> dlist) {
        this.list = dlist;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Inflates the row and looks up its views only when no recycled row is offered; a recycled
        // row carries its ViewHolder in its tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_advice, null);
            holder = new ViewHolder();
            holder.advice_list = convertView.findViewById(R.id.item_list);
            holder.item_note = convertView.findViewById(R.id.item_advice);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.item_note.setText(list.get(position).getContent());

        return convertView;
    }

    public class ViewHolder {
        LinearLayout advice_list;
        TextView item_note;

    }

    public void setList(List<YiZhuMssg> list2) {
        this.list = list2;
        notifyDataSetChanged();
    }

}
