/*
 * Feeds a RecyclerView of tag chips where position 0 is always an add button and every later
 * position shows the string at the same index of the held list. onCreateViewHolder inflates one of
 * two layouts by the view type that getItemViewType derives from the position, and only the
 * matching holder fields are looked up. onBindViewHolder wires the add button to onPreviewPic and
 * each tag's delete area to deltetetag with its adapter position, which is also its index in the
 * list. setData swaps in a new list and redraws everything.
 */
package com.alberio.yaoxia.mvp.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;

import java.util.ArrayList;
import java.util.List;

public class UserTagAdapter extends RecyclerView.Adapter<UserTagAdapter.ViewHolder> {

    public static final int TYPE_PICKPICTURE = 0;//标签项
    public static final int TYPE_PREPICTURE = 1;//添加标签项（第一个）
    private int limitCount;//限制的数量
    private Context context;
    private OnPicClickListener onPicClickListener;
    /**
     * Element 0 is never shown as text because position 0 draws the add button, so a list of n
     * strings yields n-1 visible tags plus the add item; an empty list draws nothing, not even the
     * add button.
     */
    private List<String> listtag = new ArrayList<>();

    /**
     * @param limitCount  限制的数量
     */
    public UserTagAdapter(Context context, int limitCount, OnPicClickListener picClickListener) {
        this.context = context;
        this.limitCount = limitCount;
        this.onPicClickListener = picClickListener;
    }

    /**
     * 设置数据
     *
     * @param images
     */
    public void setData(List<String> images) {
        // Keeps the caller's list object itself rather than a copy, so later changes the caller
        // makes to it appear on the next notify.
        listtag = images;
        notifyDataSetChanged();
    }

    @Override
    public UserTagAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == TYPE_PICKPICTURE) {  //标签项
            view = LayoutInflater.from(context).inflate(R.layout.item_usertag, null);
        } else if (viewType == TYPE_PREPICTURE) {  //添加标签项
            view = LayoutInflater.from(context).inflate(R.layout.shanc_addtag, null);
        }
        UserTagAdapter.ViewHolder holder = new UserTagAdapter.ViewHolder(view);
        if (viewType == TYPE_PICKPICTURE) {
            holder.tagimg = (LinearLayout) view.findViewById(R.id.delete_x);
            holder.doctag = (TextView) view.findViewById(R.id.useriag);

        } else {
            holder.add_tag = (LinearLayout) view.findViewById(R.id.add_tag);

        }

        return holder;
    }

    @Override
    public void onBindViewHolder(UserTagAdapter.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_PICKPICTURE) { //标签项，点击删除
            holder.doctag.setText(listtag.get(position));
            holder.tagimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onPicClickListener) {
                        // The adapter position is passed as is; it equals the index in listtag
                        // because the add item shares slot 0 with list element 0.
                        onPicClickListener.deltetetag(position);
                    }
                }
            });
        } else {                    //添加标签项
            holder.add_tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onPicClickListener) {
                        onPicClickListener.onPreviewPic();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listtag.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with three entries, position 0 is TYPE_PREPICTURE and positions 1 and 2 are
        // TYPE_PICKPICTURE.
        return position == 0 ? TYPE_PREPICTURE : TYPE_PICKPICTURE;
    }

    /**
     * Only the fields for the holder's view type are set in onCreateViewHolder; the others stay
     * null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView doctag;
        LinearLayout tagimg;
        LinearLayout add_tag;


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnPicClickListener {
        void onPreviewPic();//点击添加标签项

        void deltetetag(int position);//删除标签
    }
}
