/*
 * Shows the options of one form question as rows labelled with a per-index label and the option
 * text. Behind the label, the row shows a single-choice box, a multi-choice box, or neither, based
 * on the question type and the isHide flag given at construction. FormDetailAdapter creates one
 * per choice question with isHide 0. setSortList swaps the options and redraws.
 */
package com.alberio.yaoxia.mvp.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.FormTemplateDetail;
import com.alberio.yaoxia.mvp.chat.utils.DigitToLetterUtils;

import java.util.List;

public class FormDetailItemAdapter extends BaseAdapter {
    Context mContext;
    List<FormTemplateDetail.BodyBean.OptionsBean> sortList;
    /**
     * Zero lets the type pick which checkbox to show, and any other value hides both.
     */
    private int isHide;
    /**
     * Only read when isHide is 0, and then it must be non-null.
     */
    private String type;

    public FormDetailItemAdapter(List<FormTemplateDetail.BodyBean.OptionsBean> sortList, Context mContext, int isHide, String type) {
        this.sortList = sortList;
        this.mContext = mContext;
        this.isHide = isHide;
        this.type = type;
    }

    @Override
    public int getCount() {
        return sortList.size();
    }





    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TitleHolder holder;
        if (convertView == null) {
            holder = new TitleHolder();
            // Both checkboxes are in every row layout, and getView decides which one is visible.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.form_detail_item, null);

            holder.mfrom_mame = (TextView) convertView.findViewById(R.id.form_name);
            holder.checkbox = (CheckBox) convertView.findViewById(R.id.checkbox);
            holder.checkbox_muit = (CheckBox) convertView.findViewById(R.id.checkbox_muit);
            convertView.setTag(holder);
        }
        else {
            holder = (TitleHolder) convertView.getTag();
        }
        FormTemplateDetail.BodyBean.OptionsBean optionsBean = sortList.get(position);
        // The label comes from DigitToLetterUtils for the zero-based row index and is joined to
        // the option text with a dot.
        String option= DigitToLetterUtils.digitExchangeLetter(position);
        holder.mfrom_mame.setText(option+"."+optionsBean.getContent());
        // Every branch sets both checkboxes' visibility, so a recycled row never keeps the boxes
        // of a row of another type or mode.
        if(isHide==0){
            // "SINGLE" shows the single box and "MULTI" the multi box. Any other type, including
            // "TEXT", shows neither.
            if(type.equals("SINGLE")){
                holder.checkbox_muit.setVisibility(View.GONE);
                holder.checkbox.setVisibility(View.VISIBLE);
            }else if(type.equals("MULTI")){
                holder.checkbox_muit.setVisibility(View.VISIBLE);
                holder.checkbox.setVisibility(View.GONE);
            }else {
                holder.checkbox_muit.setVisibility(View.GONE);
                holder.checkbox.setVisibility(View.GONE);
            }
        }else {
            holder.checkbox_muit.setVisibility(View.GONE);
            holder.checkbox.setVisibility(View.GONE);
        }

        return convertView;
    }

    public static class   TitleHolder {

        TextView mfrom_mame;

        CheckBox checkbox;
        CheckBox checkbox_muit;
    }
    /**
     * Stores the given list by reference and redraws, and the list must be non-null for getCount.
     */
    public void setSortList(List<FormTemplateDetail.BodyBean.OptionsBean> sortList ) {
        this.sortList = sortList;
        notifyDataSetChanged();
    }

    public interface TitleClickListener {
        void onItemClick(int poistion);
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
