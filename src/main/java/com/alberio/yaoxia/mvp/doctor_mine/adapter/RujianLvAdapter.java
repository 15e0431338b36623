/*
 * Shows the name of each MachiningEntity in a plain list and passes gestures on a row to
 * DeleteListener with the row position. A tap calls onSelectListener and a long press calls
 * onLongClickItemListener. Both handlers call the listener without a null check, so
 * setDeleteListener must run before the user can touch a row.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.MachiningEntity;
import com.alberio.yaoxia.utils.Mlog;

import java.util.ArrayList;
import java.util.List;

/***
 * 加工标准进行
 */
public class RujianLvAdapter extends BaseAdapter {
   List<MachiningEntity> machiningEntities = new ArrayList<>();
   Context context;

    public RujianLvAdapter(List<MachiningEntity> machiningEntities, Context context) {
        this.machiningEntities = machiningEntities;
        this.context = context;
    }

    /**
     * Swaps in the new list and redraws, which also rebinds the click handlers to the new
     * positions.
     */
    public void setList(List<MachiningEntity> list){
        this.machiningEntities = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, as after setList(null), counts as empty instead of failing here.
        if (machiningEntities!=null){
            return machiningEntities.size();
        }
        return 0;

    }

    @Override
    public Object getItem(int i) {
        return machiningEntities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int pos, View view, ViewGroup viewGroup) {
        // Only the inflated row is reused; its child views are looked up again on every bind.
        if (view==null){
            view = View.inflate(context, R.layout.item_tv,null);
        }
        TextView tv = (TextView)view.findViewById(R.id.item_tv_name);
        TextView de = (TextView)view.findViewById(R.id.delete);
        LinearLayout mline = (LinearLayout)view.findViewById(R.id.rujian_line);
        tv.setText(machiningEntities.get(pos).getName());

        // Handlers are set again on each bind so the captured pos always matches the entity now
        // shown.
        mline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Mlog.e("posston===>"+pos);
                deleteListener.onSelectListener(pos);
            }
        });
        mline.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                deleteListener.onLongClickItemListener(pos);
                // Returning true consumes the long press, so the ordinary click does not also fire
                // onSelectListener.
                return true;
            }
        });


        return view;
    }

    DeleteListener deleteListener;
    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }
    public interface DeleteListener {
        void onLongClickItemListener(int i);

        void onSelectListener(int i);
    }
}
