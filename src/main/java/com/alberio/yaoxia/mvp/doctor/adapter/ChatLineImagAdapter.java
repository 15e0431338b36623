/*
 * Supplies a grid of chat images from a list of address strings, each shown center-cropped in a
 * cached holder view. Addresses starting with "http" load from the network and anything else loads
 * as a local file path; tapping an image reports the full list and its position to the listener.
 */
package com.alberio.yaoxia.mvp.doctor.adapter;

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

/**
 * 聊天列表图片适配
 */
public class ChatLineImagAdapter extends BaseAdapter {

    Context mContext;
    /**
     * The constructor replaces this empty list with its argument, and setSortList can replace it
     * again later.
     */
    private List<String> images = new ArrayList<>();
    OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(List<String> sd, int position);
    }

    public ChatLineImagAdapter(List<String> images, Context mContext,
                               OnItemClickListener listener) {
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
        View view = null;
        GridHolder gridHolder = null;
        if (null == convertView) {
            gridHolder = new GridHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_img_chatline, null);
            gridHolder.imageView =(ImageView) view.findViewById(R.id.image);

            view.setTag(gridHolder);
        } else {
            view = convertView;
            gridHolder = (GridHolder) view.getTag();
        }

        // The prefix test also matches "https" addresses, while a path such as /sdcard/a.jpg goes
        // to the File branch; a failed load in either branch shows the default detail drawable.
        if (images.get(position).startsWith("http")){
            Glide.with(mContext).load(images.get(position)).error(R.drawable.detail_default).centerCrop().into(gridHolder.imageView);
        }else{
            Glide.with(mContext).load(new File(images.get(position))).error(R.drawable.detail_default).centerCrop().into(gridHolder.imageView);
        }
        gridHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The whole list is passed along with the index, so the receiver gets every
                    // image address and knows which one was tapped.
                    listener.onItemClick(images, position);
                }
            }
        });
        return view;
    }

    public static class GridHolder {
        ImageView imageView;
    }

    /**
     * Swaps in the new list reference and redraws the grid.
     */
    public void setSortList(List<String> sortList) {
        images = sortList;
        notifyDataSetChanged();
    }
}
