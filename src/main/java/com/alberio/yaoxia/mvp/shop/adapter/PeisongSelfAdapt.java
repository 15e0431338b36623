/*
 * Backs a list view with one row per PeisongItemTest, each row inflated from the layout id passed
 * in and showing the item's ps_dizhi text. Rows are recycled through a ViewHolder kept as the
 * view's tag, and a tap on any row is forwarded to the PeisongListener with that row's position.
 * setmList swaps in a new backing list and asks the list view to redraw.
 */
package com.alberio.yaoxia.mvp.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.PeisongItemTest;

import java.util.ArrayList;

public class PeisongSelfAdapt extends BaseAdapter {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private ArrayList<PeisongItemTest> mList;
    PeisongListener listener;
    private int mresourceLayoutID;

    public PeisongSelfAdapt(Context mContext, int mresourceLayoutID, ArrayList<PeisongItemTest> list, PeisongListener listener) {
        this.listener = listener;
        this.mContext = mContext;
        this.mresourceLayoutID = mresourceLayoutID;
        this.mList = list;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }
    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Hands back the position index itself, not the list element, so getItem(2) yields the
        // Integer 2.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(mresourceLayoutID, null);
            viewHolder = new ViewHolder();
            viewHolder.ps_dizhi = (TextView) convertView.findViewById(R.id.ps_dizhi);
             convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.ps_dizhi.setText(mList.get(position).getPs_dizhi());
        // The listener is set again on every bind because a recycled view still carries the
        // previous one, which would report the old row's position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickListener(position);
            }
        });
        return convertView;
    }
    public interface PeisongListener {
        void clickListener(int position);
    }
    public void setmList(ArrayList<PeisongItemTest> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }
    class ViewHolder {
        public TextView ps_dizhi;
    }


}
