/*
 * Drives a RecyclerView of picked chat images with an optional trailing add tile, capped at
 * limitCount images. getItemCount and getItemViewType agree that the tile exists only while fewer
 * than limitCount images are held, and that it sits at the index equal to the image count.
 * onBindViewHolder loads image cells with Glide and sends taps to OnPicClickListener for preview
 * or deletion. The add tile asks the listener to pick up to the remaining capacity, and the host
 * passes the updated list back through setData.
 */
package com.alberio.yaoxia.mvp.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.utils.Mlog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatGridAdapter extends RecyclerView.Adapter<ChatGridAdapter.ViewHolder> {

    /**
     * Both view types use the same layout; the type only changes how onBindViewHolder fills the
     * cell.
     */
    public static final int TYPE_PICKPICTURE = 1;
    public static final int TYPE_PREPICTURE = 2;

    private List<String> images;
    private Context context;
    private OnPicClickListener onPicClickListener;
    private int limitCount;
    private int delete_isvisible;//0 可见

    /**
     * delete_isvisible governs two things: 0 shows the delete icons and sets up the add tile, a
     * positive value hides the delete icons and skips the tile setup.
     */
    public ChatGridAdapter(Context context, int limitCount, int delete_isvisible) {
        images = new ArrayList<>();
        this.context = context;
        this.limitCount = limitCount;
        this.delete_isvisible = delete_isvisible;
    }

    public void setData(List<String> data) {
        this.images = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_chat, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with limitCount 9 and 3 images: there are four cells and position 3 is
        // TYPE_PICKPICTURE. With 9 images, every position is a preview.
        if (images.size() < limitCount) {
            if (position == images.size()) {
                return TYPE_PICKPICTURE;
            }
        }

        return TYPE_PREPICTURE;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        Mlog.e("type=======>" + getItemViewType(position));
        if (getItemViewType(position) == TYPE_PREPICTURE) {
            Mlog.e("imsg====>" + images.get(position));

            if (images.get(position).startsWith("http")) {
                Glide.with(context).load(images.get(position)).error(R.drawable.detail_default).centerCrop().into(holder.imageView);

            } else {
                Glide.with(context)
                        .load(new File(images.get(position)))
                        .placeholder(R.drawable.detail_default)
                        .error(R.drawable.detail_default)
                        .centerCrop()
                        .into(holder.imageView);
            }

            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPicClickListener != null)
                        onPicClickListener.onPreviewPic(images, position);
                }
            });

            if (delete_isvisible > 0) {
                holder.delete_x.setVisibility(View.GONE);
            } else {
                holder.delete_x.setVisibility(View.VISIBLE);
            }
            // This handler calls the listener without checking it, so setOnPicClickListener must
            // be called before any delete icon can be tapped.
            holder.delete_x.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onPicClickListener.onDeletePic(position);
                }
            });


        } else if (delete_isvisible == 0) {
            //加号
            holder.imageView.setImageResource(R.drawable.icon_tianjiazhaopian);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPicClickListener != null) {
                        // Passes the remaining capacity; with limitCount 9 and 3 images held, it
                        // asks for at most 6 more.
                        onPicClickListener.onPickPic(limitCount - images.size());
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // An empty list gives 1 item, the add tile, so the first image can be picked. Once the
        // limit is reached, the tile is dropped.
        if (images.size() < limitCount) {
            return images.size() + 1;
        } else {
            return images.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView, delete_x;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            delete_x = (ImageView) itemView.findViewById(R.id.delete_x);
        }
    }

    /**
     * Preview and pick taps do nothing while this is unset, since both check for null.
     */
    public void setOnPicClickListener(OnPicClickListener onItemClickListener) {
        this.onPicClickListener = onItemClickListener;
    }

    public interface OnPicClickListener {
        void onPickPic(int maxSize);

        void onPreviewPic(List<String> images, int position);

        void onDeletePic(int position);
    }

}
