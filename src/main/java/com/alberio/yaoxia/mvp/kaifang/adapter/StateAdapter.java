/*
 * Shows a vertical list of process entries and draws the row at selectId as selected, with a white
 * background, a visible marker view and a highlight text color. Taps reach StaClickListener only
 * when they hit an unselected row. The adapter never moves the selection itself, so the caller
 * must call setSelectId, which redraws the list. setList replaces the backing list.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.Process;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.List;

public class StateAdapter extends BaseAdapter {
    List<Process> sortList;
    Context mContext;
    /**
     * Defaults to 0, so the first row is highlighted until setSelectId is called.
     */
    private int selectId;

    public void setSelectId(int selectId) {
        this.selectId = selectId;
        notifyDataSetChanged();
    }

    public interface StaClickListener {
        void onItemClick(int postion);
    }

    StaClickListener listener;

    public StateAdapter(List<Process> sortList, Context mContext, StaClickListener listener) {
        this.sortList = sortList;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return sortList.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem and getItemId return placeholders; rows are read from sortList by position
        // instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }


    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        TitleHolder titleHolder;
        View v = null;

        if (null == view) {
            titleHolder = new TitleHolder();
            v = LayoutInflater.from(mContext).inflate(R.layout.protype_itme, viewGroup, false);
            titleHolder.name = (TextView) v.findViewById(R.id.title_name);
            titleHolder.xz_view = (TextView) v.findViewById(R.id.xz_view);
            v.setTag(titleHolder);
        } else {
            // A recycled row whose holder is flagged needReInflate gets a newly inflated view
            // instead of being reused.
            TitleHolder holder = (TitleHolder) view.getTag();
            if (holder.needReInflate) {
                titleHolder = new TitleHolder();
                v = LayoutInflater.from(mContext).inflate(R.layout.protype_itme, viewGroup, false);
                titleHolder.name = (TextView) v.findViewById(R.id.title_name);
                titleHolder.xz_view = (TextView) v.findViewById(R.id.xz_view);
                v.setTag(titleHolder);
            } else {
                titleHolder = (TitleHolder) view.getTag();
                v = view;
            }
        }
        Process section = sortList.get(position);
        // Falls back to menu_name when name is null or empty.
        if(!MyStringUtils.isEmptyString(section.getName())){
            titleHolder.name.setText(section.getName());
        }else {
            titleHolder.name.setText(section.getMenu_name());
        }

        // The handler sits on the name view, not the whole row. It checks selectId at tap time, so
        // tapping the already selected row does nothing.
        titleHolder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((listener != null) && (selectId!=position)) {
                    listener.onItemClick(position);
                }
            }
        });


        // Both branches set the background, marker visibility and text color, so recycled rows
        // never keep a previous selection's look.
        if (selectId == position) {
            titleHolder.name.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            titleHolder.xz_view.setVisibility(View.VISIBLE);
            titleHolder.name.setTextColor(Color.parseColor("#9D2A32"));
        } else {
            titleHolder.name.setBackgroundColor(mContext.getResources().getColor(R.color.item_bg_color));
            titleHolder.xz_view.setVisibility(View.GONE);
            titleHolder.name.setTextColor(Color.parseColor("#202020"));
        }

        return v;
    }

    public static class TitleHolder {
        TextView name;
        boolean needReInflate;
        TextView xz_view;
    }

    /**
     * selectId is not reset here, so the same index stays highlighted in the new list.
     */
    public void setList(List<Process> sortList) {
        this.sortList = sortList;
        notifyDataSetChanged();
    }
}
