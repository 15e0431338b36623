/*
 * Lists the options of one form question for editing, one row per option showing its content text.
 * Taps are not handled here: tapping the text reports onEdiutClick and tapping the delete area
 * reports onDeleteClick, each with the row position, to the TitleClickListener from the
 * constructor. The caller edits the list it passed in or hands over a new one through setSortList,
 * which redraws the rows.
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
import com.alberio.yaoxia.entity.FormTemplateDetail;

import java.util.List;

public class EduitFormSubjectAdapter extends BaseAdapter {
    Context mContext;
    List<FormTemplateDetail.BodyBean.OptionsBean> sortList;
    TitleClickListener listener;
    boolean select = false;

    public EduitFormSubjectAdapter(List<FormTemplateDetail.BodyBean.OptionsBean> sortList, Context mContext, TitleClickListener listener) {
        this.sortList = sortList;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // The list must be non-null, as neither the constructor nor setSortList replaces a null.
        return sortList.size();
    }

    public void setSelect(boolean select ) {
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
            // Rows are inflated without a parent, so the parent's layout params are not applied to
            // the root.
            convertView = LayoutInflater.from(mContext).inflate( R.layout.eduit_subject_item, null);
            holder.sub_title = (TextView) convertView.findViewById(R.id.sub_title);
            holder.delete_sub=( LinearLayout)convertView.findViewById(R.id.delete_sub);
            convertView.setTag(holder);
        }
        else {
            holder = (TitleHolder) convertView.getTag();
        }
        // Holder views are reused across positions, so the text and both click listeners are set
        // again on every bind, so that a recycled row reports its current position, not the one it
        // was first built for.
        holder.sub_title.setText(sortList.get(position).getContent());
        holder.sub_title.setTag(position);
        holder.sub_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes both taps do nothing.
                if(listener!=null){
                    listener.onEdiutClick(position);
                }
            }
        });
        holder.delete_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onDeleteClick(position);
                }
            }
        });
        return convertView;
    }

    public static class   TitleHolder {
        TextView sub_title;
        LinearLayout delete_sub;
    }
    /**
     * The list reference is stored as given, not copied, so later changes the caller makes to it
     * show up on the next redraw.
     */
    public void setSortList(List<FormTemplateDetail.BodyBean.OptionsBean> sortList ) {
        this.sortList = sortList;
        notifyDataSetChanged();
    }

    public interface TitleClickListener {
        void onEdiutClick(int poistion);
        void onDeleteClick(int poistion);
    }
}
