/*
 * Backs a ListView of named MachiningEntity rows, each with a swipe-out delete button and a
 * long-press action, using a cached view holder per row. The list is held by reference and
 * replaced wholesale through setList or setSortList, each followed by notifyDataSetChanged. Row
 * actions are passed back to a TitleClickListener by position, and taps do nothing when the
 * listener is null.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.MachiningEntity;
import com.alberio.yaoxia.widget.cehua.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class MyRujianLvAdapter extends BaseAdapter {
    List<MachiningEntity> machiningEntities = new ArrayList<>();
     Context mContext;
    TitleClickListener listener;
    public MyRujianLvAdapter(List<MachiningEntity> machiningEntities, Context context, TitleClickListener titleClickListener) {
        // The list is stored, not copied, so changes made to it elsewhere appear after the next
        // notifyDataSetChanged.
        this.machiningEntities = machiningEntities;
        this.mContext = context;
        this.listener = titleClickListener;
    }
    /**
     * setList and setSortList behave the same way: they swap the reference and refresh every row.
     */
    public void setList(List<MachiningEntity> machiningEntities) {
        this.machiningEntities = machiningEntities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return machiningEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return machiningEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not stay with an entry when the list is reordered.
        return position;
    }

    public void setSortList(List<MachiningEntity> sortList) {
        machiningEntities = sortList;
        notifyDataSetChanged();
}

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyRujianLvAdapter.TitleHolder holder ;
        // A new row is inflated only when none is recycled; its child views are looked up once and
        // kept in the tag.
        if (convertView == null) {
            holder = new MyRujianLvAdapter.TitleHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_rujian, null);
            holder.name = (TextView) convertView.findViewById(R.id.title_name);
            holder.mdelete = (LinearLayout) convertView.findViewById(R.id.delete);
            holder.swipeMenuLayout = (SwipeMenuLayout) convertView.findViewById(R.id.swip);
            holder.ll_name = (LinearLayout) convertView.findViewById(R.id.ll_name);
            convertView.setTag(holder);
        } else {
            holder = (MyRujianLvAdapter.TitleHolder) convertView.getTag();
        }
        holder.name.setText(machiningEntities.get(position).getName());
        // Listeners are rebound on every call so the captured position matches the row now shown.
        // After a delete is reported, the swipe menu is closed so the reused row does not stay
        // open.
        holder.mdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null){
                    listener.onDeleteClick(position);
                    holder.swipeMenuLayout.smoothClose();
                }
            }
        });

        holder.ll_name.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null){
                    listener.onLongClickItemListener(position);
                }
                // Returning true consumes the long press, so no ordinary click fires after it.
                return true;
            }
        });
        return convertView;
    }
    /**
     * Holds one row's looked-up views so getView avoids repeated findViewById calls on recycled
     * rows.
     */
    public static class TitleHolder {
        TextView name;
        LinearLayout mdelete;
        LinearLayout ll_name;
        SwipeMenuLayout swipeMenuLayout;


    }

    /**
     * Both callbacks receive the row's position in the current list, the same index getItem uses.
     */
    public interface TitleClickListener {
        void onDeleteClick(int position);
        void onLongClickItemListener(int position);
    }
}
