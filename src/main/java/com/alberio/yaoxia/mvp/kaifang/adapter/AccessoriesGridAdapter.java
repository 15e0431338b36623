/*
 * Shows a list of strings as grid cells, highlights every cell whose text equals the current
 * selection string, and reports taps by position to a listener. The selection is held in seleid.
 * setSelect and setList change it and redraw the grid. The listener decides what a tap means. The
 * adapter changes nothing itself when a cell is tapped.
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
import com.alberio.yaoxia.utils.MyStringUtils;

import java.util.List;

public class AccessoriesGridAdapter extends BaseAdapter {
    Context mContext;
    List<String> sortList;
    /**
     * Compared with equals against each entry. A null or empty value means no cell is highlighted.
     */
    private String seleid;
    OnItemClickListener listener;

    public static class GridHolder {
        TextView tx;
        LinearLayout root;
    }

    /**
     * Receives the adapter position of the tapped cell. It may be null, in which case taps do
     * nothing.
     */
    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public AccessoriesGridAdapter(List<String> sortList, Context mContext,OnItemClickListener listener) {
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
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        View view ;
        GridHolder holder ;
        // A new cell is inflated only when there is no recycled view. Recycled views carry their
        // holder as the tag, so the view lookups are skipped.
        if (convertView == null) {
            holder = new GridHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.section_adapter_activity, null);
            holder.tx = view.findViewById(R.id.content_tx);
            holder.root = (LinearLayout) view.findViewById(R.id.root);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (GridHolder) view.getTag();
        }
        holder.tx.setText(sortList.get(position));
        // Both branches set the background and the text colour because a recycled cell keeps
        // whatever style it was last given.
        if(!MyStringUtils.isEmptyString(seleid)&&seleid.equals(sortList.get(position))){
            holder.tx.setBackgroundResource(R.drawable.bg_pre_r3);
            holder.tx.setTextColor(Color.parseColor("#ffffff"));
        }else{
            holder.tx.setBackgroundResource(R.drawable.biankuang_cuhui);
            holder.tx.setTextColor(Color.parseColor("#757575"));
        }
        // A new listener is attached on every bind so that the captured position matches the
        // current item, not the item the recycled cell held before.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onItemClick(position);
                }
            }
        });
        return view;
    }
    public void setSelect(String seleid){
        this.seleid = seleid;
        notifyDataSetChanged();
    }
    /**
     * Replaces the list and the selection together, so the single redraw compares the new list
     * against the new selection.
     */
    public void setList(List<String> sortList,String seleid){
        this.seleid = seleid;
        this.sortList = sortList;
        notifyDataSetChanged();
    }
}
