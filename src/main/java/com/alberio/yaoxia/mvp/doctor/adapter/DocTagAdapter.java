/*
 * Shows a doctor's own tags in a RecyclerView, one tag name per item_doctag row. setData replaces
 * the tag list and redraws the whole list. Tapping a row passes that row's GoodAtListBean to the
 * OnPicClickListener given to the constructor, when that listener is not null.
 */
package com.alberio.yaoxia.mvp.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.DoctorTag;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 医生自己的标签适配器
 */

public class DocTagAdapter extends RecyclerView.Adapter<DocTagAdapter.ViewHolder> {
    private List<DoctorTag.GoodAtListBean> listtag = new ArrayList<>();
    private Context context;
    private int limitCount;
    private DocTagAdapter.OnPicClickListener onPicClickListener;

    public DocTagAdapter(Context context, int limitCount, DocTagAdapter.OnPicClickListener onItemClickListener) {
        this.context = context;
        this.limitCount = limitCount;

        this.onPicClickListener = onItemClickListener;
    }

    /**
     * The list is kept by reference; listtag starts empty, so binding before setData shows no
     * rows, and passing null makes getItemCount throw.
     */
    public void setData(List<DoctorTag.GoodAtListBean> images) {
        this.listtag = images;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DocTagAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doctag, parent, false);
        DocTagAdapter.ViewHolder holder = new DocTagAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DocTagAdapter.ViewHolder holder, final int position) {

        // Concatenating with "" turns a null name into the text "null" rather than an empty label.
        holder.doctag.setText("" + listtag.get(position).getName());

        // Reset on each bind; listtag is read at click time, so after setData the tag now at this
        // position in the new list is reported.
        holder.tagroot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onPicClickListener != null) {
                    onPicClickListener.onPreviewPic(listtag.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        if (listtag.size() > 0 && listtag.size() < limitCount) {
            return listtag.size();
        } else {
            return listtag.size();
        }
    }

    /**
     * Holds the tag text and the clickable root of one row, looked up once when the row is
     * created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView doctag;
        LinearLayout tagroot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            doctag = itemView.findViewById(R.id.doctag);
            tagroot = itemView.findViewById(R.id.tagroot);
        }
    }

    public interface OnPicClickListener {
        void onPreviewPic(DoctorTag.GoodAtListBean tag);
    }
}
