/*
 * Shows a user's filled-in answers to a form, one numbered row per question with its answer. Text
 * questions show the typed answer, while choice questions list the content of every chosen option.
 * getItem and getSortList hand the caller the underlying records so it can read answers back.
 */
package com.alberio.yaoxia.mvp.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.FormDetail;

import java.util.ArrayList;
import java.util.List;

public class FormDetailByUserAdapter extends BaseAdapter {
    Context mContext;
    List<FormDetail.BodyBean> sortList=new ArrayList<>();

    public FormDetailByUserAdapter(List<FormDetail.BodyBean> sortList, Context mContext) {
        // A null list becomes an empty one so getCount returns 0 and no rows are shown.
        if(sortList==null){
            this.sortList=new ArrayList<>();
        }else {
            this.sortList = sortList;
        }
        this.mContext = mContext;

    }

    @Override
    public int getCount() {
        return sortList.size();
    }

    /**
     * Returns the record itself, unlike the usual null from sibling adapters, and an out-of-range
     * position throws.
     */
    public FormDetail.BodyBean getItem(int position) {
        return sortList.get(position);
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
            convertView = LayoutInflater.from(mContext).inflate( R.layout.form_detail_itme_byuser, null);
            holder.mtitle = (TextView) convertView.findViewById(R.id.title);
            holder.mcontent = (TextView) convertView.findViewById(R.id.content);
            convertView.setTag(holder);
        }
        else {
            holder = (TitleHolder) convertView.getTag();
        }
        FormDetail.BodyBean detail = sortList.get(position);
        holder.mtitle.setText((position+1)+"."+detail.getTitle());
        // Type must be non-null, and anything other than "TEXT" is treated as a choice question.
        if(detail.getType().equals("TEXT")){
              holder.mcontent.setText(detail.getText());
        }else {
            // Chosen options are joined in list order, each followed by one space. For options A
            // chosen, B not, C chosen, the text is "A C ", and with none chosen it is empty.
            StringBuffer  content=new StringBuffer();
            for(int i=0;i<detail.getOptions().size();i++){
                if(detail.getOptions().get(i).isIs_chosen()){
                    content.append(detail.getOptions().get(i).getContent()+" ");
                }
            }
            holder.mcontent.setText(content.toString());
        }

        return convertView;
    }

    public static class   TitleHolder {

        TextView mtitle;

        TextView mcontent;

    }
    /**
     * Unlike the constructor, no null check is made here, so passing null makes getCount throw.
     */
    public void setSortList(List<FormDetail.BodyBean> sortList ) {
        this.sortList = sortList;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so edits to it change what the rows show after a redraw.
     */
    public List<FormDetail.BodyBean> getSortList() {
        return sortList;
    }

    public interface TitleClickListener {
        void onItemClick(int poistion);
    }
}
