/*
 * Supplies banner pages, each an image loaded by Glide from a URL string in the adapter's list.
 * updateData replaces the list contents in place and redraws every page.
 */
package com.alberio.yaoxia.mvp.shopping.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alberio.yaoxia.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class GoodsBannerAdapter extends BannerAdapter<String, GoodsBannerAdapter.ViewHolder> {

    public GoodsBannerAdapter(List<String> mDatas) {
        super(mDatas);
    }

    public List<String> getList() {
        // Returns the list the adapter is reading, not a copy, so changes to it show up on the
        // next redraw.
        return mDatas;
    }

    public void updateData(List<String> data) {
        // Clears and refills the existing list rather than swapping it, so getList and the adapter
        // keep referring to the same list.
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_banner, parent, false);
        // Replaces the inflated layout params with MATCH_PARENT in both directions, so each page
        // fills the banner.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindView(ViewHolder holder, String data, int position, int size) {
        // dontAnimate turns off Glide's transition, so pages that are rebound while the banner
        // cycles do not visibly fade in again.
        Glide.with(holder.itemView)
                .load(data)
                .placeholder(R.drawable.detail_default)
                .error(R.drawable.detail_default)
                .dontAnimate()
                .into(holder.im_banner);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView im_banner;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            im_banner = itemView.findViewById(R.id.im_banner);
        }
    }
}
