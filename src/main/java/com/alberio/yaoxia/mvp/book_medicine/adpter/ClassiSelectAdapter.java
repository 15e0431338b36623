/*
 * Binds SectionEntity items into selectable tag cells, each showing the entity's name. Selection
 * lives in the entities themselves through getIsSelect, not in the adapter. To change the
 * selection, the caller updates the entities and then calls setList or notifies the adapter. Taps
 * report only the cell position to OnItemClickListener.
 */
package com.alberio.yaoxia.mvp.book_medicine.adpter;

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

public class ClassiSelectAdapter extends BaseAdapter {

    Context mContext;
    OnItemClickListener listener;

    public ClassiSelectAdapter(List<SectionEntity> sortList, Context mContext, OnItemClickListener listener) {
        this.sortList = sortList;
        this.mContext = mContext;
        this.listener = listener;
    }

    List<SectionEntity> sortList;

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
        // The holder caches the cell's TextView in the view tag, so findViewById runs only when a
        // new cell is inflated.
        GridHolder holder = null;
        if (convertView == null) {
            holder = new GridHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.classicalselect_itme, null);
            holder.tx = convertView.findViewById(R.id.content_tx);
            convertView.setTag(holder);
        } else {
            holder = (GridHolder) convertView.getTag();
        }
        holder.tx.setText(sortList.get(position).getName());
        // Any positive getIsSelect value counts as selected, while 0 or a negative value counts as
        // unselected. Background, colour and boldness are all set in both branches because a
        // recycled cell keeps its previous styling.
        if (sortList.get(position).getIsSelect() > 0) {
            holder.tx.setBackgroundResource(R.drawable.bg_a32_r10);
            holder.tx.setTextColor(Color.parseColor("#9D2A32"));
            // Fake bold is applied on the TextView's paint rather than by changing the typeface,
            // so the same font is only drawn thicker.
            holder.tx.getPaint().setFakeBoldText(true);
        } else {
            holder.tx.setBackgroundResource(R.drawable.bk_bdbd_r10);
            holder.tx.setTextColor(Color.parseColor("#202020"));
            holder.tx.getPaint().setFakeBoldText(false);
        }
        // The click handler is set again on each bind so that a recycled cell reports the position
        // it now shows.
        holder.tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    public interface OnItemClickListener {

        void onItemClick(int position);
    }

    /**
     * Keeps the given list by reference and rebinds the visible cells. Later changes the caller
     * makes to that list show up after the next notify.
     */
    public void setList(List<SectionEntity> sortList) {
        this.sortList = sortList;
        notifyDataSetChanged();
    }

}
