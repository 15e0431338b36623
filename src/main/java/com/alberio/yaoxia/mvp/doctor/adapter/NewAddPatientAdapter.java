/*
 * Backs a ListView of patient groups, each row showing the group's getTimes() text in crate_time.
 * getView reuses inflated rows through the ViewHolder tag. It also builds a callback that forwards
 * an IncrPatient to the OnItemClickListener given at construction, skipping the call when that
 * listener is null. The callback is kept in the listener field. setList replaces the data and
 * redraws.
 */
package com.alberio.yaoxia.mvp.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.CurrentPatientListTitle;
import com.alberio.yaoxia.entity.IncrPatient;
import com.alberio.yaoxia.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

public class NewAddPatientAdapter extends BaseAdapter {
    private List<CurrentPatientListTitle> fList = new ArrayList<>();
    private Context con;
    private OnItemClickListener onlistener;
    private NewPatientAdapter adapter;


    static class ViewHolder {
        MyListView mylist;
        TextView crate_time;
    }


    public NewAddPatientAdapter(List<CurrentPatientListTitle> list, Context con, OnItemClickListener onlistener) {
        this.fList = list;
        this.con = con;
        this.onlistener = onlistener;

    }

    @Override
    public int getCount() {
        return fList.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View view;
        // Only a null convertView inflates new_addpatient_item; otherwise the holder stored in the
        // row's tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(con).inflate(R.layout.new_addpatient_item,
                    null);
            holder.mylist = (MyListView) view.findViewById(R.id.mylist);
            holder.crate_time = (TextView) view.findViewById(R.id.crate_time);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        CurrentPatientListTitle gooHolder = fList.get(position);

        holder.crate_time.setText(gooHolder.getTimes());
        listener = new OnItemClickListener() {
            @Override
            public void onItemClick(IncrPatient doc) {
                if (onlistener != null) {
                    onlistener.onItemClick(doc);
                }
            }
        };

        gooHolder.getListp();
        return view;
    }

    /**
     * Takes the new list by reference and calls notifyDataSetChanged so visible rows are rebound
     * with it.
     */
    public void setList(List<CurrentPatientListTitle> list) {
        fList = list;
        notifyDataSetChanged();
    }

    /**
     * Reports a single IncrPatient; it is also the type of the forwarding callback built in
     * getView.
     */
    public interface OnItemClickListener {
        void onItemClick(IncrPatient doc);
    }

    OnItemClickListener listener;

}
