/*
 * Shows one row per ServiceList schedule entry. Each row holds the clinic name from getClinic3, a
 * nested grid of date cells that PharmarySettingItemAdapter builds from getStaticList, and three
 * actions. The delete, update and update_clinic views each report the row position to the
 * OrderPhyListener. The listener must map that position back to the list it supplied, because
 * getItem returns null and getItemId returns 0 for every row. setList replaces the backing list
 * and redraws.
 */
package com.alberio.yaoxia.mvp.lb_doctor_phamary.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.ServiceList;
import com.alberio.yaoxia.widget.MyGridView;

import java.util.List;

public class PharmarySettingAdapter extends BaseAdapter {
    Context mContext;
    List<ServiceList> docList;
    OrderPhyListener listener;
    /**
     * Holds only the grid adapter created by the latest getView call. Each row's grid keeps its
     * own instance.
     */
    private PharmarySettingItemAdapter adapter;
    public interface OrderPhyListener {
        void onDeleteClick(int posion);
        void onUPdateClick(int posion);
        void onUpdateClinic(int posion);
    }

    public PharmarySettingAdapter(List<ServiceList>   orderforlist, Context mContext, OrderPhyListener listener) {
        this.docList = orderforlist;
        this.mContext = mContext;
        this.listener=listener;
    }

    public void setList(List<ServiceList> docList) {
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
            view = LayoutInflater.from(mContext).inflate(R.layout.pharmary_setting_itme, null);
            viewHolder.dis_name = view.findViewById(R.id.disc_name);
            viewHolder.item_ll = view.findViewById(R.id.item_ll);
            viewHolder.delete_ac = view.findViewById(R.id.delete_ac);
            viewHolder.update_ac = view.findViewById(R.id.update_ac);
            viewHolder.mgrid = view.findViewById(R.id.grid);
            viewHolder.update_clinic=view.findViewById(R.id.update_clinic);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (OrderPhyHolder) view.getTag();
        }
        // getClinic3() must be non-null for every entry, because its name is read without a check.
        ServiceList serviceList = docList.get(position);
        viewHolder.dis_name.setText(serviceList.getClinic3().getName());
        List<ServiceList.StaticListBean> staticListBeans = serviceList.getStaticList();
        // An entry with no dates gets a null grid adapter, so a recycled row does not keep showing
        // the previous entry's dates.
        if (staticListBeans != null && staticListBeans.size() > 0) {
            adapter = new PharmarySettingItemAdapter(staticListBeans, mContext);
            viewHolder.mgrid.setAdapter(adapter);
        } else {
            viewHolder.mgrid.setAdapter(null);
        }
        // All three listeners are rebound on each call so a recycled row's buttons report its
        // current position. With a null listener, taps do nothing.
        viewHolder.delete_ac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if(listener!=null){
                  listener.onDeleteClick(position);
              }
            }
        });
        viewHolder.update_ac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onUPdateClick(position);
                }
            }
        });

        viewHolder.update_clinic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onUpdateClinic(position);
                }
            }
        });


        return view;
    }

    public static class OrderPhyHolder {
        TextView dis_name,delete_ac,update_ac;
        MyGridView mgrid;
        LinearLayout item_ll,update_clinic;
    }
}
