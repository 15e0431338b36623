/*
 * Shows one row per drug of a sub-prescription with its 1-based number and name, its dose times
 * the discounted unit price, and the line total. The discount is a percentage applied to each
 * drug's price, and ConDetailLvAdapter passes 100 for full price. Rows are reused through a holder
 * in the view tag.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.CalRpPrice;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.ScreenUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class ConFeeDetailItemAdapter extends BaseAdapter {
    Context context;
    List<CalRpPrice.SubRpsBean.DrugsBean> list = new ArrayList<>();
    /**
     * Percentage of the list price to charge; the two-argument constructor leaves it at 0, which
     * makes every discounted price and total shown 0.
     */
    private int discount;

    public ConFeeDetailItemAdapter(Context context, List<CalRpPrice.SubRpsBean.DrugsBean> list) {
        this.context = context;
        this.list = list;
    }

    public ConFeeDetailItemAdapter(Context con, List<CalRpPrice.SubRpsBean.DrugsBean> mes, int discount) {
        this.context = con;
        this.list = mes;
        this.discount = discount;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {

            // Inflated with no parent, so the layout's root layout params are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.con_fee_detail_item, null);
            holder = new ViewHolder();
            holder.xuan_name = view.findViewById(R.id.xuan_name);
            holder.xuan_zhongliang = view.findViewById(R.id.xuan_zhongliang);
            holder.itme_price = view.findViewById(R.id.itme_price);
            holder.tv_drug_tag = view.findViewById(R.id.tv_drug_tag);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        CalRpPrice.SubRpsBean.DrugsBean drugsBean = list.get(position);
        String pname = drugsBean.getPname();
        String unit = drugsBean.getUnit();
        // position + 1 is added as numbers before the string is joined, so row 0 shows "1. " and
        // the name.
        holder.xuan_name.setText(position + 1 + ". " + pname);

        // The discount ratio is rounded to 2 places before it multiplies the price, e.g. discount
        // 80 gives 0.80, and a price of 0.5 becomes 0.4000 after rounding to 4 places.
        BigDecimal price = drugsBean.getPrice();
        // 计算折扣价
        BigDecimal price1 = price.multiply(new BigDecimal(discount + "").divide(new BigDecimal("100"),2,RoundingMode.HALF_UP)).setScale(4, RoundingMode.HALF_UP);
        // The line total is the discounted price times the dose, e.g. 0.4000 × 10 = 4.0000; the
        // next line rounds it half-up to 4 places for display.
        BigDecimal itmeprice = price1.multiply(new BigDecimal(drugsBean.getDose()));
        BigDecimal setScale = itmeprice.setScale(4, RoundingMode.HALF_UP);
        holder.itme_price.setText(setScale + "元");

        // 重量 X 单价

        holder.xuan_zhongliang.setText(drugsBean.getDose() + unit + " x " + price1);

        // Both branches hide the tag view and cap the name at 120dp; only when the drug has a
        // non-empty std tag is that text loaded into the hidden view.
        if (drugsBean.getTags() != null && !MyStringUtils.isEmptyString(drugsBean.getTags().getStd())) {
            holder.tv_drug_tag.setVisibility(View.GONE);
            holder.tv_drug_tag.setText(drugsBean.getTags().getStd());
            holder.xuan_name.setMaxWidth(ScreenUtil.dip2px(context, 120));
        } else {
            holder.tv_drug_tag.setVisibility(View.GONE);
            holder.xuan_name.setMaxWidth(ScreenUtil.dip2px(context, 120));
        }
        return view;
    }

    class ViewHolder {
        TextView xuan_name;
        TextView xuan_zhongliang;
        TextView itme_price;
        TextView tv_drug_tag;
    }
}
