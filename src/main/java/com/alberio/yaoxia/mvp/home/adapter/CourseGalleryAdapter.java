/*
 * Shows a banner of course-part timeline images and marks the page at currentIndex with the
 * tv_current label. updateData replaces the contents inside the existing list and moves the label
 * back to the first page. setCurrentIndex only stores the index without redrawing, so the caller
 * must refresh the adapter before the label moves. getList hands out the backing list.
 */
package com.alberio.yaoxia.mvp.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.home.entity.AudioCourse;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class CourseGalleryAdapter extends BannerAdapter<AudioCourse.PartsBean.TimelineBean, CourseGalleryAdapter.ViewHolder> {
    /**
     * The position that gets the label. It starts at 0 and goes back to 0 whenever updateData
     * runs.
     */
    private int currentIndex = 0;

    public CourseGalleryAdapter(List<AudioCourse.PartsBean.TimelineBean> mDatas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现

        super(mDatas);
    }
    /**
     * Resetting to 0 keeps an index from the old timeline from pointing past the end of a shorter
     * new one.
     */
    public void updateData(List<AudioCourse.PartsBean.TimelineBean> data) {
        currentIndex = 0;
        //这里需要清除之前集合中的数据，再将最新的数据加入集合，千万记住！！！
        mDatas.clear();
        mDatas.addAll(data);
        //刷新数据
        notifyDataSetChanged();
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_gallery, parent, false);
        // Forces each inflated page to MATCH_PARENT in both directions so it fills the banner.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(view);
    }

    /**
     * Loads the image URL with Glide using a 5-pixel corner radius. detail_default shows while the
     * image loads and stays if the load fails.
     */
    @Override
    public void onBindView(ViewHolder holder, AudioCourse.PartsBean.TimelineBean data, int position, int size) {
//设置图片圆角角度
        RoundedCorners roundedCorners = new RoundedCorners(5);
//通过RequestOptions扩展功能
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);

        Glide.with(holder.itemView)
                .load(data.getImgUrl())
                .placeholder(R.drawable.detail_default)
                .error(R.drawable.detail_default)
                .apply(options)
                .into(holder.im_course);
        // With currentIndex 0, only the first page shows the label. The GONE branch clears any
        // label a recycled holder still shows from an earlier bind.
        if (position == currentIndex) {
            holder.tv_current.setVisibility(View.VISIBLE);
        } else {
            holder.tv_current.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView im_course;
        public final TextView tv_current;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            im_course = (ImageView) itemView.findViewById(R.id.im_course);
            tv_current = (TextView) itemView.findViewById(R.id.tv_current);

        }
    }

    /**
     * This is the backing list itself, so edits made through it show only after the adapter is
     * notified.
     */
    public List<AudioCourse.PartsBean.TimelineBean> getList() {
        return mDatas;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}
