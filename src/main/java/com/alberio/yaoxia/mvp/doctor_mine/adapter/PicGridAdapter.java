/*
 * Shows a grid of images picked so far, up to limitCount, plus a trailing add cell while there is
 * still room. Entries that start with "http" load as URLs; all others load as local file paths.
 * Taps go to an OnPicClickListener: preview with the full list and position, delete with the
 * position, or pick with the number of slots left. delete_isvisible controls the UI: above zero it
 * hides the delete icons, and exactly zero enables the add cell.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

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

public class PicGridAdapter extends RecyclerView.Adapter<PicGridAdapter.ViewHolder>{
    /**
     * View-type codes returned by getItemViewType; onBindViewHolder compares against these.
     */
    public static final int TYPE_PICKPICTURE = 0x0001;
    public static final int TYPE_PREPICTURE = 0x0002;
    private Context context;
    private List<String> images = new ArrayList<>();
    private int limitCount;
    private int delete_isvisible;
    /**
     * Keeps the caller's list reference rather than copying it, so outside changes show up on the
     * next redraw.
     */
    public void setData(List<String> images){
        this.images = images;
        notifyDataSetChanged();
    }

    /**
     * limitCount caps the images before the add cell disappears; delete_isvisible sets the editing
     * mode described above.
     */
    public PicGridAdapter(Context context, int limitCount,int delete_isvisible){
        this.context = context;
        this.limitCount = limitCount;
        this.delete_isvisible = delete_isvisible;
    }

    @Override
    public PicGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_paizhao, parent,false);
        return new ViewHolder(itemView);
    }

    /**
     * 根据position返回列表类型
     */
    @Override
    public int getItemViewType(int position) {

        //向列表末尾添加（加号类型）
        if(images.size()<limitCount&&position == images.size() ){
            // Only the index one past the last image can be the add cell, and only while under the
            // limit. Example: limit 9 with 3 images makes positions 0 to 2 previews and 3 the add
            // cell.
            return TYPE_PICKPICTURE;
        }else{
            return TYPE_PREPICTURE;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView imageView ;
        ImageView delete_x;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            delete_x = itemView.findViewById(R.id.delete_x);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        if(type == TYPE_PREPICTURE){
            if(images.get(position).startsWith("http")){
                Glide.with(context).load(images.get(position)).centerCrop().into(holder.imageView);
            }else{
                Glide.with(context).load(new File(images.get(position))).centerCrop().into(holder.imageView);
            }
            //设置图片点击事件
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onPicClickListener!=null){
                        onPicClickListener.onPreviewPic(images,position);
                    }
                }
            });
            // A positive value hides the delete icon; zero or a negative value shows it.
            if(delete_isvisible>0){
                holder.delete_x.setVisibility(View.GONE);
            }else{
                holder.delete_x.setVisibility(View.VISIBLE);
            }

            //删除
            holder.delete_x.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // There is no null check here, so a listener must be set before delete icons
                    // are shown.
                    onPicClickListener.onDeletePic(position);
                }
            });
        }else if(type == TYPE_PICKPICTURE){
            //底部加号
            if(delete_isvisible==0){
                // The add cell gets its icon and click action only when delete_isvisible is
                // exactly 0.
                holder.imageView.setImageResource(R.drawable.addimg);
                //设置加号点击事件
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onPicClickListener!=null){
                            // Passes the remaining capacity. Example: limit 9 with 3 images asks
                            // for at most 6 more.
                            onPicClickListener.onPickPic(limitCount - images.size());
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        //决定当前显示几个Item
        if(images.size()>0&&images.size()<limitCount){
            // The extra add cell is counted only when at least one image exists and the count is
            // under the limit. Examples with limit 9: 0 images give 0 items, 4 give 5, and 9 give
            // 9.
            return images.size() + 1;
        }else{
            return images.size();
        }
    }

    /**
     * Optional for previews and picks, which check for null, but required once delete icons are
     * shown.
     */
    private OnPicClickListener onPicClickListener;

    //点击监听接口
    public interface OnPicClickListener{
        void onPickPic(int limit);
        void onDeletePic(int position);
        void onPreviewPic(List<String> images,int positon);
    }

    //设置监听
    public void setOnPicClickListener(OnPicClickListener onItemClickListener){
        this.onPicClickListener = onItemClickListener;
    }
}
