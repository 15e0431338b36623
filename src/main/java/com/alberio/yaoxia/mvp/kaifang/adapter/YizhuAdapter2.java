/*
 * Renders section entries as text chips. Each chip's selected look comes from the entity's
 * isSelect value, not from adapter state. A tap on a row root sends its position to
 * OnItemClickListener. The adapter never changes selection itself, so the caller updates the
 * entities and then calls setList to redraw.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.SectionEntity;

import java.util.List;

public class YizhuAdapter2 extends BaseAdapter {
    List<SectionEntity> sortList;
    Context mContext;
    OnItemClickListener listener;


    public interface OnItemClickListener {
        void onItemClick(int postion);
    }


    public YizhuAdapter2(List<SectionEntity> sortList, Context mContext, OnItemClickListener listener) {
        this.sortList = sortList;
        this.mContext = mContext;
        this.listener = listener;
    }

    public int getCount() {
        return sortList.size();
    }

    /**
     * getItem and getItemId return placeholders; callers work with positions into sortList.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(final int position, View view, ViewGroup viewGroup) {
        GridHolder titleHolder;
        View v = null;
        // Rows are inflated without a parent and reused through the GridHolder kept in the view
        // tag.
        if (null == view) {
            titleHolder = new GridHolder();
            v = LayoutInflater.from(mContext).inflate(R.layout.section_adapter_activity, null);
            titleHolder.tx = (TextView) v.findViewById(R.id.content_tx);
            titleHolder.root =  v.findViewById(R.id.root);
            v.setTag(titleHolder);
        } else {
            titleHolder = (GridHolder) view.getTag();
            v = view;
        }

        titleHolder.tx.setText(sortList.get(position).getName());


        // Any isSelect above zero counts as selected, and zero or below as unselected. Both
        // branches reset background, color and fake bold, so recycled chips lose the previous
        // row's look.
        if (sortList.get(position).getIsSelect() > 0) {
            //已选中
            titleHolder.tx.setBackgroundResource(R.drawable.bg_yizhu_selected);
            titleHolder.tx.setTextColor(Color.parseColor("#9D2A32"));
            titleHolder.tx.getPaint().setFakeBoldText(true);
        } else {
            titleHolder.tx.setBackgroundResource(R.drawable.bg_yizhu_selected_un);
            titleHolder.tx.setTextColor(Color.parseColor("#3d3d3d"));
            titleHolder.tx.getPaint().setFakeBoldText(false);
        }

        // Re-set on every bind so the captured position matches the row's current item.
        titleHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        return v;
    }

    public static class GridHolder {
        TextView tx;
        LinearLayout root;
    }

    /**
     * Replaces the list reference and redraws; the same call also refreshes the list after
     * selection flags change.
     */
    public void setList(List<SectionEntity> orderList) {
        this.sortList = orderList;
        notifyDataSetChanged();
    }
}
