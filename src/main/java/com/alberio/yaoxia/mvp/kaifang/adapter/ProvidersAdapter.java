/*
 * Fills a ListView of pharmacy providers. Each row shows the provider's name, processing-cost tip
 * and shipping tip, then either a per-dose price or the herbs it lacks together with substitute
 * herbs, plus a tag, a discount label and a detail link. Taps on the row or on the detail text go,
 * by row position, to the ProvidersClickListener given to the constructor. The row whose position
 * equals selectId shows the checked box, and setSelectId and setList both refresh the list.
 * preSize, fixed at construction, decides whether providers without a shortage show a price.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.utils.MyStringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProvidersAdapter extends BaseAdapter {
    List<Providers> sortList = new ArrayList<>();
    Context mContext;
    ProvidersClickListener listener;
    /**
     * When zero, a provider with no shortage shows no price line. Any other value shows its
     * per-dose price.
     */
    private int preSize;
    /**
     * Holds a row position, not a provider id. As an int field it starts at 0, so the first row
     * shows as checked until this is set.
     */
    int selectId;

    public void setSelectId(int selectId){
        this.selectId = selectId;
        notifyDataSetChanged();
    }

    public ProvidersAdapter(List<Providers> sort, Context mContext, ProvidersClickListener Innlistener,int preSize) {
        this.sortList = sort;
        this.mContext = mContext;
        this.listener = Innlistener;
        this.preSize=preSize;
    }

    @Override
    public int getCount() {
        return sortList.size();
    }

    @Override
    public Providers getItem(int position) {
        // An empty list yields null. Any other position goes unchecked to List.get.
        if (sortList == null || sortList.isEmpty()) {
            return null;
        }
        return sortList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Caches a row's child views in the convertView tag, so a recycled row skips the findViewById
     * lookups.
     */
    public static class TitleHolder {
        RelativeLayout rel_pross;
        TextView to_price, process_time, process_cost, name, pro_img, to_price2, to_price3,pro_cost;
        View mqview;
        TextView pro_detail;
        ImageView pro_sele;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TitleHolder holder = null;

        if (convertView == null) {
            holder = new TitleHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.provider_itme, null);
            holder.rel_pross = (RelativeLayout) convertView.findViewById(R.id.pross);
            holder.name = (TextView) convertView.findViewById(R.id.pro_name);
            holder.process_cost = (TextView) convertView.findViewById(R.id.process_cost);
            holder.process_time = (TextView) convertView.findViewById(R.id.process_time);
            holder.to_price = (TextView) convertView.findViewById(R.id.to_price);
            holder.pro_detail = (TextView) convertView.findViewById(R.id.pro_detail);
            holder.pro_sele = (ImageView) convertView.findViewById(R.id.pro_sele);
            holder.pro_img = (TextView) convertView.findViewById(R.id.pro_img);
            holder.to_price2 = (TextView) convertView.findViewById(R.id.to_price2);
            holder.to_price3 = (TextView) convertView.findViewById(R.id.to_price3);
            holder.mqview = convertView.findViewById(R.id.qview);
            holder.pro_cost = (TextView)convertView.findViewById(R.id.pro_cost);
            convertView.setTag(holder);
        } else {
            // A recycled row keeps the visibility and text of the provider it showed before, so
            // each branch below sets every view it touches.
            holder = (TitleHolder) convertView.getTag();
        }
        Providers providers = sortList.get(position);
        holder.name.setText(providers.getName2());
        holder.process_cost.setText(providers.getProc_cost_tips());
        holder.process_time.setText(providers.getShip_tips());
        // The branch is chosen by the size of getShortage, but the text is built from
        // getShortageNames and getShortageAltNames.
        if (providers.getShortage().size() > 0) {
            holder.to_price.setVisibility(View.GONE);
            holder.to_price2.setVisibility(View.VISIBLE);
            holder.to_price3.setVisibility(View.VISIBLE);
            holder.mqview.setVisibility(View.VISIBLE);

            StringBuffer stringBuffer = new StringBuffer();
            // Joins the names with "、" after every name but the last, so [A, B, C] gives "A、B、C".
            // An empty list leaves only the prefix.
            for (int i = 0; i < providers.getShortageNames().size(); i++) {
                if (i == providers.getShortageNames().size() - 1) {
                    stringBuffer.append(providers.getShortageNames().get(i));
                } else {
                    stringBuffer.append(providers.getShortageNames().get(i) + "、");
                }
            }
            holder.to_price2.setText("该药房没有:" + stringBuffer.toString());

            StringBuffer stringBuffer2 = new StringBuffer();
            // With no substitutes the line is still shown, reading "无".
            if (providers.getShortageAltNames().size() > 0) {
                for (int i = 0; i < providers.getShortageAltNames().size(); i++) {
                    if (i == providers.getShortageAltNames().size() - 1) {
                        stringBuffer2.append(providers.getShortageAltNames().get(i));
                    } else {
                        stringBuffer2.append(providers.getShortageAltNames().get(i) + "、");
                    }
                }
                holder.to_price3.setText("有相关药材:" + stringBuffer2.toString());
            } else {
                holder.to_price3.setText("有相关药材:" + "无");
            }
        } else {
            if(preSize==0){
                holder.to_price.setVisibility(View.GONE);
                holder.to_price2.setVisibility(View.GONE);
                holder.to_price3.setVisibility(View.GONE);
                holder.mqview.setVisibility(View.GONE);
            }else {
                holder.to_price2.setVisibility(View.GONE);
                holder.to_price3.setVisibility(View.GONE);
                holder.mqview.setVisibility(View.GONE);
                holder.to_price.setVisibility(View.VISIBLE);
                // Rounds half-up to four decimals, so 1.23456 shows as 1.2346.
                holder.to_price.setText("每剂:¥" + sortList.get(position).getDrug_price_each().setScale(4, BigDecimal.ROUND_HALF_UP));
            }

        }

        if(!MyStringUtils.isEmptyString(sortList.get(position).getTags())){
            holder.pro_img.setVisibility(View.VISIBLE);
            holder.pro_img.setText(sortList.get(position).getTags());
        }else {
            holder.pro_img.setVisibility(View.GONE);
        }

        // cost is read in tenths and divided by 10 to one decimal, half-up. For example, 85 shows
        // "8.5折" and 99 shows "9.9折". Values of 100 or more give 10.0 or higher and hide the
        // label, and so does 0 or below.
        int cost = providers.getCost();
        if(cost>0){
            BigDecimal discount = new BigDecimal(cost).divide(new BigDecimal(10),1,BigDecimal.ROUND_HALF_UP);
            BigDecimal decimal1 = new BigDecimal(10);
            if(discount.compareTo(decimal1)<0){
                holder.pro_cost.setVisibility(View.VISIBLE);
                holder.pro_cost.setText(discount+"折");
            }else {
                holder.pro_cost.setVisibility(View.GONE);
            }

        }else {
            holder.pro_cost.setVisibility(View.GONE);
        }
        if (!MyStringUtils.isEmptyString(sortList.get(position).getDetailUrl())) {
            holder.pro_detail.setVisibility(View.VISIBLE);
        } else {
            holder.pro_detail.setVisibility(View.GONE);
        }
        // Listeners are set again on every bind, so a recycled row reports its current position
        // and not the one it was built for.
        holder.rel_pross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        holder.pro_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.detailItem(position);
                }
            }
        });
        // Compares positions, so after setList replaces the data the same index stays checked even
        // if it now holds another provider.
        if(selectId==position){
            holder.pro_sele.setBackgroundResource(R.drawable.yxzchekbox);
        }else {
            holder.pro_sele.setBackgroundResource(R.drawable.check_wxz);
        }

        return convertView;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list appear on the next refresh.
     */
    public void setList(List<Providers> sortList) {
        this.sortList = sortList;
        notifyDataSetChanged();
    }

    /**
     * Receives row positions: onItemClick for a tap anywhere on the row, detailItem for a tap on
     * the detail text.
     */
    public interface ProvidersClickListener {
        void onItemClick(int position);
        void detailItem(int position);
    }
}
