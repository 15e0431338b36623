/*
 * Lists quick-reply texts, one row per QuickReply showing its content. A tap on the text passes
 * the row position to the ClickListener given at construction. getItem returns null and getItemId
 * returns 0, so callers must look up the reply in their own list by that position.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.QuickReply;

import java.util.List;

/**
 * 快捷回复适配器
 *
 */
public class QuckReplyAdapter extends BaseAdapter {


    List<QuickReply> sortList;
    Context mContext;
    ClickListener listener;
    public QuckReplyAdapter(List<QuickReply> letterList, Context mContext,ClickListener listener) {
        this.sortList = letterList;
        this.mContext = mContext;
        this.listener=listener;

    }
    @Override
    public int getCount() {

        // sortList must be non-null; its size is read with no check.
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

    @Override
    public View getView( final int position, View view, ViewGroup viewGroup) {

        TitleHolder holder;
        if (view == null){
            holder = new TitleHolder();
            // Inflating with a null parent drops layout params on quck_itme's root element; the
            // holder is cached in the tag for reuse.
            view = LayoutInflater.from(mContext).inflate(R.layout.quck_itme, null);
            holder.name = (TextView)view.findViewById(R.id.title_name);
            view.setTag(holder);
        }else{
            holder = (TitleHolder)view.getTag();
        }


        holder.name.setText(sortList.get(position).getContent());

        // The listener is rebound on every call so a recycled row reports its current position; a
        // null listener ignores taps.
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onItemClick(position);
                }
            }
        });
        return view;

    }

    /**
     * Replaces the list reference and redraws; positions sent to the listener then refer to the
     * new list.
     */
    public void setSortList(List<QuickReply> sortList) {
        this.sortList = sortList;
        notifyDataSetChanged();
    }

    public static class TitleHolder{
        TextView name;
    }


    public interface ClickListener{
        void onItemClick(int pos);
    }

}
