/*
 * Shows chat images in an adapter-backed list or grid. Glide loads each one centre-cropped and
 * shows a fallback drawable if loading fails. Strings starting with "http" load as URLs and all
 * others load as local file paths. A tap hands the whole list and the tapped index to
 * OnItemClickListener, and setSortList replaces the list and redraws.
 */
package com.alberio.yaoxia.mvp.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alberio.yaoxia.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CharImagAdapter extends BaseAdapter {

    private List<String> images;
    Context mContext;
    OnItemClickListener listener;

    public CharImagAdapter(List<String> images, Context mContext, OnItemClickListener listener) {
        this.images = new ArrayList<>();
        this.images = images;
        this.mContext = mContext;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GridHolder viewHolder;
        if (convertView == null) {
            viewHolder = new GridHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_img_chat, null);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.image);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GridHolder) convertView.getTag();
        }
        // Both http and https values match this prefix and load as URLs. Anything else, such as an
        // absolute path on storage, is wrapped in a File.
        if (images.get(position).startsWith("http")) {
            Glide.with(mContext).load(images.get(position)).error(R.drawable.detail_default).centerCrop().into(viewHolder.imageView);

        } else {
            Glide.with(mContext).load(new File(images.get(position))).error(R.drawable.detail_default).centerCrop().into(viewHolder.imageView);

        }
        // Reset on each bind so a recycled view reports its current position. The list passed is
        // the adapter's own reference, the one last set by the constructor or setSortList.
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(images, position);
                }
            }
        });

        return convertView;
    }

    /**
     * Keeps the given reference rather than a copy, so later changes made to it by the caller show
     * up on the next redraw.
     */
    public void setSortList(List<String> sortList) {
        this.images = sortList;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClick(List<String> images, int position);
    }

    public static class GridHolder {
        ImageView imageView;

    }
}
