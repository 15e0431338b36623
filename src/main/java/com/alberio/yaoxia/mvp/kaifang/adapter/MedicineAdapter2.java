/*
 * Binds a list of ProviderDuug records to RecyclerView rows built from item_medicine2. Each row
 * shows a name and then one of three displays: a count of sub-items, a unit price with an optional
 * tag, or a shortage or replacement notice. onCreateViewHolder looks up every child view once and
 * stores it in the ViewHolder, and onBindViewHolder reads mList at the bound position to fill
 * those views. Each bind sets the visibility of every conditional view on its path, so a recycled
 * row does not keep state from an earlier record. A row tap is passed to the MedichineListener
 * given to the constructor.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.ProviderDuug;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class MedicineAdapter2 extends RecyclerView.Adapter<MedicineAdapter2.ViewHolder> {


    /**
     * Read directly by onBindViewHolder and getItemCount, so it must not be null; replace it
     * through setmList so the rows redraw.
     */
    public List<ProviderDuug> mList;

    public Context mContext;
    public MedichineListener listener;


    public MedicineAdapter2(List<ProviderDuug> list, Context con, MedichineListener listener) {
        mList = list;
        mContext = con;
        this.listener = listener;
    }

    /**
     * Replaces the backing list and calls notifyDataSetChanged, so every visible row is rebound
     * from the new data.
     */
    public void setmList(List<ProviderDuug> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Inflates the row and caches each child view in the holder, so binding never has to call
     * findViewById again.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //添加布局
        View layout = LayoutInflater.from(mContext).inflate(R.layout.item_medicine2, null);
        ViewHolder holder = new ViewHolder(layout);
        holder.name = (TextView) layout.findViewById(R.id.name);
        holder.price = (TextView) layout.findViewById(R.id.price);
        holder.root = (LinearLayout) layout.findViewById(R.id.root);
        holder.icon_classical = (ImageView) layout.findViewById(R.id.icon_classical);
        holder.tv_drug_tag = (TextView) layout.findViewById(R.id.tv_drug_tag);
        holder.ll_price = (LinearLayout) layout.findViewById(R.id.ll_price);
        holder.ll_replace = (LinearLayout) layout.findViewById(R.id.ll_replace);
        holder.im_replace = (ImageView) layout.findViewById(R.id.im_replace);
        holder.tv_replace = (TextView) layout.findViewById(R.id.tv_replace);
        return holder;
    }

    /**
     * Callback for row taps; it receives the position of the tapped row.
     */
    public interface MedichineListener {
        void onItemClick(int position);
    }

    /**
     * The name falls back from getPname to getDic_name when the former is empty. Type 2 records
     * get their own display, and all other records choose among price, tag and replacement
     * displays based on the price and getPid.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        //赋值
        final ProviderDuug datum = mList.get(position);
        if (!MyStringUtils.isEmptyString(datum.getPname())) {
            viewHolder.name.setText(datum.getPname());
        } else {
            viewHolder.name.setText(datum.getDic_name());
        }
        // A type 2 record shows "共N味药材" in the price view, so a getSubCount() of 5 gives "共5味药材".
        // The classical icon is shown, and both the tag and the replacement row are hidden.
        if (2 == datum.getType()) {
            viewHolder.ll_price.setVisibility(View.VISIBLE);
            viewHolder.ll_replace.setVisibility(View.GONE);
            viewHolder.price.setVisibility(View.VISIBLE);
            viewHolder.price.setText("共" + datum.getSubCount() + "味药材");
            viewHolder.icon_classical.setVisibility(View.VISIBLE);
            viewHolder.name.setTextColor(Color.parseColor("#FF9D2A32"));
            viewHolder.price.setTextColor(Color.parseColor("#FF9D2A32"));
            viewHolder.tv_drug_tag.setVisibility(View.GONE);
        } else {
            viewHolder.name.setTextColor(Color.parseColor("#FF030303"));
            viewHolder.price.setTextColor(Color.parseColor("#FF999999"));
            viewHolder.icon_classical.setVisibility(View.GONE);
            viewHolder.tv_drug_tag.setVisibility(View.GONE);
            //处方价
            if (datum.getPrice() == null || "0".equals(datum.getPrice())) {
                // With no price, the price row is hidden and its text cleared, so a recycled row
                // cannot show a stale price.
                viewHolder.ll_price.setVisibility(View.GONE);
                viewHolder.price.setVisibility(View.GONE);
                viewHolder.price.setText("");
            } else {
                viewHolder.ll_price.setVisibility(View.VISIBLE);
                viewHolder.price.setVisibility(View.VISIBLE);

                // The pattern always keeps four decimals and at least one integer digit, so 12.5
                // becomes "12.5000" and 0.3 becomes "0.3000", giving for example "12.5000元/"
                // followed by the unit.
                DecimalFormat decimalFormat = new DecimalFormat("#0.0000");//保留#后面几位
                String pricestr = decimalFormat.format(datum.getPrice());
                viewHolder.price.setText(pricestr + "元/" + datum.getUnit());
            }

            // A positive getPid forces the price row visible even if the price step above hid it,
            // in which case the row shows empty text. The std tag is shown in brackets only when
            // getTags().getStd() is not empty.
            if (datum.getPid() > 0) {
                viewHolder.ll_replace.setVisibility(View.GONE);
                viewHolder.price.setVisibility(View.VISIBLE);
                viewHolder.ll_price.setVisibility(View.VISIBLE);
                //判断标准标签
                if (datum.getTags() != null && !MyStringUtils.isEmptyString(datum.getTags().getStd())) {
                    viewHolder.tv_drug_tag.setVisibility(View.VISIBLE);
                    viewHolder.tv_drug_tag.setText("[" + datum.getTags().getStd() + "]");
                } else {
                    viewHolder.tv_drug_tag.setVisibility(View.GONE);
                }
            } else {
                // Without a positive getPid, the replacement row takes the place of the price. It
                // shows "有替换" with the lack icon when alternatives exist. Otherwise it shows a
                // pharmacy count from getNoShortage, so 3 entries give "缺药,3家药房有", or only the
                // small pharmacy icon with empty text when that list is null or empty.
                if (datum.getAlts().size() > 0) {
                    viewHolder.ll_replace.setVisibility(View.VISIBLE);
                    viewHolder.price.setVisibility(View.GONE);
                    viewHolder.ll_price.setVisibility(View.GONE);
                    viewHolder.im_replace.setVisibility(View.VISIBLE);
                    viewHolder.im_replace.setImageResource(R.drawable.ic_drug_lack);
                    viewHolder.tv_replace.setTextColor(Color.parseColor("#9D2A32"));
                    viewHolder.tv_replace.setText("有替换");
                } else {
                    viewHolder.ll_replace.setVisibility(View.VISIBLE);
                    viewHolder.price.setVisibility(View.GONE);
                    viewHolder.ll_price.setVisibility(View.GONE);
                    viewHolder.tv_replace.setTextColor(Color.parseColor("#9D2A32"));
                    List<?> noShortage = datum.getNoShortage();
                    if (noShortage != null && noShortage.size() > 0) {
                        viewHolder.im_replace.setVisibility(View.GONE);
                        viewHolder.tv_replace.setText("缺药," + noShortage.size() + "家药房有");
                    } else {
                        viewHolder.im_replace.setVisibility(View.VISIBLE);
                        viewHolder.im_replace.setImageResource(R.drawable.ic_pharmacy_qy_small);
                        viewHolder.tv_replace.setText("");
                    }
                }
            }
        }

        // A fresh listener is set on every bind. It reads getLayoutPosition at tap time rather
        // than the captured position, so the reported index follows the row after list changes.
        viewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(viewHolder.getLayoutPosition());
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Holds the child views looked up in onCreateViewHolder; the fields are package-visible so the
     * adapter assigns them directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView price;
        LinearLayout root;
        ImageView icon_classical;
        TextView tv_drug_tag;
        LinearLayout ll_price;
        LinearLayout ll_replace;
        ImageView im_replace;
        TextView tv_replace;

        public ViewHolder(View layout) {
            super(layout);
        }
    }

}
