/*
 * Lists ClassicalRp entries, each row showing the entry's title and its source text from
 * getChu_chu, inflated from classical_pre_item. The whole row root is clickable and reports its
 * position to ClassicalPreListener, so the caller maps that position back into its own list.
 * setrList swaps in a new list and refreshes the rows.
 */
package com.alberio.yaoxia.mvp.book_medicine.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.ClassicalRp;

import java.util.List;

public class ClassicalPreAdapter extends BaseAdapter {
    /**
     * Held by reference: getCount and getView read it on every call, so its size must stay in step
     * with what the list view was last told.
     */
    private List<ClassicalRp> rList;
    private Context mContext;
    private ClassicalPreListener listener;
    public ClassicalPreAdapter(List<ClassicalRp> rlist, Context mContext, ClassicalPreListener listener) {
        this.rList = rlist;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return rList.size();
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
        RouteContentHolder holder = null;
        // Inflation and the three view lookups happen only for a new row, and recycled rows reuse
        // the holder stored in the tag.
        if (convertView == null) {
            holder = new RouteContentHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.classical_pre_item, null);
            holder.provenace = (TextView) convertView.findViewById(R.id.provenace);
            holder.class_name = (TextView) convertView.findViewById(R.id.class_name);
            holder.mroot = (LinearLayout) convertView.findViewById(R.id.root);
            convertView.setTag(holder);
        } else {
            holder = (RouteContentHolder) convertView.getTag();
        }
        // Both text fields are set on every bind, overwriting whatever a recycled row showed
        // before.
        ClassicalRp route = rList.get(position);
        holder.class_name.setText(route.getTitle());
        holder.provenace.setText(route.getChu_chu());
        // The tap target is the root layout, not the text, so a tap anywhere on the row reports
        // it. The listener is rebuilt each bind so that a recycled row reports its current
        // position.
        holder.mroot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });



        return convertView;
    }


    public static class RouteContentHolder {
        TextView class_name;
        LinearLayout mroot;
        TextView provenace;
    }

    /**
     * Replaces the list reference without copying it and asks the list view to rebind.
     */
    public void setrList(List<ClassicalRp> rList) {
        this.rList = rList;
        notifyDataSetChanged();
    }

    public interface ClassicalPreListener {
        void onItemClick(int position);
    }
}
