/*
 * RecyclerView adapter for a grid of image thumbnails that can cap how many images are shown.
 * Images are given as strings and loaded from the network when they start with http, otherwise
 * from local files. The delete badge in the item layout is always hidden here. A tap on a
 * thumbnail reports the full list and the tapped position to the registered listener.
 */
package com.alberio.yaoxia.mvp.contacts.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alberio.yaoxia.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LimitPhotoGridAdapter extends RecyclerView.Adapter<LimitPhotoGridAdapter.ViewHolder>
{
    private OnPicClickListener onPicClickListener;
    private List<String> images = new ArrayList<>();
    private Context context;
    /**
     * Consulted only when isLimit is true; it is set by the int constructor, which keeps isLimit
     * at its default of true.
     */
    private int limitCount;
    private boolean isLimit = true; // 是否限制显示数量

    public LimitPhotoGridAdapter(Context context, int limitCount)
    {
        this.context = context;
        this.limitCount = limitCount;
    }

    // 用于控制是否限制显示数量
    public LimitPhotoGridAdapter(Context context, boolean isLimit) {
        this.context = context;
        this.isLimit = isLimit;
    }
    public void setData(List<String> images)
    {
        // The list reference is kept as given, not copied, and the whole grid is refreshed.
        this.images = images;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_take_photo, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position)
    {
        if (images.get(position).startsWith("http"))
        {
            Glide.with(context)
                    .load(images.get(position))
                    .centerCrop()
                    .placeholder(R.drawable.detail_default) // 占位图
                    .error(R.drawable.detail_default)       // 加载失败时显示的图片
                    .into(holder.imageView);
        }else{
            Glide.with(context)
                    .load(new File(images.get(position)))
                    .centerCrop()
                    .placeholder(R.drawable.detail_default) // 占位图
                    .error(R.drawable.detail_default)       // 加载失败时显示的图片
                    .into(holder.imageView);
        }

        holder.imageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (onPicClickListener != null)
                {
                    // The listener gets the complete list, not only the visible part, with the
                    // bound position as the index.
                    onPicClickListener.onPreviewPic(images, position);
                }
            }
        });
        // The item layout carries a delete badge; this grid hides it on every bind.
        holder.delete_x.setVisibility(View.GONE);

    }


    @Override
    public int getItemCount()
    {
        // Shows at most limitCount items when limiting is on. For example, 7 images with a limit
        // of 4 give 4 cells, while with isLimit false all 7 are shown.
        return images.size()>limitCount && isLimit ? limitCount : images.size();
    }

    public void setOnPicClickListener(OnPicClickListener onPicClickListener)
    {
        this.onPicClickListener = onPicClickListener;
    }


    class ViewHolder extends RecyclerView.ViewHolder
    {
        ImageView imageView;
        ImageView delete_x;

        public ViewHolder(View itemView)
        {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            delete_x = itemView.findViewById(R.id.delete_x);
        }
    }

    public interface OnPicClickListener
    {
        void onPreviewPic(List<String> selectedImgs, int index);
    }
}
