/*
 * Shows a RecyclerView of provider drugs and picks each row's look by the item's type. Type 2
 * items get a classical icon, a red name and a count of their sub-drugs. Every other item gets a
 * dark name, a price per unit when one is set and a bracketed standard tag when present. Row taps
 * report the holder's current layout position to MedichineListener.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.ProviderDuug;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class MedichineAdapter extends RecyclerView.Adapter<MedichineAdapter.ViewHolder>{

    public List<ProviderDuug> mList;
    public Context mContext;
    public MedichineListener listener;


    public MedichineAdapter(List<ProviderDuug> list,Context con ,MedichineListener listener){
        mList = list;
        mContext = con;
        this.listener = listener;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView price ;
        LinearLayout root;
        ImageView icon_classical;
        TextView tv_drug_tag;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Replaces the backing list with the given one and redraws every row.
     */
    public void setmList(List<ProviderDuug> list){
        this.mList = list;
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.medichine_adapter,null);
        ViewHolder holder = new ViewHolder(view);
        holder.name = (TextView) view.findViewById(R.id.name);
        holder.price = (TextView) view.findViewById(R.id.price);
        holder.root = (LinearLayout) view.findViewById(R.id.root);
        holder.icon_classical = (ImageView) view.findViewById(R.id.icon_classical);
        holder.tv_drug_tag =(TextView) view.findViewById(R.id.tv_drug_tag);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ProviderDuug duug = mList.get(position);
        // pname is shown when not empty; otherwise dic_name is shown.
        if (!MyStringUtils.isEmptyString(duug.getPname())) {
            holder.name.setText(duug.getPname());
        } else {
            holder.name.setText(duug.getDic_name());
        }
        // Colors and visibilities are set in both branches because a recycled holder may have been
        // bound to the other type.
        if (2 == duug.getType()) {
            holder.price.setVisibility(View.VISIBLE);
            holder.price.setText("共" + duug.getSubCount() + "味药材");
            holder.icon_classical.setVisibility(View.VISIBLE);

            holder.name.setTextColor(Color.parseColor("#FF9D2A32"));
            holder.price.setTextColor(Color.parseColor("#FF9D2A32"));
            holder.tv_drug_tag.setVisibility(View.GONE);
        } else {
            holder.name.setTextColor(Color.parseColor("#FF030303"));
            holder.price.setTextColor(Color.parseColor("#FF999999"));
            holder.icon_classical.setVisibility(View.GONE);
            holder.tv_drug_tag.setVisibility(View.GONE);
            // A null price or the string 0 hides the price view and clears its text, so a recycled
            // row shows no stale price.
            if (duug.getPrice() == null || "0".equals(duug.getPrice())) {
                holder.price.setVisibility(View.GONE);
                holder.price.setText("");
            } else {
                holder.price.setVisibility(View.VISIBLE);
                // Pattern #0.0000 keeps at least one integer digit and exactly four decimals, so
                // 0.5 shows as 0.5000 followed by 元/ and the unit.
                String price = new DecimalFormat("#0.0000").format(duug.getPrice());
                holder.price.setText(price + "元/" + duug.getUnit());
            }
            // Example: a std tag of X shows [X]; missing tags or an empty std hide the tag view.
            if (duug.getTags() == null || MyStringUtils.isEmptyString(duug.getTags().getStd())) {
                holder.tv_drug_tag.setVisibility(View.GONE);
            } else {
                holder.tv_drug_tag.setVisibility(View.VISIBLE);
                holder.tv_drug_tag.setText("[" + duug.getTags().getStd() + "]");
            }
        }

        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    // The position is read at tap time instead of at bind time, so the index
                    // reported matches the holder's place in the current layout.
                    listener.onItemClick(holder.getLayoutPosition());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface MedichineListener{
        void onItemClick(int position);
    }
}
