/*
 * Lists PatientGroup names. Each time a row is bound, it asks PatientSqliteService for the count
 * of records in that group and stores it on the group through setGcount. Counts are filled in only
 * for groups whose rows have been shown, and they are re-queried on every redraw. A tap on a name
 * reports the position to CityClickListener.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.PatientGroup;

import java.util.List;

public class SelectTYpeAdapter extends BaseAdapter {
    private PatientSqliteService sqliteService;
    Context mContext;

    public SelectTYpeAdapter(List<PatientGroup> bcTypes, Context context, CityClickListener cityClickListener) {
        // Created once per adapter from the constructor's context and reused by every bind.
        sqliteService = new PatientSqliteService(context);
        this.sortList = bcTypes;
        this.mContext = context;
        this.listener = cityClickListener;
    }

    List<PatientGroup> sortList;

    @Override
    public int getCount() {
        return sortList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
    int selectId;
    public void setSelectId(int selectId){
        this.selectId = selectId;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TitleHolder holder;
        if (convertView==null){
            holder = new TitleHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.sorttitle_itme2,null);
            holder.name = (TextView) convertView.findViewById(R.id.title_name);
            convertView.setTag(holder);
        }else {
            holder = (TitleHolder) convertView.getTag();
        }
        // This query runs on the thread that binds the row, once for every getView call, including
        // each scroll back onto a row.
        int count = sqliteService.queryCountByGroupId(sortList.get(position).getId());

        holder.name.setText(sortList.get(position).getName());
        sortList.get(position).setGcount(count);

            // With a null listener, taps do nothing.
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null){
                        listener.onItemClick(position);
                    }
                }
            });
        return convertView;
    }
    /**
     * Replaces the list and redraws, which reruns the count query for each visible row of the new
     * list.
     */
    public void setSortList(List<PatientGroup> bcTypes){
        this.sortList = bcTypes;
        notifyDataSetChanged();
    }


    public static class TitleHolder {
        TextView name;

    }

    CityClickListener listener;
    public interface CityClickListener {
        void onItemClick(int pos);
    }
}
