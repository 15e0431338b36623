/*
 * Shows a read-only row of images, loading entries that start with "http" as URLs and all others
 * as local files. Both kinds go through Glide with full disk caching and fall back to
 * detail_default on failure. Tapping an image sends the whole list and its position to the
 * OnPicClickListener from the constructor. setData swaps in a new list and redraws.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alberio.yaoxia.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PlatingAdapter extends RecyclerView.Adapter<PlatingAdapter.ViewHolder> {
    private Context context;
    /**
     * The constructor replaces this default, so the list passed there must be non-null because
     * getItemCount reads its size.
     */
    private List<String> images = new ArrayList<>();
    private OnPicClickListener onPicClickListener;

    /**
     * Keeps the caller's list reference without copying, then redraws every item.
     */
    public void setData(List<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    public PlatingAdapter(Context context, List<String> images, OnPicClickListener onPicClickListener) {
        this.context = context;
        this.images = images;
        this.onPicClickListener = onPicClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plating, parent, false);
        return new ViewHolder(itemView);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        ImageView delete_x;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            delete_x = itemView.findViewById(R.id.delete_x);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The "http" prefix check picks the URL or file load path; the same rule also matches
        // "https".
        if (images.get(position).startsWith("http")) {
            // DiskCacheStrategy.ALL stores both the original and the transformed images, so
            // scrolling back does not decode again.
            Glide.with(context).load(images.get(position)).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().error(R.drawable.detail_default).into(holder.imageView);
        } else {
            Glide.with(context).load(new File(images.get(position))).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().error(R.drawable.detail_default).into(holder.imageView);
        }

        //设置图片点击事件
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes taps do nothing instead of failing.
                if (onPicClickListener != null) {
                    onPicClickListener.onPreviewPic(images, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    //点击监听接口
    public interface OnPicClickListener {
        /**
         * Receives the adapter's own list reference, not a copy.
         */
        void onPreviewPic(List<String> images, int positon);
    }
}
