/*
 * Backs a ListView with PoisonsBean entries. Each row shows the drug name with its current weight
 * and, on a second line, its maximum weight. getView reuses convertView and keeps the two text
 * views in a TestHolder tag, so lookups run only when a row is first inflated. getItem returns
 * null and getItemId returns 0, so callers read entries from the list they supplied.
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

import java.util.ArrayList;
import java.util.List;

public class PoisonsAdapter extends BaseAdapter {
    Context con;
    private List<CalRpPrice.ChkIllegalDrugsBean.PoisonsBean> polist;
    PoisonsListener listener;


    public PoisonsAdapter(Context con, List<CalRpPrice.ChkIllegalDrugsBean.PoisonsBean> bzlist) {
        new ArrayList<>();
        this.con = con;//上下文来源
        this.polist = bzlist;
    }

    /**
     * Relies on polist being non-null.
     */
    @Override
    public int getCount() {
        return polist.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TestHolder holder;
        // A null convertView means a new row, which is inflated and has its views cached in a
        // holder stored as the tag. A reused view hands back its cached views through getTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(con).inflate(R.layout.poisons_item, null);
            holder = new TestHolder();
            holder.dicname1 = (TextView) convertView.findViewById(R.id.disname1);
            holder.dicname2 = (TextView) convertView.findViewById(R.id.disname2);
            convertView.setTag(holder);
        } else {
            holder = (TestHolder) convertView.getTag();
        }

        CalRpPrice.ChkIllegalDrugsBean.PoisonsBean bean = polist.get(position);
        // A name X with current weight 3 shows "X3克", and a max weight of 6 shows "限量6克".
        holder.dicname1.setText(bean.getPname() + bean.getCurr_weight() + "克");
        holder.dicname2.setText("限量" + bean.getMax_weight() + "克");


        return convertView;
    }

    /**
     * Replaces the list and redraws all rows.
     */
    public void setList(List<CalRpPrice.ChkIllegalDrugsBean.PoisonsBean> polist) {
        this.polist = polist;
        notifyDataSetChanged();
    }

    /**
     * Callback type for a click that carries a name.
     */
    public interface PoisonsListener {
        void ClickListener(String name);
    }


    //定义一个内部类装饰啊
    class TestHolder {
        TextView dicname1;
        TextView dicname2;
    }


}
