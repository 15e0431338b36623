/*
 * Renders each question of a form template as a numbered title, a type label, and either a
 * text-answer area or a nested list of its options. For option questions it builds a
 * FormDetailItemAdapter with the question's options and type, so the option rows show the kind of
 * checkbox that matches the type. setSortList replaces the question list and redraws.
 */
package com.alberio.yaoxia.mvp.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.FormTemplateDetail;

import java.util.ArrayList;
import java.util.List;

public class FormDetailAdapter extends BaseAdapter {
    Context mContext;
    /**
     * Replaced by the constructor argument, so that argument must be non-null.
     */
    List<FormTemplateDetail.BodyBean> sortList=new ArrayList<>();

    public FormDetailAdapter(List<FormTemplateDetail.BodyBean> sortList, Context mContext) {
        this.sortList = sortList;
        this.mContext = mContext;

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
        TitleHolder holder;
        if (convertView == null) {
            holder = new TitleHolder();
            // Each row holds a nested ListView that gets its own adapter in getView.
            convertView = LayoutInflater.from(mContext).inflate( R.layout.form_detail, null);
            holder.mlistview = (ListView) convertView.findViewById(R.id.listview);
            holder.mfrom_mame = (TextView) convertView.findViewById(R.id.form_name);
            holder.mform_type = (TextView) convertView.findViewById(R.id.form_type);
            holder.eduit_bk=(TextView) convertView.findViewById(R.id.eduit_bk);
            convertView.setTag(holder);
        }
        else {
            holder = (TitleHolder) convertView.getTag();
        }
        FormTemplateDetail.BodyBean data=sortList.get(position);
        // Numbering starts at 1: the question at position 2 is shown as "3." followed by its
        // title.
        holder.mfrom_mame.setText((position+1)+"."+data.getTitle());
        String type=data.getType();
        // Type must be non-null. "TEXT" questions show the answer area and hide the options list.
        // Any other value is treated as a choice question.
        if(type.equals("TEXT")){

            holder.mform_type.setText("问答题");
            holder.eduit_bk.setVisibility(View.VISIBLE);
            holder.mlistview.setVisibility(View.GONE);

        }else {
            // Only "MULTI" gets the multiple-choice label, and every other non-text type, unknown
            // ones included, gets the single-choice label.
            if(type.equals("MULTI")){
                holder.mform_type.setText("多选题");
            }else {
                holder.mform_type.setText("单选题");
            }
            // Both visibilities are set in each branch so a recycled row left in the other mode is
            // switched back.
            holder.eduit_bk.setVisibility(View.GONE);
            holder.mlistview.setVisibility(View.VISIBLE);
            List<FormTemplateDetail.BodyBean.OptionsBean> sortlist= data.getOptions();
            // Zero as isHide keeps the option checkboxes visible, and a new nested adapter is
            // built on every bind, so recycled rows never keep another question's options.
            FormDetailItemAdapter adapter = new FormDetailItemAdapter(sortlist,  mContext,0,type);
            holder.mlistview.setAdapter(adapter);
        }

        return convertView;
    }

    public static class   TitleHolder {

        ListView mlistview;

        TextView mfrom_mame;
        TextView mform_type;
        TextView eduit_bk;
    }
    public void setSortList(List<FormTemplateDetail.BodyBean> sortList ) {
        this.sortList = sortList;
        notifyDataSetChanged();
    }

    public interface TitleClickListener {
        void onItemClick(int poistion);
    }
}
