/*
 * Backs a ListView of doctor tag groups, where each row shows the group name above a nested
 * RecyclerView of that group's good-at entries. getView reuses inflated rows through the
 * ViewHolder tag but builds a fresh MyLayoutManager and DocTagAdapter on every bind. Each
 * DocTagAdapter gets LIMITPICNUM and a callback that forwards a tapped entry to the
 * OnItemClickListener from the constructor. setList swaps the data and redraws.
 */
package com.alberio.yaoxia.mvp.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.entity.DoctorTag;
import com.alberio.yaoxia.widget.MyLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ListDocTogAdapter extends BaseAdapter {
    private List<DoctorTag> fList = new ArrayList<>();
    /**
     * Passed to every DocTagAdapter as its second constructor argument.
     */
    public static final int LIMITPICNUM = 6;

    private Context con;
    private OnItemClickListener onlistener;

    public interface OnItemClickListener {
        void onItemClick(DoctorTag.GoodAtListBean doc);
    }


    static class ViewHolder {
        RecyclerView listdoctag;
        TextView dep_name;
    }


    public ListDocTogAdapter(List<DoctorTag> list, Context con, OnItemClickListener onlistener) {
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
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(con).inflate(R.layout.list_doctog_itme,
                    null);
            holder.listdoctag = (RecyclerView) view.findViewById(R.id.listdoctag);
            holder.dep_name = (TextView) view.findViewById(R.id.dep_name);
            // The holder is tagged on the row so a recycled convertView skips inflation and
            // findViewById.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        DoctorTag gooHolder = fList.get(position);

        holder.dep_name.setText(gooHolder.getName());
        // Forwards taps from the nested adapter; when the constructor listener is null, taps do
        // nothing.
        listener = new DocTagAdapter.OnPicClickListener() {
            @Override
            public void onPreviewPic(DoctorTag.GoodAtListBean doc) {
                if (onlistener != null) {
                    onlistener.onItemClick(doc);
                }
            }
        };
        MyLayoutManager myLayoutManager =new MyLayoutManager();
        myLayoutManager.setAutoMeasureEnabled(true);


        holder.listdoctag.setLayoutManager(myLayoutManager);


        // Because a new adapter is made on each bind, a recycled row starts empty instead of
        // keeping the previous group's entries; the field keeps only the last one created.
        docTagAdapter=new DocTagAdapter(con, LIMITPICNUM,listener);
        holder.listdoctag.setAdapter(docTagAdapter);

        List<DoctorTag.GoodAtListBean> picList = gooHolder.getGoodAtList();
        // Groups with no entries hide both the name and the list. getGoodAtList must not return
        // null, or size() throws.
        if (picList.size()>0) {
            docTagAdapter.setData(picList);
            holder.dep_name.setVisibility(View.VISIBLE);
            holder.listdoctag.setVisibility(View.VISIBLE);
        }else {
            holder.dep_name.setVisibility(View.GONE);
            holder.listdoctag.setVisibility(View.GONE);

        }

        return view;
    }

    /**
     * Keeps the caller's list by reference and calls notifyDataSetChanged so visible rows are
     * rebound.
     */
    public void setList(List<DoctorTag> list) {
        fList = list;
        notifyDataSetChanged();
    }

    private DocTagAdapter.OnPicClickListener listener;
    private DocTagAdapter docTagAdapter;
}
