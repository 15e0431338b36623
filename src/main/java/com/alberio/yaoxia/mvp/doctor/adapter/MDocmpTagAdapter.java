/*
 * Binds a list of tag strings to item_doctag rows; getItemCount caps the visible rows at
 * limitCount while fold is true, so folding works by shrinking the count, not by changing the
 * data.
 */
package com.alberio.yaoxia.mvp.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 医生名片/主页的擅长标签（只显示），收起时最多显示 limitCount 个，展开后全部显示
 */
public class MDocmpTagAdapter extends RecyclerView.Adapter<MDocmpTagAdapter.ViewHolder> {
    /**
     * Starts empty so the adapter reports zero rows before setData.
     */
    private List<String> listtag = new ArrayList<>();
    private Context context;
    private int limitCount;
    private boolean fold = true;

    public MDocmpTagAdapter(Context context, int limitCount) {
        this.context = context;
        this.limitCount = limitCount;
    }

    public void setData(List<String> tags) {
        // The list is kept by reference and must not be null, since getItemCount reads its size.
        this.listtag = tags;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh: the caller notifies after it.
     */
    public void setFold(boolean fold) {
        this.fold = fold;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_doctag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.doctag.setText(listtag.get(position));
    }

    @Override
    public int getItemCount() {
        // Example: 8 tags with limitCount 5 show 5 when folded and all 8 unfolded; fewer tags than
        // the limit are all shown either way.
        return fold ? Math.min(listtag.size(), limitCount) : listtag.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView doctag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            doctag = itemView.findViewById(R.id.doctag);
        }
    }
}
