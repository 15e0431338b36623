/*
 * Shows a list of image strings as center-cropped thumbnails through Glide, with one default
 * drawable used both while loading and on failure.
 */
package com.alberio.yaoxia.mvp.contacts.adpter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.R;

import java.io.File;
import java.util.List;

public class ConsultImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ConsultImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        ImageView imPic = (ImageView) baseViewHolder.getView(R.id.image);

        // Strings that start with http are loaded as remote URLs; anything else is treated as a
        // local file path and wrapped in a File.
        if (s.startsWith("http"))
        {
            Glide.with(baseViewHolder.itemView)
                    .load(s)
                    .placeholder(R.drawable.detail_default) // 占位图
                    .error(R.drawable.detail_default)       // 加载失败时显示的图片
                    .centerCrop()
                    .into(imPic);
        }else{
            Glide.with(baseViewHolder.itemView)
                    .load(new File(s))
                    .placeholder(R.drawable.detail_default) // 占位图
                    .error(R.drawable.detail_default)       // 加载失败时显示的图片
                    .centerCrop()
                    .into(imPic);
        }

    }
}
