/*
 * Shows a list of strings in a ListView, one disease_item row per entry; setList swaps the backing
 * list and redraws.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alberio.yaoxia.R;

import java.util.ArrayList;
import java.util.List;

public class DiseaseAdapter extends BaseAdapter {
    /**
     * The caller's list is kept by reference by both the constructor and setList.
     */
    List<String> machiningEntities = new ArrayList<>();
    Context context;
    public DiseaseAdapter(List<String> list, Context context) {
        this.machiningEntities = list;
        this.context = context;
    }

    public void setList(List<String> list){
        this.machiningEntities = list;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return machiningEntities.size();
    }

    @Override
    public Object getItem(int i) {
        return machiningEntities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call and the recycled view is ignored, so no state
        // carries over between rows.
        View view1 = LayoutInflater.from(context).inflate(R.layout.disease_item, null);
        TextView  name = view1.findViewById(R.id.name);
        name.setText(machiningEntities.get(i));
        return view1;
    }

}
