/*
 * Adapts a list of patient groups to a ListView with swipe-to-delete rows showing each group's
 * name and member count. Each getView asks the local PatientSqliteService how many patients belong
 * to that group, shows the number followed by 人 and stores it back on the PatientGroup. Code that
 * reads the list after rendering therefore sees the count from the last bind. Delete and row taps
 * go to the CityClickListener by position.
 */
package com.alberio.yaoxia.mvp.doctor_mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.dbUtils.PatientSqliteService;
import com.alberio.yaoxia.entity.PatientGroup;
import com.alberio.yaoxia.widget.cehua.SwipeMenuLayout;

import java.util.List;

//分组适配器
public class GrouppAdapter extends BaseAdapter {

    int selectId;
    List<PatientGroup> sortList;
    Context mContext;
    CityClickListener listener;
    private PatientSqliteService sqliteService;

    public GrouppAdapter(List<PatientGroup> sortList, Context context, CityClickListener listener) {
        this.sortList = sortList;
        this.mContext = context;
        this.listener = listener;
        // The database helper is created once per adapter and queried on every getView call.
        sqliteService = new PatientSqliteService(context);
    }

    @Override
    public int getCount() {
        return sortList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * Stores the id and triggers a redraw of all rows.
     */
    public void setSelectId(int selectId) {
        this.selectId = selectId;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final TitleHolder holder;
        // A new row is inflated, and its views cached in a TitleHolder tag, only when no
        // convertView is offered for reuse.
        if (convertView == null) {
            holder = new TitleHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.sorttitle_itme, null);
            holder.name = (TextView) convertView.findViewById(R.id.title_name);
            holder.mdelete = (LinearLayout) convertView.findViewById(R.id.delete);
            holder.g_count = (TextView) convertView.findViewById(R.id.g_count);

            holder.title_line = (LinearLayout) convertView.findViewById(R.id.title_line);
            holder.swipeMenuLayout = (SwipeMenuLayout) convertView.findViewById(R.id.swip);
            convertView.setTag(holder);

        } else {
            holder = (TitleHolder) convertView.getTag();
        }
        // Counts are read from the database on each bind, so scrolling repeats the query for every
        // row that comes into view.
        int count = sqliteService.queryCountByGroupId(sortList.get(position).getId());

        holder.name.setText(sortList.get(position).getName());
        holder.g_count.setText(count + "人");
        sortList.get(position).setGcount(count);
        // After the delete is reported, the swipe menu closes smoothly so the reused row does not
        // stay open; nothing happens while no listener is set.
        holder.mdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.deleteClick(position);
                    holder.swipeMenuLayout.smoothClose();
                }
            }
        });
        holder.title_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        return convertView;
    }

    /**
     * Replaces the list reference and redraws; counts are recomputed as rows bind.
     */
    public void setSortList(List<PatientGroup> sortList) {
        this.sortList = sortList;
        notifyDataSetChanged();
    }


    public static class TitleHolder {
        TextView name;
        TextView g_count;
        LinearLayout mdelete;
        SwipeMenuLayout swipeMenuLayout;
        LinearLayout title_line;
    }

    /**
     * deleteClick and onItemClick both receive the row position within sortList.
     */
    public interface CityClickListener {
        void deleteClick(int position);

        void onItemClick(int position);
    }

}
