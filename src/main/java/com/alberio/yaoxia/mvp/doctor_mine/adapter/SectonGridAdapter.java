/*
 * Shows SectionEntity names in a grid and marks the entry whose id equals seleid with a highlight
 * background, a fixed color and fake bold text. A tap only reports the row position to
 * OnItemClickListener. The highlight moves only when the caller passes the new id to setSelect or
 * setList, both of which redraw. getItem and getItemId return fixed placeholders, so callers look
 * positions up in their own list.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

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

public class SectonGridAdapter extends BaseAdapter {


    /**
     * mContext:上下文
     * seleid 当前选中的id
     */
    Context mContext;
    OnItemClickListener listener;

    public SectonGridAdapter(List<SectionEntity> invitationCodes, Context mContext, OnItemClickListener listener) {
        this.sortList = invitationCodes;
        this.mContext = mContext;
        this.listener = listener;
    }

    List<SectionEntity> sortList;

    @Override
    public int getCount() {
        // The list is read without a null check, so the constructor and setList must receive a
        // non-null list.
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
        GridHolder holder;
        if (convertView == null) {
            holder = new GridHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.section_adapter_activity, null);
            holder.tx = (TextView) convertView.findViewById(R.id.content_tx);
            holder.root = (LinearLayout) convertView.findViewById(R.id.root);
            convertView.setTag(holder);
        } else {
            holder = (GridHolder) convertView.getTag();
        }
        // Names are trimmed before display, so stray spaces do not shift the text in the cell.
        holder.tx.setText(sortList.get(position).getName().trim());
        //判断这一项是否是被选中的那个
        if (seleid == sortList.get(position).getId()) {
            //选择的情况
            holder.tx.setBackgroundResource(R.drawable.bg_qpre_r10);
            holder.tx.setTextColor(Color.parseColor("#9D2A32"));
            holder.tx.getPaint().setFakeBoldText(true);
        } else {
            //其他的
            holder.tx.setBackgroundResource(R.drawable.bk_bdbd_r10);
            holder.tx.setTextColor(Color.parseColor("#202020"));
            // Both branches set background, color and bold flag, because a recycled cell still
            // carries the previous entry's styling.
            holder.tx.getPaint().setFakeBoldText(false);
        }
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, taps are ignored.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        return convertView;
    }

    public static class GridHolder {
        TextView tx;
        LinearLayout root;
    }

    /**
     * Starts at 0, so before setSelect or setList any entry whose id is 0 shows as selected.
     */
    private int seleid;

    /***
     * @param seleid 被选中的id
     */
    public void setSelect(int seleid) {
        this.seleid = seleid;
        notifyDataSetChanged();
    }

    /**
     * 设置list
     *
     * @param list
     * @param seleid 选中的id
     */
    public void setList(List<SectionEntity> list, int seleid) {
        // Id and list are set before the single redraw, so the new list is drawn with the matching
        // highlight.
        this.seleid = seleid;
        this.sortList = list;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
