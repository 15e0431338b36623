/*
 * Shows a grid of picture paths, with an optional trailing add cell, and reports picks, previews
 * and deletions to an OnPicClickListener. setData swaps in the list, and getItemCount and
 * getItemViewType together decide whether the last cell is the add cell. onBindViewHolder loads
 * each picture with Glide, either from a URL or from a local file. The delete_isvisible value
 * given at construction controls both the delete marks and whether the add cell gets its icon and
 * click handler.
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
import com.alberio.yaoxia.utils.MyStringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.ViewHolder> {
    public static final int TYPE_PICKPICTURE = 1; //显示添加按钮
    public static final int TYPE_PREPICTURE = 2;//显示图片
    private List<String> images = new ArrayList<>();
    private Context context;
    /**
     * Maximum number of pictures; while fewer are held, one extra add cell can follow them.
     */
    private int limitCount;

    /**
     * 0 shows the delete marks and activates the add cell; a positive value hides the delete marks
     * and leaves the add cell without icon or handler; a negative value shows the delete marks but
     * also leaves the add cell unset.
     */
    private int delete_isvisible;

    public PhotoGridAdapter(Context context, int limitCount, int delete_isvisible) {
        this.context = context;
        this.limitCount = limitCount;
        this.delete_isvisible = delete_isvisible;

    }

    /**
     * A null list becomes an empty one; a non-null list is stored as given rather than copied, so
     * the caller's later changes appear at the next bind.
     */
    public void setData(List<String> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        images = data;
        notifyDataSetChanged();
    }

    public List<String> getImages() {
        return this.images;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_take_photo, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 当前item样式类型
     *
     * @param position positon指引
     * @return int值类型
     */
    @Override
    public int getItemViewType(int position) {
        // Only the cell right after the last picture is the add cell, and only while the count is
        // under the limit.
        return (images.size() < limitCount && position == images.size()) ? TYPE_PICKPICTURE : TYPE_PREPICTURE;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_PREPICTURE) {
            // An empty entry shows the default placeholder; paths starting with http, which
            // includes https, load from the network, and anything else is loaded as a local file
            // path.
            if (MyStringUtils.isEmptyString(images.get(position))) {
                holder.imageView.setImageResource(R.drawable.detail_default);
            } else {
                if (images.get(position).startsWith("http")) {//如果是网络图片
                    Glide.with(context).load(images.get(position)).centerCrop().into(holder.imageView);
                } else {
                    Glide.with(context).load(new File(images.get(position))).centerCrop().into(holder.imageView);
                }
            }

            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPicClickListener != null) {
                        // Passes back the adapter's own list and the position captured when this
                        // cell was bound.
                        onPicClickListener.onPreviewPic(images, position);
                    }

                }
            });

            if (delete_isvisible > 0) {
                holder.delete_x.setVisibility(View.GONE);
            } else {
                holder.delete_x.setVisibility(View.VISIBLE);
            }

            holder.delete_x.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPicClickListener.onDeletePic(position);
                }
            });


        } else {
            // The add cell gets its icon and click handler only when delete_isvisible is 0.
            if (delete_isvisible == 0) {
                holder.imageView.setImageResource(R.drawable.addimg);

                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //选择图片操作
                        if (onPicClickListener != null) {
                            // Reports how many more pictures fit: with a limit of 9 and 3 held, it
                            // reports 6.
                            onPicClickListener.onPickPic(limitCount - images.size());
                        }
                    }
                });
            }
        }


    }


    @Override
    public int getItemCount() {
        // The add cell is counted only with at least one picture and fewer than the limit. With a
        // limit of 4, 2 pictures give 3 cells and 4 pictures give 4, while an empty list gives 0,
        // so the add cell never appears before the first picture.
        return (images.size() > 0 && images.size() < limitCount) ? images.size() + 1 : images.size();
    }

    // 自定义ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView delete_x;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            delete_x = itemView.findViewById(R.id.delete_x);
        }
    }

    /**
     * Set through setOnPicClickListener; while it is null, preview and pick taps do nothing.
     */
    private OnPicClickListener onPicClickListener;

    public void setOnPicClickListener(OnPicClickListener onItemClickListener) {
        this.onPicClickListener = onItemClickListener;
    }

    public interface OnPicClickListener {
        void onPickPic(int canSelectNum);

        void onPreviewPic(List<String> picUrls, int position);

        void onDeletePic(int position);
    }
}
