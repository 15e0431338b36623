/*
 * Lists Collect favourites with the classical_pre_item layout: a title, a source line from
 * getChu_chu and the co_img icon. The type passed to the constructor decides for every row whether
 * the icon and source line show. A tap on a row's root reports its position to
 * ClassicalPreListener, and setrList swaps the data and refreshes.
 */
package com.alberio.yaoxia.mvp.book_medicine.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.Collect;

import java.util.List;

public class CollectAdapter extends BaseAdapter {
    private List<Collect> rList;
    private Context mContext;
    private ClassicalPreListener listener;
    /**
     * Set only in the constructor, so all rows of one adapter share the same layout mode.
     */
    private int type;

    public CollectAdapter(List<Collect> rlist, Context mContext, ClassicalPreListener listener, int type) {
        this.rList = rlist;
        this.mContext = mContext;
        this.listener = listener;
        this.type = type;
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
        // The holder caches all four views in the tag, so a recycled row skips inflation and
        // lookups.
        if (convertView == null) {
            holder = new RouteContentHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.classical_pre_item, null);
            holder.provenace = (TextView) convertView.findViewById(R.id.provenace);
            holder.class_name = (TextView) convertView.findViewById(R.id.class_name);
            holder.co_img = (ImageView) convertView.findViewById(R.id.co_img);
            holder.mroot = (LinearLayout) convertView.findViewById(R.id.root);
            convertView.setTag(holder);
        } else {
            holder = (RouteContentHolder) convertView.getTag();
        }
        Collect route = rList.get(position);
        holder.class_name.setText(route.getTitle());
        // The source text is set even when the line will be hidden, so changing the type only
        // affects visibility.
        holder.provenace.setText(route.getChu_chu());
        // type 2 shows the icon and the source line
        if (type == 2) {
            holder.co_img.setVisibility(View.VISIBLE);
            holder.provenace.setVisibility(View.VISIBLE);
        } else {
            holder.co_img.setVisibility(View.GONE);
            holder.provenace.setVisibility(View.GONE);
        }

        // Rebuilt each bind so that a recycled row reports the position it now shows rather than
        // the one it was created for.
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
        ImageView co_img;
    }

    /**
     * Keeps the list reference without copying it and triggers a rebind.
     */
    public void setrList(List<Collect> rList) {
        this.rList = rList;
        notifyDataSetChanged();
    }

    public interface ClassicalPreListener {
        void onItemClick(int position);
    }
}
