/*
 * Shows home-screen purchase notices in a ListView, one row per HomeMessage with a date, a type
 * label, a sentence naming the patient, an amount in yuan and a time. Rows are recycled through a
 * ViewHolder stored as the view tag, and a tap on a row hands its HomeMessage to
 * DeleteListener.onItemClickListerner.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.HomeMessage;

import java.util.List;

public class HomeMessagerAdapter extends BaseAdapter {
    Context context;
    List<HomeMessage> list;
    DeleteListener listener;

    public HomeMessagerAdapter(List<HomeMessage> list, Context context, DeleteListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    //修改数据
    public void setList(List<HomeMessage> list) {
        this.list = list;
        this.notifyDataSetChanged();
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
        // The row position doubles as its id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and view lookups happen only for a fresh row; a reused row takes its cached
        // holder from the view tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.home_msg_item, null);
            holder = new ViewHolder();

            holder.bingan_ll = (LinearLayout) convertView.findViewById(R.id.bingan_ll);
            holder.mdata = (TextView) convertView.findViewById(R.id.m_data);
            holder.mtitle = (TextView) convertView.findViewById(R.id.m_title);
            holder.mcontent = (TextView) convertView.findViewById(R.id.m_content);
            holder.mmoney = (TextView) convertView.findViewById(R.id.m_money);
            holder.mtime = (TextView) convertView.findViewById(R.id.m_time);

            holder.mtype = (TextView) convertView.findViewById(R.id.type);



            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final HomeMessage entity = list.get(position);

        holder.mdata.setText(entity.getTitle_time());
        // Type 101 is labeled 处方, with text saying the patient bought the doctor's prescription
        // order; every other type is labeled 咨询, with text about an online consultation purchase.
        if (entity.getType() == 101){
            holder.mtype.setText("处方");
            holder.mcontent.setText("患者" + entity.getTarget_name() + "购买了您的处方订单");
        } else {
            holder.mtype.setText("咨询");
            holder.mcontent.setText("患者" + entity.getTarget_name() + "购买了您的线上问诊");
        }
        // target_info is shown as the amount, followed by 元.
        holder.mmoney.setText(entity.getTarget_info() + "元");
        holder.mtime.setText(entity.getCreate_time());

        // The listener captures this bind's entity, so a tap reports the message currently shown;
        // while the listener is null, taps do nothing.
        holder.bingan_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClickListerner(entity);
                }
            }
        });

        return convertView;
    }
    /**
     * Same effect as setList: swaps the list reference and refreshes all rows.
     */
    public void setdList(List<HomeMessage> zList) {
        this.list = zList;
        notifyDataSetChanged();
    }
    public class ViewHolder{
        TextView mdata;
        TextView mtitle;
        LinearLayout bingan_ll;
        TextView mcontent;
        TextView mmoney;
        TextView mtime;
        TextView mtype;
    }
    public interface DeleteListener {

        void onItemClickListerner(HomeMessage homeMessage);
    }
}
