/*
 * Shows default form entries as rows that each carry a form name and a line naming the template it
 * uses. A tap anywhere on the row container passes the row position to the TitleClickListener from
 * the constructor, which then looks up the entry in its own list. setSortList swaps in a new list
 * and redraws.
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
import com.alberio.yaoxia.entity.DefaultFormTempltes;

import java.util.ArrayList;
import java.util.List;

public class FormDefaultListAdapter extends BaseAdapter {
    Context mContext;
    /**
     * The empty list set here is always replaced by the constructor argument, so a null argument
     * leaves the field null and getCount fails.
     */
    List<DefaultFormTempltes> sortList=new ArrayList<>();
    TitleClickListener listener;
    int select=0;
    public FormDefaultListAdapter(List<DefaultFormTempltes> sortList, Context mContext, TitleClickListener listener) {
        this.sortList = sortList;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return sortList.size();
    }

    public void setSelect(int select ) {
        this.select = select;
        notifyDataSetChanged();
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
        TitleHolder holder;
        if (convertView == null) {
            holder = new TitleHolder();
            // Inflated without a parent, so the root's layout params from the XML are not applied.
            convertView = LayoutInflater.from(mContext).inflate( R.layout.form_default_item, null);
            holder.mform_line = (RelativeLayout) convertView.findViewById(R.id.form_line);
            holder.form_name = (TextView) convertView.findViewById(R.id.text1);
            holder.template_name = (TextView) convertView.findViewById(R.id.text2);
            convertView.setTag(holder);
        }
        else {
            holder = (TitleHolder) convertView.getTag();
        }
        // Holders come from recycled views, so every text and the click listener are rebound for
        // the current position.
        DefaultFormTempltes sub=sortList.get(position);
        holder.form_name.setText(sub.getName());
        // Template name is wrapped in fixed Chinese text and brackets.
        holder.template_name.setText("已使用【"+sub.getTemplate_name()+"】");
        // Click goes on the row container, so taps on either text view inside it reach the same
        // handler.
        holder.mform_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onItemClick(position);
                }
            }
        });
        return convertView;
    }

    public static class   TitleHolder {
        TextView form_name;
        TextView template_name;
        RelativeLayout mform_line;
    }
    /**
     * The given list is kept by reference, so later caller changes appear on the next redraw.
     */
    public void setSortList(List<DefaultFormTempltes> sortList ) {
        this.sortList = sortList;
        notifyDataSetChanged();
    }

    public interface TitleClickListener {
        void onItemClick(int poistion);
    }
}
