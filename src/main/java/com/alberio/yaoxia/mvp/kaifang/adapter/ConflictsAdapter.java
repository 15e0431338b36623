/*
 * Lists drug conflict pairs from a price check, one row per pair, with the two drug names side by
 * side. Rows reuse a holder in the view tag, and setList swaps the backing list and redraws.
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

public class ConflictsAdapter extends BaseAdapter {

    Context con;
    /**
     * The caller's list is kept by reference, so the rows follow that list's contents.
     */
    private List<CalRpPrice.ChkIllegalDrugsBean.ConflictsBean> conlist = new ArrayList<>();
    PoisonsListener listener;


    public ConflictsAdapter(Context con, List<CalRpPrice.ChkIllegalDrugsBean.ConflictsBean> bzlist) {
        this.con = con;
        this.conlist = bzlist;
    }


    @Override
    public int getCount() {
        return conlist.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem gives null and getItemId gives 0 for every row, so a pair can be reached only
        // through the list itself, not through these adapter methods.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        TestHolder holder;
        if (view == null) {
            // Inflated with no parent, so the layout's root layout params are not applied.
            view = LayoutInflater.from(con).inflate(R.layout.conflicts_item, null);
            holder = new TestHolder();
            holder.dicname1 = (TextView) view.findViewById(R.id.disname1);
            holder.dicname2 = (TextView) view.findViewById(R.id.disname2);
            view.setTag(holder);
        } else {
            holder = (TestHolder) view.getTag();
        }
        // The position indexes the list directly and must be below getCount().
        CalRpPrice.ChkIllegalDrugsBean.ConflictsBean bean = conlist.get(position);
        holder.dicname1.setText(bean.getPname1());
        holder.dicname2.setText(bean.getPname2());
        return view;
    }

    public void setList(List<CalRpPrice.ChkIllegalDrugsBean.ConflictsBean> polist) {
        this.conlist = polist;
        notifyDataSetChanged();
    }

    public interface PoisonsListener {
        void ClickListener(String name);
    }

    class TestHolder {
        TextView dicname1;
        TextView dicname2;

    }
}
