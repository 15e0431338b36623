/*
 * Fills a grid with one cell per StaticListBean. Each cell shows the day of month from the bean's
 * yyyy-MM-dd date string and is colored by whether that day is past and whether its count is
 * positive. PharmarySettingAdapter creates one instance per row, and setList swaps the data and
 * redraws.
 */
package com.alberio.yaoxia.mvp.lb_doctor_phamary.adpter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.ServiceList;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PharmarySettingItemAdapter extends BaseAdapter {
    List<ServiceList.StaticListBean>  docList;
    Context mContext;
    public interface  OrderPhyListener {

    }
    public PharmarySettingItemAdapter(List<ServiceList.StaticListBean> docList, Context context){
        this.docList = docList;
        this.mContext=context;
    }
    public void setList(List<ServiceList.StaticListBean>   docList) {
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
            view = LayoutInflater.from(mContext).inflate(R.layout.ph_setting_itme, null);
            viewHolder.dete_text = (TextView) view.findViewById(R.id.dete_text);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (OrderPhyHolder) view.getTag();
        }
        ServiceList.StaticListBean  staticListBean=  docList.get(position);
        Date fuDate = null;
        Date today=null;
        // Today is found by formatting the current time and parsing it back, which drops the time
        // of day. before() then compares whole days, so a cell dated today is not before today and
        // counts as current.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            fuDate = df.parse(staticListBean.getDate());
            String date = df.format(new Date());
            today = df.parse(date);
        } catch (ParseException e) {
            // If parsing fails, the dates stay null and the cell takes the grey past style below.
            e.printStackTrace();
        }

        // Past or unreadable dates get grey text on fff_cicre. Current or future dates with a
        // count above zero get white text on pre_cicre. Current or future dates with a count of
        // zero or less get dark text on fff_cicre.
        if (fuDate == null || today == null || fuDate.before(today)) {
            viewHolder.dete_text.setTextColor(Color.parseColor("#999999"));
            viewHolder.dete_text.setBackgroundResource(R.drawable.fff_cicre);
        } else {
            if(staticListBean.getCount()>0) {
                viewHolder.dete_text.setTextColor(Color.parseColor("#ffffff"));
                viewHolder.dete_text.setBackgroundResource(R.drawable.pre_cicre);
            }else {
                viewHolder.dete_text.setTextColor(Color.parseColor("#202020"));
                viewHolder.dete_text.setBackgroundResource(R.drawable.fff_cicre);
            }
        }
        // Characters 8 and 9 of a yyyy-MM-dd string are the two-digit day, so a date ending in
        // "-07" shows "07". A string shorter than ten characters throws here.
        String str_dete= staticListBean.getDate().substring(8,10);
        viewHolder.dete_text.setText(str_dete);
        return view;
    }
    public static class OrderPhyHolder {
        TextView dete_text;
    }
}
