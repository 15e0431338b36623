/*
 * Backs a ListView with PowdonEntity items. Each row shows an image loaded by Glide, the name, and
 * the price with a yuan sign. Rows are reused through convertView with their views cached in a
 * Holder tag. A tap on a row's root view is reported to the PowdonListener with that row's
 * position, and setList swaps the data and redraws.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.PowdonEntity;

import java.util.List;

public class PowdonAdapter extends BaseAdapter {

    private Context mContext;
    private List<PowdonEntity> pList;
    private PowdonListener listener;

    /**
     * The listener may be null, in which case taps are ignored.
     */
    public PowdonAdapter(Context context, List<PowdonEntity> list, PowdonListener listener) {
        mContext = context;
        pList = list;
        this.listener = listener;
    }

    public interface PowdonListener {
        void ItemClick(int position);

    }

    @Override
    public int getCount() {
        return pList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * On first use the row is inflated and its views are stored in a Holder set as the tag; reused
     * rows read the holder back, so only binding runs.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PowdonAdapter.Holder holder;
        if (convertView == null) {
            holder = new PowdonAdapter.Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.powdon_adpter, null);
            holder.img = convertView.findViewById(R.id.img);
            holder.name = convertView.findViewById(R.id.name);
            holder.price = convertView.findViewById(R.id.price);
            holder.root_view = convertView.findViewById(R.id.root_view);
            convertView.setTag(holder);

        } else {
            holder = (Holder) convertView.getTag();
        }


        //通过Glide加载图片
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.detail_default)
                .error(R.drawable.detail_default);
        // The placeholder shows while loading and stays if the load fails. Loading into the same
        // ImageView for a reused row replaces the earlier request, so an old image does not land
        // in the new row.
        Glide.with(mContext)
                .load(pList.get(position).getImg())
                .apply(options).into(holder.img);

        holder.name.setText(pList.get(position).getName());
        // A price of 12 shows "￥12".
        holder.price.setText("￥" + pList.get(position).getPrice());
        // The listener is replaced on every getView, so the captured position always matches the
        // row being shown.
        holder.root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.ItemClick(position);
                }
            }
        });

        return convertView;
    }


    /**
     * Replaces the list and redraws; getCount reads it, so it must not be null.
     */
    public void setList(List<PowdonEntity> list) {
        this.pList = list;
        notifyDataSetChanged();

    }


    public static class Holder {
        ImageView img;
        TextView name;
        TextView price;
        LinearLayout root_view;
    }
}
