/*
 * Shows one image per SortMedicineEntity in a RecyclerView and reports a tapped image's position
 * to ShopListener. onCreateViewHolder inflates shoprecyler_adapter and caches its goodpic view.
 * onBindViewHolder either sets the default drawable or loads the URL through Glide. setzList
 * replaces the list and redraws every row.
 */
package com.alberio.yaoxia.mvp.doctor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.SortMedicineEntity;

import java.util.List;

public class ShopRecylerAdapter extends RecyclerView.Adapter<ShopRecylerAdapter.ViewHolder> {
    private List<SortMedicineEntity> zList;
    private Context mContext;
    private ShopListener listener;

    public ShopRecylerAdapter(List<SortMedicineEntity> zList, Context mContext, ShopListener listener) {
        this.zList = zList;
        this.mContext = mContext;
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mainpic;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the RecyclerView gives it default layout params
        // when it attaches it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.shoprecyler_adapter, null);
        ViewHolder holder = new ViewHolder(view);
        holder.mainpic = view.findViewById(R.id.goodpic);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // An empty image string skips Glide and sets detail_default directly; any other value is
        // loaded by Glide, which falls back to the same drawable if the load fails.
        if (zList.get(position).getImg().equals("")) {
            Drawable error_drawable = mContext.getResources().getDrawable(R.drawable.detail_default);
            holder.mainpic.setImageDrawable(error_drawable);
        } else {
            Glide.with(mContext).load(zList.get(position).getImg()).error(R.drawable.detail_default).into(holder.mainpic);
        }

        // The position is captured at bind time and passed to the listener as-is; the receiver
        // looks the entry up in its own copy of the list.
        holder.mainpic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return zList.size();
    }

    /**
     * Replaces the list by reference and redraws every row.
     */
    public void setzList(List<SortMedicineEntity> zList) {
        this.zList = zList;
        notifyDataSetChanged();
    }

    public interface ShopListener {
        void onItemClick(int position);
    }
}
