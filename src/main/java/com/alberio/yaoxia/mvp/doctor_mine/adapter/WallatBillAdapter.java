/*
 * Lists monthly bill summaries in a ListView. Each row uses the bean's month number to label three
 * lines, for spending, drug fees and income. The matching BigDecimal amounts are rounded to two
 * decimal places, half up, before display. setList and setSortList both replace the backing list
 * reference and redraw. A TitleHolder caches each row's six text views so that recycled rows skip
 * findViewById.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.MainInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class WallatBillAdapter extends BaseAdapter {
    Context mContext;
    /**
     * The empty list is always replaced by the constructor argument, so a null argument would make
     * getCount fail.
     */
    List<MainInfo.BillListBean> list=new ArrayList<>();
    boolean select=false;
    public WallatBillAdapter(List<MainInfo.BillListBean> list, Context mContext){
        this.list=list;
        this.mContext=mContext;
    }
    public void setList(List<MainInfo.BillListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setSelect(boolean select) {
        this.select = select;
        notifyDataSetChanged();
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
        // The position doubles as the id, so ids are not stable across list replacements.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TitleHolder titleHolder;
        if(convertView==null){
            titleHolder=new TitleHolder();
            // Inflating with a null parent attaches nothing, and the ListView adds the returned
            // view itself.
            convertView= LayoutInflater.from(mContext).inflate(R.layout.wallt_item,null);
            titleHolder.out_text= (TextView) convertView.findViewById(R.id.out_text);
            titleHolder.out_money= (TextView) convertView.findViewById(R.id.out_money);
            titleHolder.drug_text= (TextView) convertView.findViewById(R.id.drug_text);
            titleHolder.drug_fee= (TextView) convertView.findViewById(R.id.drug_fee);
            titleHolder.income_text= (TextView) convertView.findViewById(R.id.income_text);
            titleHolder.income= (TextView) convertView.findViewById(R.id.income);
            convertView.setTag(titleHolder);
        }else {
            titleHolder= (TitleHolder) convertView.getTag();
        }
        MainInfo.BillListBean billListBean=list.get(position);
        // The month is used as a plain number, so month 3 gives labels such as "3月支出".
        int month=billListBean.getMonth();
        titleHolder.out_text.setText(month+"月支出");
        // setScale returns a new BigDecimal with HALF_UP rounding: 12.345 shows as 12.35, 12.344
        // shows as 12.34, and 7 shows as 7.00. A null amount would throw here.
        BigDecimal outmoney=billListBean.getPay().setScale(2,BigDecimal.ROUND_HALF_UP);
        titleHolder.out_money.setText(outmoney+"");
        titleHolder.drug_text.setText(month+"月药费");
        BigDecimal drug=billListBean.getDrugFee().setScale(2,BigDecimal.ROUND_HALF_UP);
        titleHolder.drug_fee.setText(drug+"");
        titleHolder.income_text.setText(month+"月收入");
        BigDecimal income=billListBean.getIncome().setScale(2,BigDecimal.ROUND_HALF_UP);
        titleHolder.income.setText(income+"");
        return convertView;
    }
    /**
     * Static so that holders carry no reference to the adapter.
     */
    public static class TitleHolder{
        TextView out_text;
        TextView out_money;
        TextView drug_text;
        TextView drug_fee;
        TextView income_text;
        TextView income;
    }
    /**
     * This has the same effect as setList: the caller's list reference is stored as given and the
     * view is notified.
     */
    public void setSortList(List<MainInfo.BillListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
