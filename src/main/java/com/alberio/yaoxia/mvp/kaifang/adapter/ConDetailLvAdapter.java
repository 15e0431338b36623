/*
 * Lists each sub-prescription from a price calculation as a fee block with its name, dose count,
 * price, a summary line and a nested list of its drugs. Rows are reused through a holder in the
 * view tag, and every bind builds a new ConFeeDetailItemAdapter for the drug list. setList swaps
 * the backing list and redraws.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.CalRpPrice;
import com.alberio.yaoxia.widget.MyListView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class ConDetailLvAdapter extends BaseAdapter {
    List<CalRpPrice.SubRpsBean> list = new ArrayList<>();
    Context context;

    public ConDetailLvAdapter(List<CalRpPrice.SubRpsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setList(List<CalRpPrice.SubRpsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // The row is inflated with no parent, so the layout's root layout params are not
            // applied.
            view = View.inflate(context, R.layout.con_fee_detail, null);
            holder = new ViewHolder();
            holder.myListView = view.findViewById(R.id.listview_item);
            holder.chufang_name = view.findViewById(R.id.chufang_name);
            holder.chufang_num = view.findViewById(R.id.chufang_num);
            holder.chufang_price = view.findViewById(R.id.chufang_price);
            holder.xuan_name = view.findViewById(R.id.xuan_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        BigDecimal num = list.get(i).getSub_weight_no_method();
        // Weight per dose is the total weight divided by the dose count, rounded half-up to 2
        // places, e.g. 250 g over 3 doses gives 83.33. A dose count of 0 makes divide throw
        // ArithmeticException.
        BigDecimal divide = num.divide(new BigDecimal(list.get(i).getNum()), 2, RoundingMode.HALF_UP);
        // The drug unit price is shown rounded half-up to 4 places, e.g. 0.12345 becomes 0.1235.
        BigDecimal unitPrice = list.get(i).getSub_drug_unit_price().setScale(4, RoundingMode.HALF_UP);
        // The summary line reads as the drug count, the grams per dose and the yuan per dose.
        holder.xuan_name.setText("共" + list.get(i).getSub_total() + "味药材，每剂重" + divide + "克，每剂" + unitPrice + "元");
        List<CalRpPrice.SubRpsBean.DrugsBean> childList = list.get(i).getDrugs();

        // A new child adapter is made on each bind because a recycled row may have held another
        // sub-prescription's drugs. The drugs show at full price (discount 100), as the fee detail
        // screen shows them when no discount is passed.
        ConFeeDetailItemAdapter adapter = new ConFeeDetailItemAdapter(context, childList, 100);
        holder.myListView.setAdapter(adapter);
        holder.chufang_name.setText(list.get(i).getName());
        int num1 = list.get(i).getNum();
        holder.chufang_num.setText(num1 + "剂");
        // The sub-prescription price is shown as returned, with no rounding here.
        holder.chufang_price.setText(list.get(i).getSub_drug_price() + "元");

        return view;
    }

    public class ViewHolder {
        TextView chufang_name;
        TextView chufang_num;
        TextView chufang_price;
        MyListView myListView;
        TextView xuan_name;
    }
}
