/*
 * Shows one row per inner list of ServiceDetail days, and each row holds a grid driven by a new
 * PharmaryUpdateInfoItemAdapter. It turns the grid's slot callback into its own OrderPhyListener
 * callback and adds the row number. The caller thus learns the day object, the row, the slot and
 * whether that day is today. setList replaces the outer list and redraws.
 */
package com.alberio.yaoxia.mvp.lb_doctor_phamary.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.ServiceDetail;
import com.alberio.yaoxia.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class PharmaryUpdateAdapter extends BaseAdapter {
    Context mContext;
    List<List<ServiceDetail>> docList = new ArrayList<>();
    OrderPhyListener listener;
    /**
     * Keeps only the latest grid adapter and bridge listener. Each row's grid holds its own
     * instance.
     */
    private PharmaryUpdateInfoItemAdapter adapter;
    private PharmaryUpdateInfoItemAdapter.OrderPhyListener orderPhyListener;

    public interface OrderPhyListener {
        void onOntemClick(ServiceDetail serviceDetail,int day,int postion,int istoday);
    }

    public PharmaryUpdateAdapter(List<List<ServiceDetail>> orderforlist, Context mContext, OrderPhyListener listener) {
        this.docList = orderforlist;
        this.mContext = mContext;
        this.listener = listener;
    }

    public void setList(List<List<ServiceDetail>> docList) {
        this.docList = docList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return docList.size();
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
        OrderPhyHolder viewHolder;
        View view;
        if (convertView == null) {
            viewHolder = new OrderPhyHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.pharmary_update_item, null);
            viewHolder.mgrid = (MyGridView) view.findViewById(R.id.mygrid);
            viewHolder.update_clinic = (LinearLayout) view.findViewById(R.id.update_clinic);
            viewHolder.item_ll = (LinearLayout) view.findViewById(R.id.item_ll);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (OrderPhyHolder) view.getTag();
        }
        List<ServiceDetail> servaceDetailList = docList.get(position);

        // A null or empty inner list hides the row's item_ll instead of binding a grid.
        if (servaceDetailList != null && servaceDetailList.size() > 0) {
            viewHolder.item_ll.setVisibility(View.VISIBLE);
            // The bridge captures this row's position and passes it one-based as the second
            // argument, so a tap in the first row sends 1. The grid's slot index follows as the
            // third argument, and the today flag comes last.
            orderPhyListener = new PharmaryUpdateInfoItemAdapter.OrderPhyListener() {
                @Override
                public void onImteClick(ServiceDetail serviceDetail,int time,int istoday) {
                    if (listener != null) {
                        listener.onOntemClick(serviceDetail,position+1,time,istoday);
                    }
                }
            };
            adapter = new PharmaryUpdateInfoItemAdapter(servaceDetailList, mContext, orderPhyListener);
            viewHolder.mgrid.setAdapter(adapter);
        }else {
            viewHolder.item_ll.setVisibility(View.GONE);

        }
        return view;
    }

    public static class OrderPhyHolder {
        MyGridView mgrid;
        LinearLayout update_clinic, item_ll;
    }
}
