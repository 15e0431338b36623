/*
 * Shows a list of category titles (SortEntity), one TextView per row, and reports a tap on a title
 * to TitleClickListener by its position. setSortList swaps in a new list and redraws, and each
 * bind rebinds the click handler so recycled rows report their current position.
 */
package com.alberio.yaoxia.mvp.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.SortEntity;

import java.util.List;

public class SortTitleAdapter extends BaseAdapter {
    List<SortEntity> sortList;
    int selectId;
    Context mContext;
    TitleClickListener listener;
    public SortTitleAdapter(List<SortEntity>sortList,Context mContext,TitleClickListener listener){
        this.sortList=sortList;
        this.mContext=mContext;
        this.listener=listener;
    }
    @Override
    public int getCount() {
        // sortList must be non-null before the list is shown.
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

    public void setSelectId(int selectId){
        this.selectId=selectId;
        notifyDataSetChanged();
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TitleHolder holder;
        if(convertView==null){
            holder = new TitleHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.sorttitle_adapter,null);
            holder.name = convertView.findViewById(R.id.title_name);
            convertView.setTag(holder);
        }else {
            holder = (TitleHolder) convertView.getTag();
        }
        // Names are trimmed before display, so leading or trailing spaces from the data do not
        // show.
        holder.name.setText(sortList.get(position).getName().trim());
        // The handler is on the text view rather than the whole row, so only taps on the title
        // text reach onItemClick.
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null)listener.onItemClick(position);
            }
        });

        return convertView;
    }

    public static class TitleHolder{
        TextView name;
    }

    public void setSortList(List<SortEntity> sortList) {
        this.sortList = sortList;
        notifyDataSetChanged();
    }

    public interface TitleClickListener{
        void onItemClick(int position);
    }
}
